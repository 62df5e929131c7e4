/*
 * Lets the user pick reference years and a city cluster, asks ReckonViewModel to project city
 * rankings, and shows the results through three adapters. initActivity binds the adapters and
 * preselects last year. It requests the cluster list, builds the year chips and the cluster
 * picker, then registers observers that copy each LiveData list into its adapter. beginReckon
 * sends the selected years and the current cluster's city codes to startReckon. Tapping a
 * pollutant item switches mPollutantType and asks the view model for that pollutant's ranking. Two
 * state LiveData drive separate loading, error and empty flags for the reckon area and the ranking
 * area.
 */
package com.dorratia.standard.ui.home.reckon

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.State
import com.dorratia.standard.common.getType
import com.dorratia.standard.common.setReckonTitle
import com.dorratia.standard.common.toast
import com.dorratia.standard.common.util.DataUtils
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.common.util.MMKVUtils
import com.dorratia.standard.databinding.ActivityReckonBinding
import com.dorratia.standard.model.entity.CityClusterBean
import com.dorratia.standard.model.entity.ReckonRankingBean
import com.dorratia.standard.model.entity.custom.ReckonTimeEntity
import com.dorratia.standard.ui.base.activity.BaseKtActivity
import com.dorratia.standard.ui.base.widget.option.OptionsPickerView
import com.dorratia.standard.ui.login.LoginActivity
import org.jetbrains.anko.startActivity

class ReckonActivity : BaseKtActivity<ActivityReckonBinding>() {
    /**
     * Built in initClusterPicker. The mClusterList observer calls setPicker on it, so initActivity
     * builds the picker before registering that observer.
     */
    private lateinit var mClusterPicker: OptionsPickerView<CityClusterBean>
    private val mReckonAirAdapter: ReckonAirAdapter by lazy(ReckonAirAdapterProvider)

    /**
     * The pollutant type is read once, on first access, which is the default "comprehensive".
     * Later changes go through setPollutant.
     */
    internal val mReckonRankingAdapter by lazy { ReckonRankingAdapter(null, mPollutantType) }
    private val mReckonTimeAdapter: ReckonTimeAdapter by lazy(ReckonTimeAdapterProvider)
    internal val mViewModel: ReckonViewModel by lazy {
        ViewModelProvider(
            this,
            ReckonModelFactory(ReckonRepository())
        ).get(ReckonViewModel::class.java)
    }
    /**
     * Years sent to the view model. It starts with only the previous year for the cluster request,
     * and beginReckon later rebuilds it from the selected chips.
     */
    internal var mYeasList = arrayListOf<String>()
    /**
     * Year chips shown by mReckonTimeAdapter. Entries are changed in place, so the value is
     * reassigned to notify observers.
     */
    internal var mTimeList = MutableLiveData<List<ReckonTimeEntity>>()
    /**
     * Key passed to getType and setPollutantData. setCurrentCity also compares it against
     * "comprehensive", "CO" and "fine_day".
     */
    private var mPollutantType = "comprehensive"
    /**
     * City codes of the chosen cluster, passed to startReckon. They are filled from the first
     * cluster on load and replaced on each picker selection.
     */
    internal val mCluster: ArrayList<String> by lazy(ClusterCityCodesProvider)

    override fun getLayoutId() = R.layout.activity_reckon

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding.holder = this
        mBinding.reckonAirAdapter = mReckonAirAdapter
        mBinding.reckonRankingAdapter = mReckonRankingAdapter
        mBinding.reckonTimeAdapter = mReckonTimeAdapter
        // The reckon area shows loading until mReckonState reports a state.
        mBinding.loadingReckonStatus = true
        mBinding.sortVisibility = true
        mBinding.pollutantTitleType = "综合指数"
        mBinding.city = "当前城市：${Constants.currentCity}"
        mBinding.reckonTime =
            "${DataUtils.getMouthAndDay(0)} 当月剩余${DataUtils.getMonthRemainder()}天"
        mBinding.errorReckonReload = RequestClusterReload(mBinding, this)
        // Only the tapped entry is toggled, so several years can be selected at once.
        mReckonTimeAdapter.setOnItemClickListener { _, position ->
            mTimeList.value?.forEachIndexed { index, result ->
                if (index == position) {
                    result.selected = !result.selected
                }
            }
            // Reassigning the same list makes LiveData emit again, so the adapter redraws the
            // toggled chip.
            mTimeList.value = mTimeList.value
        }
        mBinding.errorReload = StartReckonReload(mBinding, this)
        // For example, in 2024 this adds "2023", the same year initGetYearList marks as selected.
        mYeasList.add((DataUtils.getYear() - 1).toString())
        mViewModel.requestCluster(mYeasList)
        initGetYearList()
        initClusterPicker()

        mTimeList.observe(this, Observer {
            // An empty list is ignored, so the adapter keeps its previous items.
            if (it.isNotEmpty()) {
                mReckonTimeAdapter.setItems(it)
            }
        })

        mViewModel.mClusterList.observe(this, Observer {
            // The first cluster is preselected: its codes fill mCluster and its name fills the
            // label before the user opens the picker.
            if (it.isNotEmpty()) {
                mCluster.clear()
                mCluster.addAll(it[0].cityCodes)
                mBinding.tvSelectCluster.text = it[0].areaName
                mClusterPicker.setPicker(it)
            }
        })

        mViewModel.mReckonRankingList.observe(this, Observer {
            if (it.isNotEmpty()) {
                mBinding.reckonContent =
                    "根据所选内容推算，在全国的${it.size}个地级市中，${Constants.currentCity}${DataUtils.getMonth() + 1}月排名推算结果如下："
                mReckonRankingAdapter.setItems(it)
            }
        })
        mViewModel.mReckonAirList.observe(this, Observer {
            if (it.isNotEmpty()) {
                LogUtils.error("执行了吗${it.size}")
                mReckonAirAdapter.setItems(it)
            }
        })
        // Switching pollutant clears the old ranking from both the LiveData and the adapter before
        // the view model fills in data for the new type.
        mReckonAirAdapter.setOnItemClickListener { _, position ->
            mViewModel.mReckonAirList.value?.let {
                it[position].clickEnable = true
                // Leaves exactly one item with clickEnable true, the tapped one.
                for (i in 0..(it.size - 1)) {
                    it[i].clickEnable = position == i
                }
                val data = it[position]
                mPollutantType = data.title
                mViewModel.mReckonRankingList.value = arrayListOf()
                mReckonRankingAdapter.clearItems()
                mReckonRankingAdapter.setPollutant(data.title)
                mBinding.pollutantTitleType = data.title.setReckonTitle()
                mViewModel.setPollutantData(data.title)
                mBinding.sortVisibility = true
            }
            // Needed because clickEnable was changed on existing items rather than by a new list.
            mReckonAirAdapter.notifyDataSetChanged()
        }
        mViewModel.mReckonRank.observe(this, Observer {
            // A null rank is ignored, so the city block keeps its last values.
            if (it != null) setCurrentCity(it)
        })
        // Drives the reckon area's flags. mReckonRankState below drives the ranking area's flags
        // in the same way.
        mViewModel.mReckonState.observe(this, Observer { it ->
            when (it.state) {
                State.SUCCESS -> {
                    injectReckonState()
                }
                State.FAILED -> {
                    injectReckonState(error = true)
                }
                State.EMPTY -> {
                    injectReckonState(empty = true)
                }
                State.RUNNING -> {
                    injectReckonState(loading = true)
                }
                State.INVALID -> {
                    // An invalid session clears the token in MMKV and in Constants, opens
                    // LoginActivity and closes this screen.
                    toast("登录失效，请重新登录")
                    startActivity<LoginActivity>()
                    MMKVUtils.putString("keyToken", "")
                    Constants.TOKEN = ""
                    finish()
                }
                else -> {
                }
            }
        })
        mViewModel.mReckonRankState.observe(this, Observer { it ->
            when (it.state) {
                State.SUCCESS -> {
                    injectRankState()
                }
                State.FAILED -> {
                    injectRankState(error = true)
                }
                State.EMPTY -> {
                    injectRankState(empty = true)
                }
                State.RUNNING -> {
                    injectRankState(loading = true)
                }
                State.INVALID -> {
                    toast("登录失效，请重新登录")
                    startActivity<LoginActivity>()
                    MMKVUtils.putString("keyToken", "")
                    Constants.TOKEN = ""
                    finish()
                }
                else -> {
                }
            }
        })
    }

    private fun setCurrentCity(reckonBean: ReckonRankingBean) {
        mBinding.cityVisible = true
        mBinding.reckonCityData = reckonBean
        val pollutantNum = reckonBean.getType(mPollutantType)
        // The comprehensive index and CO keep their decimal text. Other values are truncated with
        // toInt, so 12.7 shows as "12".
        if (mPollutantType == "comprehensive" || mPollutantType == "CO") {
            mBinding.cityNum = pollutantNum.toString()
        } else {
            mBinding.cityNum = pollutantNum.toInt().toString()
        }
        if (mPollutantType == "comprehensive" || mPollutantType == "fine_day") {
            mBinding.tvCitySiteMain.background = null
            mBinding.tvCitySiteMain.setTextColor(Color.parseColor("#666666"))
        } else {
            mBinding.tvCitySiteMain.background = null
            mBinding.tvCitySiteMain.setTextColor(Color.parseColor("#666666"))
        }

    }

    fun back(view: View) {
        finish()
    }

    /**
     * Rebuilds mYeasList from the selected chips. With none selected it only shows a toast and
     * sends no request.
     */
    fun beginReckon(view: View) {
        mYeasList.clear()
        mTimeList.value?.forEach { result ->
            if (result.selected) {
                mYeasList.add(result.year)
            }
        }
        if (mYeasList.isNotEmpty()) {
            mBinding.pollutantTitleType = "综合指数"
            // Resets the ranking adapter and title to the comprehensive index for the new run.
            mReckonRankingAdapter.setPollutant("comprehensive")
            mViewModel.startReckon(mYeasList, mCluster)
        } else {
            toast("请选择参考年份")
        }
    }

    fun selectCity(view: View) {
        mClusterPicker.show()
    }

    /**
     * 切换排序方式
     */
    fun sortRank(view: View) {
        // Flips the sort flag shown in the layout.
        mBinding.sortVisibility = mBinding.sortVisibility == false
        // Clears the current rows so that only the list emitted after reverseList is shown.
        mViewModel.mReckonRankingList.value = arrayListOf()
        mReckonRankingAdapter.clearItems()
        mViewModel.reverseList()
    }

    private fun initClusterPicker() {
        mClusterPicker = OptionsPickerView.Builder(this@ReckonActivity,
            OptionsPickerView.OnOptionsSelectListener { options1, _, _, _ ->
                if (mViewModel.mClusterList.value.isNullOrEmpty()) return@OnOptionsSelectListener
                mViewModel.mClusterList.value?.let {
                    mBinding.tvSelectCluster.text = it[options1].pickerViewText
                    mCluster.clear()
                    // Replaces the codes rather than appending, so only the chosen cluster's
                    // cities are sent.
                    mCluster.addAll(it[options1].cityCodes)
                }
            })
            .setTitleText("请选择城市群")
            .setDividerColor(Color.GRAY)
            .setTextColorCenter(Color.BLACK)
            .setCancelColor(Color.BLACK)
            .setSubmitColor(Color.parseColor("#ff588be3"))
            .setContentTextSize(20)
            .build() as OptionsPickerView<CityClusterBean>
    }

    /**
     * Lists years from 2015 to the year before the current one, newest first, with only the
     * previous year selected. For example, in 2024 it lists 2023 (selected) down to 2015.
     */
    private fun initGetYearList(): List<ReckonTimeEntity> {
        val arrayList = ArrayList<ReckonTimeEntity>()
        val currentYear = DataUtils.getYear()
        var i = 2015
        while (i < currentYear) {
            if (i == DataUtils.getYear() - 1) {
                arrayList.add(ReckonTimeEntity(i.toString(), true))
            } else {
                arrayList.add(ReckonTimeEntity(i.toString()))
            }
            i++
        }
        arrayList.reverse()
        // Setting the value triggers the mTimeList observer, which fills the year adapter.
        mTimeList.value = arrayList
        return arrayList
    }

    /**
     * Each call sets all three flags, so any flag not passed resets to false. SUCCESS therefore
     * hides loading, error and empty together.
     */
    private fun injectReckonState(
        loading: Boolean = false,
        error: Boolean = false,
        empty: Boolean = false
    ) {
        mBinding.loadingReckonStatus = loading
        mBinding.errorReckonStatus = error
        mBinding.emptyReckonStatus = empty
    }

    private fun injectRankState(
        loading: Boolean = false,
        error: Boolean = false,
        empty: Boolean = false
    ) {
        // Same scheme as injectReckonState, applied to the ranking area's flags.
        mBinding.loadingStatus = loading
        mBinding.errorStatus = error
        mBinding.emptyStatus = empty
    }
}
