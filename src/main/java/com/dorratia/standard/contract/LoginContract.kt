/*
 * Pairs a login presenter with its view: the presenter's login takes a username and password, and
 * the view shows either the full response or an error message.
 */
package com.dorratia.standard.contract

import com.dorratia.standard.model.entity.BaseResponse
import com.dorratia.standard.model.entity.LoginBean
import com.dorratia.standard.ui.base.view.BasePresenter
import com.dorratia.standard.ui.base.view.BaseView

interface LoginContract {
    interface View : BaseView {
        fun showLoginSuccess(login: BaseResponse<LoginBean>)
        fun showLoginError(msg: String)
    }

    interface Presenter : BasePresenter<View> {
        fun login(username: String, pwd: String)
    }
}
