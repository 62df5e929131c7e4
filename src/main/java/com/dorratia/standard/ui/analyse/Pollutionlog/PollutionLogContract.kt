/*
 * Declares the pollution-log screen's contract: the presenter fetches a period's air-quality level
 * totals and a month's calendar data, and reports each back to the view either as a success
 * carrying the whole response or as an error message.
 */
package com.dorratia.standard.ui.analyse.Pollutionlog

import com.dorratia.standard.model.body.CalendarBody
import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.CalendarBean
import com.dorratia.standard.model.entity.PieSumBean
import com.dorratia.standard.ui.base.view.BasePresenter
import com.dorratia.standard.ui.base.view.BaseView

interface PollutionLogContract {
    interface View : BaseView {
        fun showCalendarSuccess(calendarBean: BaseBean<ArrayList<CalendarBean>>?)
        fun showCalendarError(msg: String?)
        fun showQualitySuccess(qualityBean: BaseBean<PieSumBean>)
        fun showQualityError(msg: String?)
    }

    interface Presenter : BasePresenter<View> {
        fun getquality(cityCode: String, startTime: String?, endTime: String?, timeType: String)
        fun getcalendar(body: CalendarBody)
    }
}
