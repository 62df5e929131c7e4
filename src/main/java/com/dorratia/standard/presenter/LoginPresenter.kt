/*
 * Sends the username and password to BasicModel.getLogin and reports the result to the attached
 * view, with status 200 meaning success.
 */
package com.dorratia.standard.presenter

import com.dorratia.standard.contract.LoginContract
import com.dorratia.standard.model.BasicModel
import com.dorratia.standard.ui.base.view.BaseViewPresenter

class LoginPresenter : BaseViewPresenter<LoginContract.View>(), LoginContract.Presenter {

    override fun login(username: String,pwd:String) {
        // No request is made when no view is attached.
        mRootView?.let { view ->
            addSubscription(
                BasicModel.getLogin(username,pwd)
                    .subscribe({ res ->
                        if (res.status == 200) {
                            view.showLoginSuccess(res)
                        }else{
                            // Any other status shows the response message as an error.
                            view.showLoginError(res.msg)
                        }
                    }, {
                        // A stream failure uses the same error callback, with the error's text.
                        view.showLoginError(it.toString())
                    })
            )
        }
    }

}
