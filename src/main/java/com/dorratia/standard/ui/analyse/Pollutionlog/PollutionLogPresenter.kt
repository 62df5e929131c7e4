/*
 * Presenter for the pollution-log screen. Each request goes through PollutionModel and is
 * registered with addSubscription. The response goes to the view's success method when its code is
 * "100000", otherwise to the error method with the server message; a failed stream reports
 * "neterror".
 */
package com.dorratia.standard.ui.analyse.Pollutionlog

import com.dorratia.standard.model.body.CalendarBody
import com.dorratia.standard.ui.base.view.BaseViewPresenter
import com.dorratia.standard.ui.map.PollutionModel

class PollutionLogPresenter : BaseViewPresenter<PollutionLogContract.View>(), PollutionLogContract.Presenter {
    private val mBasicModel: PollutionModel by lazy { PollutionModel.instance }

    /**
     * 全年各等级天数（饼图）
     */
    override fun getquality(cityCode: String, startTime: String?, endTime: String?, timeType: String) {
        // With no view attached, nothing is requested.
        val view = mRootView ?: return
        // startTime and endTime are declared nullable but must be non-null here; hideLoading runs
        // on both outcomes.
        addSubscription(mBasicModel.getquality(cityCode, startTime!!, endTime!!, timeType).subscribe({
            view.hideLoading()
            if (it.code == "100000") view.showQualitySuccess(it) else view.showQualityError(it.message)
        }, {
            view.hideLoading()
            view.showQualityError("neterror")
        }))
    }

    /**
     * 当月日历
     */
    override fun getcalendar(body: CalendarBody) {
        val view = mRootView ?: return
        addSubscription(mBasicModel.getcalendar(body).subscribe({
            if (it.code == "100000") view.showCalendarSuccess(it) else view.showCalendarError(it.message)
        }, {
            view.showCalendarError("neterror")
        }))
    }
}
