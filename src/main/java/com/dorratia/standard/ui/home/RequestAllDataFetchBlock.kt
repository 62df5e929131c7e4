/*
 * Runs the home screen's batch of repository requests and spreads the results into the state of
 * the object three parents up. That object supplies the repository and the LiveData and list
 * fields. The request parameter objects and selected time types come from two levels up. Most
 * requests are awaited one after another. Then the two month-trend requests run concurrently
 * through async on the passed scope. Each response is then checked by status or code and is either
 * posted, stored in a field, or only logged.
 */
package com.dorratia.standard.ui.home

import com.dorratia.standard.common.NetworkState
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.model.entity.MonitoringBean
import com.dorratia.standard.model.entity.custom.HomeTrendEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.ArrayList

/**
 * 实际执行接口调用与结果处理的块。
 */
internal class RequestAllDataFetchBlock(private val parent: RequestAllDataIoBlock) {

    /**
     * 依次调用各个接口并将结果写入 LiveData。
     */
    suspend fun fetchAll(coroutineScope: CoroutineScope) {
        // The IO block's parent's parent owns the repository and every output field written below.
        val repository = parent.parent.parent.repository

        // 1. 请求城市站点列表
        val cityStaRes = repository.requestCitySta(parent.parent.cityStaMap)

        // 2. 请求首页主数据 & 红点
        val homeMainRes = repository.requestHomeMainData()
        val homeRedPointRes = repository.requestRedPoint()

        // 3. 城市达标情况（月/年）
        val cityStandardRes = repository.requestMonitoring(parent.parent.cityStandard)
        val cityStandardYearRes = repository.requestMonitoring(parent.parent.cityStandardYear)

        // 4. 污染贡献率（月/年）
        val pollutantRateRes = repository.requestPollutantRate(parent.parent.pollutantRateMonth)
        val pollutantRateYearRes = repository.requestPollutantRate(parent.parent.pollutantRateYear)

        // 5. 城市趋势
        val cityTrendRes = repository.requestCityTrend(parent.parent.cityTrend)

        // 6. 异步请求：浓度变化趋势（上期/当期）
        val trendMonthDeferred = coroutineScope.async { repository.requestMonthTrend(parent.parent.monthTrendLast) }
        // Both trend requests start only after all sequential calls above have returned, and run
        // in parallel with the station-fact handling below.
        val trendMonthCurrentDeferred = coroutineScope.async { repository.requestMonthTrend(parent.parent.monthTrendCur) }

        // ── 处理城市站点结果 ──────────────────────────────────────────
        if (cityStaRes.status == 200) {
            val staList = cityStaRes.content
            // Joins every non-empty staCode with a trailing comma, so codes A, "", B give "A,B,".
            val sb = StringBuilder()
            for (sta in staList) {
                if (sta.staCode.isNotEmpty()) {
                    sb.append(sta.staCode).append(",")
                }
            }
            val params = hashMapOf(
                "sta" to sb.toString(),
                "adm" to "ADM_PLACEHOLDER",
                "pwd" to "PWD_PLACEHOLDER",
                "hours" to "1"
            )
            // This follow-up request is made only when the station list succeeded; otherwise
            // station facts are neither posted nor logged.
            val staFactRes = repository.requestStaFact(params)
            if (staFactRes.status == 200) {
                LogUtils.error("站点实况")
                parent.parent.parent.mHomeStaFactList.postValue(staFactRes.content)
            } else {
                LogUtils.error("站点实况$staFactRes")
            }
        }

        // ── 等待浓度趋势结果 ──────────────────────────────────────────
        val trendResA = trendMonthDeferred.await()
        val trendResB = trendMonthCurrentDeferred.await()

        // ── 处理首页主数据 ────────────────────────────────────────────
        if (homeMainRes.code == "100000") {
            LogUtils.error("首页概括")
            parent.parent.parent.mHomeMainData.postValue(homeMainRes.data)
            // netState becomes LOADED only when the main data succeeds; on failure it keeps its
            // previous value.
            parent.parent.parent.netState.postValue(NetworkState.LOADED)
        } else {
            LogUtils.error("首页概括$homeMainRes")
        }

        // ── 处理首页红点 ──────────────────────────────────────────────
        if (homeRedPointRes.code == "100000") {
            LogUtils.error("小红点：$homeRedPointRes")
            parent.parent.parent.mHomeRedPoint.postValue(homeRedPointRes.data)
        } else {
            LogUtils.error("首页小红点")
        }

        // ── 处理城市达标（月） ────────────────────────────────────────
        if (cityStandardRes.code == "100000") {
            LogUtils.error("城市达标情况月")
            val monitoringBeans = cityStandardRes.data as ArrayList<MonitoringBean>
            parent.parent.parent.mHomeCityStandardList = monitoringBeans
            if (parent.parent.parent.mHomeCityStandardList.isNotEmpty()) {
                // The list was just stored, so removing null-colour items here edits the stored
                // list in place.
                val iterator = parent.parent.parent.mHomeCityStandardList.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().color == null) {
                        iterator.remove()
                    }
                }
            }
        } else {
            LogUtils.error("城市达标情况月$cityStandardRes")
        }

        // ── 处理城市达标（年） ────────────────────────────────────────
        if (cityStandardYearRes.code == "100000") {
            LogUtils.error("城市达标情况年")
            // Rebuilds the year list in a fixed order: "优良天数" items at the front, "重污染天数" items
            // next, then every other item with a non-null colour. For example, [X, 优良, Y(null
            // colour), 重污染] ends as [优良, 重污染, X].
            parent.parent.parent.mHomeCityStandardYearList.clear()
            val yearList = cityStandardYearRes.data as ArrayList<MonitoringBean>
            val iterator = yearList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.type == "优良天数") {
                    parent.parent.parent.mHomeCityStandardYearList.add(0, item)
                }
                if (item.type == "重污染天数") {
                    parent.parent.parent.mHomeCityStandardYearList.add(item)
                }
                // The two special types are added whatever their colour and are then removed from
                // yearList, so addAll below does not add them twice.
                if (item.color == null || item.type == "优良天数" || item.type == "重污染天数") {
                    iterator.remove()
                }
            }
            parent.parent.parent.mHomeCityStandardYearList.addAll(yearList)
        } else {
            LogUtils.error("城市达标情况年$cityStandardYearRes")
        }

        // Runs even if either standard request failed, using whatever lists the owner already
        // holds.
        parent.parent.parent.cityStandard(parent.parent.cityStandardStateTimeType)

        // ── 处理污染贡献率（月） ──────────────────────────────────────
        if (pollutantRateRes.code == "100000") {
            LogUtils.error("污染贡献率月")
            parent.parent.parent.mHomePollutantRateMonth = pollutantRateRes.data
        } else {
            LogUtils.error("污染贡献率月$pollutantRateRes")
        }

        // ── 处理污染贡献率（年） ──────────────────────────────────────
        if (pollutantRateYearRes.code == "100000") {
            LogUtils.error("污染贡献率月")
            parent.parent.parent.mHomePollutantRateYear = pollutantRateYearRes.data
        } else {
            LogUtils.error("污染贡献率月$pollutantRateYearRes")
        }

        // Runs even if either rate request failed, using the previously stored month and year
        // values.
        parent.parent.parent.pollutantRate(parent.parent.pollutantRateTimeType)

        // ── 处理城市趋势 ──────────────────────────────────────────────
        if (cityTrendRes.status == 200) {
            LogUtils.error("城市变化趋势")
            parent.parent.parent.mHomeCityTrendList.postValue(cityTrendRes.content)
        } else {
            LogUtils.error("城市变化趋势$cityTrendRes")
        }

        // ── 处理浓度变化趋势 ──────────────────────────────────────────
        if (trendResA.status == 200 && trendResB.status == 200) {
            LogUtils.error("浓度变化趋势")
            parent.parent.parent.mHomeTrendEntity.postValue(
                HomeTrendEntity(
                    trendResA.content,
                    trendResB.content
                )
            )
        } else {
            LogUtils.error("浓度变化趋势$trendResA$trendResB")
        }
    }
}
