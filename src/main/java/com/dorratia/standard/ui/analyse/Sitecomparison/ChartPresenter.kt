/*
 * Loads chart data for one city from ChartModel, over a given number of hours or days, and hands
 * the reply to the attached View. Both requests follow the same path. They subscribe to the
 * model's stream and call hideLoading on either outcome. A reply with status 200 goes to the
 * success callback, and any other status sends its msg to the error callback. A stream error
 * becomes the fixed "neterror" message. Each subscription is passed to addSubscription so the base
 * presenter keeps track of it.
 */
package com.dorratia.standard.ui.analyse.Sitecomparison

import android.util.Log
import com.dorratia.standard.ui.base.view.BaseViewPresenter
import io.reactivex.rxjava3.disposables.Disposable

class ChartPresenter : BaseViewPresenter<ChartContract.View>(), ChartContract.Presenter {
    /**
     * The model is fetched from ChartModel.getInstance on the first request, not when the
     * presenter is built.
     */
    private val mBasicModel: ChartModel by lazy { ChartModel.getInstance() }
    override fun getCityHour(city: String?, hours: Int) {
        // If no View is attached, mRootView is null and the whole request is skipped.
        mRootView?.apply {
            // A null city, or a null stream from the model, yields no subscription, so hideLoading
            // is not called and no callback fires.
            val dataDisposable: Disposable? = city?.let { cityId ->
                mBasicModel.getChartCityHour(cityId, hours)?.subscribe({
                    // 在收到服务器响应后想要执行的代码
                    // 告诉View层更新UI
                    hideLoading()
                    Log.e("ChartPresenter", it.toString())
                    // Only status 200 counts as success; for example, a reply with status 500
                    // passes its msg to showMapCityHourError.
                    if (it.status == 200) {
                        showMapCityHourSuccess(it)
                        Log.e("ChartPresenter", it.toString())
                    } else {
                        showMapCityHourError(it.msg)
                    }
                }, {
                    // The error branch also hides loading, so a failed call does not leave the
                    // loading indicator showing.
                    hideLoading()
                    Log.e("ChartPresenter", it.message.toString())
                    showMapCityHourError("neterror")
                })
            }
            // 将数据订阅添加到Disposable中对应的集合内管理
            dataDisposable?.let { addSubscription(it) }
        }
    }

    override fun getCityDay(city: String?, days: Int) {
        mRootView?.apply {
            // Same flow as getCityHour, but asks the model for a number of days instead of hours.
            val dataDisposable: Disposable? = city?.let { cityId ->
                mBasicModel.getChartCityDay(cityId, days)?.subscribe({
                    // 在收到服务器响应后想要执行的代码
                    // 告诉View层更新UI
                    hideLoading()
                    Log.e("ChartPresenter", it.toString())
                    if (it.status == 200) {
                        showMapCityHourSuccess(it)
                        Log.e("ChartPresenter", it.toString())
                    } else {
                        showMapCityHourError(it.msg)
                    }
                }, {
                    hideLoading()
                    Log.e("ChartPresenter", it.message.toString())
                    showMapCityHourError("neterror")
                })
            }
            // 将数据订阅添加到Disposable中对应的集合内管理
            dataDisposable?.let { addSubscription(it) }
        }
    }

}
