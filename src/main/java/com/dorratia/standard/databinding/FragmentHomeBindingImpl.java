/*
 * Binds the home screen layout to its data. The constructor gets 75 views through mapBindings.
 * Twenty-five typed setters each store a value and mark one dirty bit. executeBindings later
 * copies the changed values into texts, visibilities, adapters, click listeners and chart
 * settings. The setters, invalidateAll, hasPendingBindings and executeBindings all share
 * mDirtyFlags under a lock on this object. Setters only record a value and schedule a pass, so
 * views change only when executeBindings runs. Clicks reach HomeFragment through four reusable
 * listener classes, each holding the fragment passed to setHolder.
 */
package com.dorratia.standard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratia.standard.BR;
import com.dorratia.standard.R;

/**
 * Dirty bits 0x1 through 0x1000000 belong one to each variable, 0x2000000 means rebind everything,
 * and higher bits are only scratch marks set on a local copy inside executeBindings. The variable
 * fields written by the setters are declared in the base class.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * No nested layouts are included, so mapBindings gets null here and binds nothing nested.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for views that mapBindings finds by id rather
     * than by tag. For example R.id.ivInfo lands at slot 33, which the constructor passes to the
     * base class cast to ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 32 to 74 follow the lower slots, so the highest index is 74 and the array needs 75
        // entries, the size the public constructor passes to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_toolbar, 32);
        sViewsWithIds.put(R.id.ivInfo, 33);
        sViewsWithIds.put(R.id.clTopContent, 34);
        sViewsWithIds.put(R.id.ivPollutantMainIcon, 35);
        sViewsWithIds.put(R.id.IvPotencyIcon, 36);
        sViewsWithIds.put(R.id.ringProgressView, 37);
        sViewsWithIds.put(R.id.tvTotalAQI, 38);
        sViewsWithIds.put(R.id.tvTitleNationalRank, 39);
        sViewsWithIds.put(R.id.ivHomeArrow, 40);
        sViewsWithIds.put(R.id.clTotalContent, 41);
        sViewsWithIds.put(R.id.clTotalLeft, 42);
        sViewsWithIds.put(R.id.clTotalLeftIcon, 43);
        sViewsWithIds.put(R.id.viewTotal, 44);
        sViewsWithIds.put(R.id.clTotalRight, 45);
        sViewsWithIds.put(R.id.tvTotalRightIcon, 46);
        sViewsWithIds.put(R.id.tvFineDay, 47);
        sViewsWithIds.put(R.id.cvCityStandard, 48);
        sViewsWithIds.put(R.id.tvCityStandardTitle, 49);
        sViewsWithIds.put(R.id.rgCityStandardTime, 50);
        sViewsWithIds.put(R.id.rbStandardMonth, 51);
        sViewsWithIds.put(R.id.rbStandardYear, 52);
        sViewsWithIds.put(R.id.clPollutantContribution, 53);
        sViewsWithIds.put(R.id.tvPollutantContributionTitle, 54);
        sViewsWithIds.put(R.id.rgPollutantRateTime, 55);
        sViewsWithIds.put(R.id.rbPollutantRateDay, 56);
        sViewsWithIds.put(R.id.rbPollutantRateMonth, 57);
        sViewsWithIds.put(R.id.rbPollutantRateYear, 58);
        sViewsWithIds.put(R.id.cvCityTrend, 59);
        sViewsWithIds.put(R.id.tvCityTrend, 60);
        sViewsWithIds.put(R.id.tabLayoutCityTrend, 61);
        sViewsWithIds.put(R.id.cvMonthTrend, 62);
        sViewsWithIds.put(R.id.tvMonthTrend, 63);
        sViewsWithIds.put(R.id.clFirstYear, 64);
        sViewsWithIds.put(R.id.viewFirstYear, 65);
        sViewsWithIds.put(R.id.clSecondYear, 66);
        sViewsWithIds.put(R.id.viewSecondYear, 67);
        sViewsWithIds.put(R.id.tabLayoutMonthTrend, 68);
        sViewsWithIds.put(R.id.cvSiteLive, 69);
        sViewsWithIds.put(R.id.tvSiteLive, 70);
        sViewsWithIds.put(R.id.tvSite, 71);
        sViewsWithIds.put(R.id.tvSiteType, 72);
        sViewsWithIds.put(R.id.tvSiteAQI, 73);
        sViewsWithIds.put(R.id.tvSiteMain, 74);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the city name from airData, or null text when airData or its city name is null.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows cityRank.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows refreshTime.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Clickable container whose click runs holder.info once a holder is set.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Error-state view: executeBindings sets its visibility from errorStatus alone and hands it
     * errorReload through bindReloadHandler.
     */
    @NonNull
    private final com.dorratia.standard.ui.base.widget.status.StatusError mboundView30;
    /**
     * Loading image: visible only while loadingStatus is true, with bindImageAnim driven by the
     * same unboxed flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView31;
    /**
     * Visible only when redEnable is true; null counts as false and hides it.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Refresh container. bindRefreshColor sets its colour, refreshing state and listener. It is
     * GONE whenever errorStatus or loadingStatus is true.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView5;
    /**
     * Shows mainPollutantNum.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables

    @Nullable
    private OnClickListenerImpl mHolderInfoAndroidViewViewOnClickListener;
    /**
     * Each of the four listener fields is created on first need and then kept, so a later
     * setHolder only swaps the fragment inside the existing object through setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mHolderSelectYearAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHolderStartRankAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mHolderReckonStandardAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 75-slot array, indices 0 to 74, before the private
     * constructor runs. The array is handed on to that constructor and is not kept as a field.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched, which is why
        // onFieldChange has nothing to handle. The other arguments are views from fixed slots,
        // cast to the types the base class expects. A layout whose view at a slot has another type
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[36]
            , (com.github.mikephil.charting.charts.BarChart) bindings[23]
            , (com.github.mikephil.charting.charts.BarChart) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[69]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (com.github.mikephil.charting.charts.PieChart) bindings[21]
            , (android.widget.RadioButton) bindings[56]
            , (android.widget.RadioButton) bindings[57]
            , (android.widget.RadioButton) bindings[58]
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.RadioButton) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.RadioGroup) bindings[50]
            , (android.widget.RadioGroup) bindings[55]
            , (com.dorratia.standard.ui.base.widget.RingProgressView) bindings[37]
            , (com.google.android.material.tabs.TabLayout) bindings[61]
            , (com.google.android.material.tabs.TabLayout) bindings[68]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[44]
            );
        // Views found through their layout tag have that tag cleared once mapBindings has placed
        // them, so the tag is free for other use.
        this.barChartCityTrend.setTag(null);
        this.barChartMonthTrend.setTag(null);
        this.clRank.setTag(null);
        this.clSelectYear.setTag(null);
        this.floatingButton.setTag(null);
        // Views with no field in the base class are kept here for executeBindings. Slot 0 is the
        // layout's root container.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.dorratia.standard.ui.base.widget.status.StatusError) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pieChart.setTag(null);
        this.rcyCityStandard.setTag(null);
        this.rcyPollutantData.setTag(null);
        this.rcySiteLive.setTag(null);
        this.tvAQINum.setTag(null);
        this.tvCityMonthTrend.setTag(null);
        this.tvCityStandardTime.setTag(null);
        this.tvCityTrendUnit.setTag(null);
        this.tvFineDayNum.setTag(null);
        this.tvFirstYear.setTag(null);
        this.tvPollutantContributionTime.setTag(null);
        this.tvPollutantMain.setTag(null);
        this.tvPollutantState.setTag(null);
        this.tvPollutantTotalUnit.setTag(null);
        this.tvYearPM25.setTag(null);
        this.tvYearPM25Num.setTag(null);
        this.tvYearSecond.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces the first full pass. invalidateAll replaces the all-ones start value of
        // mDirtyFlags with only 0x2000000 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the rebind-all bit remains set. Every
                // view-updating block in executeBindings includes that bit in its mask, so each of
                // them runs.
                mDirtyFlags = 0x2000000L;
        }
        // Called outside the lock. It schedules a later pass rather than updating views at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the lone 0x2000000 left by invalidateAll. A value of 0
            // means the last pass consumed everything.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id to the matching typed setter. A value of the wrong type
        // fails its cast with ClassCastException instead of returning false.
        boolean variableSet = true;
        if (BR.untilPollutionTime == variableId) {
            setUntilPollutionTime((java.lang.String) variable);
        }
        else if (BR.cityRank == variableId) {
            setCityRank((java.lang.String) variable);
        }
        else if (BR.yearPm25 == variableId) {
            setYearPm25((java.lang.String) variable);
        }
        else if (BR.errorReload == variableId) {
            setErrorReload((com.dorratia.standard.ui.base.widget.status.ErrorReload) variable);
        }
        else if (BR.cityTrendUnit == variableId) {
            setCityTrendUnit((java.lang.String) variable);
        }
        else if (BR.refreshing == variableId) {
            setRefreshing((java.lang.Boolean) variable);
        }
        else if (BR.pollutantTotalUnit == variableId) {
            setPollutantTotalUnit((java.lang.String) variable);
        }
        else if (BR.redEnable == variableId) {
            setRedEnable((java.lang.Boolean) variable);
        }
        else if (BR.refreshTime == variableId) {
            setRefreshTime((java.lang.String) variable);
        }
        else if (BR.monthTrendUnit == variableId) {
            setMonthTrendUnit((java.lang.String) variable);
        }
        else if (BR.fineDay == variableId) {
            setFineDay((java.lang.String) variable);
        }
        else if (BR.mainPollutant == variableId) {
            setMainPollutant((java.lang.String) variable);
        }
        else if (BR.mainPollutantNum == variableId) {
            setMainPollutantNum((java.lang.String) variable);
        }
        else if (BR.refreshColor == variableId) {
            setRefreshColor((java.lang.Integer) variable);
        }
        else if (BR.airData == variableId) {
            setAirData((com.dorratia.standard.model.entity.HomeMainBean) variable);
        }
        else if (BR.refreshListener == variableId) {
            setRefreshListener((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) variable);
        }
        else if (BR.firstYear == variableId) {
            setFirstYear((java.lang.String) variable);
        }
        else if (BR.yearPm25Title == variableId) {
            setYearPm25Title((java.lang.String) variable);
        }
        else if (BR.secondYear == variableId) {
            setSecondYear((java.lang.String) variable);
        }
        else if (BR.pollutantAdapter == variableId) {
            setPollutantAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((com.dorratia.standard.ui.home.HomeFragment) variable);
        }
        else if (BR.standardAdapter == variableId) {
            setStandardAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.loadingStatus == variableId) {
            setLoadingStatus((java.lang.Boolean) variable);
        }
        else if (BR.errorStatus == variableId) {
            setErrorStatus((java.lang.Boolean) variable);
        }
        else if (BR.siteAdapter == variableId) {
            setSiteAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            // Ids this layout does not declare leave every field untouched. The false result lets
            // the caller know the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR its own bit into mDirtyFlags under
     * the lock, notify property observers, then schedule a rebind. Because a setter only adds a
     * bit, all values set before the pass runs are applied together in it.
     */
    @Override
    public void setUntilPollutionTime(@Nullable java.lang.String UntilPollutionTime) {
        this.mUntilPollutionTime = UntilPollutionTime;
        synchronized(this) {
            // The field is written before the bit is set, so the pass that clears this bit reads
            // the value stored here. Bit 0x1 updates two TextViews with the same string.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear of the change by its BR id before the views
        // are refreshed.
        notifyPropertyChanged(BR.untilPollutionTime);
        super.requestRebind();
    }
    @Override
    public void setCityRank(@Nullable java.lang.String CityRank) {
        this.mCityRank = CityRank;
        synchronized(this) {
            // Bit 0x2 only updates mboundView14.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cityRank);
        super.requestRebind();
    }
    @Override
    public void setYearPm25(@Nullable java.lang.String YearPm25) {
        this.mYearPm25 = YearPm25;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.yearPm25);
        super.requestRebind();
    }
    @Override
    public void setErrorReload(@Nullable com.dorratia.standard.ui.base.widget.status.ErrorReload ErrorReload) {
        this.mErrorReload = ErrorReload;
        synchronized(this) {
            // Bit 0x8 only resends the handler to the error view. A null ErrorReload is passed on
            // unchanged to bindReloadHandler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorReload);
        super.requestRebind();
    }
    @Override
    public void setCityTrendUnit(@Nullable java.lang.String CityTrendUnit) {
        this.mCityTrendUnit = CityTrendUnit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cityTrendUnit);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(@Nullable java.lang.Boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            // Bit 0x20 is part of mask 0x200a020, so changing refreshing also resends refreshColor
            // and refreshListener through one bindRefreshColor call.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.refreshing);
        super.requestRebind();
    }
    @Override
    public void setPollutantTotalUnit(@Nullable java.lang.String PollutantTotalUnit) {
        this.mPollutantTotalUnit = PollutantTotalUnit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.pollutantTotalUnit);
        super.requestRebind();
    }
    @Override
    public void setRedEnable(@Nullable java.lang.Boolean RedEnable) {
        this.mRedEnable = RedEnable;
        synchronized(this) {
            // Bit 0x80 is the only input to mboundView4's visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.redEnable);
        super.requestRebind();
    }
    @Override
    public void setRefreshTime(@Nullable java.lang.String RefreshTime) {
        this.mRefreshTime = RefreshTime;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.refreshTime);
        super.requestRebind();
    }
    @Override
    public void setMonthTrendUnit(@Nullable java.lang.String MonthTrendUnit) {
        this.mMonthTrendUnit = MonthTrendUnit;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.monthTrendUnit);
        super.requestRebind();
    }
    @Override
    public void setFineDay(@Nullable java.lang.String FineDay) {
        this.mFineDay = FineDay;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.fineDay);
        super.requestRebind();
    }
    @Override
    public void setMainPollutant(@Nullable java.lang.String MainPollutant) {
        this.mMainPollutant = MainPollutant;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.mainPollutant);
        super.requestRebind();
    }
    @Override
    public void setMainPollutantNum(@Nullable java.lang.String MainPollutantNum) {
        this.mMainPollutantNum = MainPollutantNum;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.mainPollutantNum);
        super.requestRebind();
    }
    @Override
    public void setRefreshColor(@Nullable java.lang.Integer RefreshColor) {
        this.mRefreshColor = RefreshColor;
        synchronized(this) {
            // Bit 0x2000 shares mask 0x200a020 with refreshing and refreshListener. A null colour
            // is unboxed to 0 before it is sent.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.refreshColor);
        super.requestRebind();
    }
    @Override
    public void setAirData(@Nullable com.dorratia.standard.model.entity.HomeMainBean AirData) {
        this.mAirData = AirData;
        synchronized(this) {
            // Bit 0x4000 drives three texts at once: city name, AQI number and the quality
            // description from AppUtils.getQualityDes.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.airData);
        super.requestRebind();
    }
    @Override
    public void setRefreshListener(@Nullable androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            // Bit 0x8000 also resends colour and refreshing state. The listener itself is passed
            // as is, null included.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.refreshListener);
        super.requestRebind();
    }
    @Override
    public void setFirstYear(@Nullable java.lang.String FirstYear) {
        this.mFirstYear = FirstYear;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.firstYear);
        super.requestRebind();
    }
    @Override
    public void setYearPm25Title(@Nullable java.lang.String YearPm25Title) {
        this.mYearPm25Title = YearPm25Title;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.yearPm25Title);
        super.requestRebind();
    }
    @Override
    public void setSecondYear(@Nullable java.lang.String SecondYear) {
        this.mSecondYear = SecondYear;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.secondYear);
        super.requestRebind();
    }
    @Override
    public void setPollutantAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter PollutantAdapter) {
        this.mPollutantAdapter = PollutantAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.pollutantAdapter);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable com.dorratia.standard.ui.home.HomeFragment Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x100000 reattaches all four click listeners. With a null holder, every one of
            // them is set to null on the views.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    @Override
    public void setStandardAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter StandardAdapter) {
        this.mStandardAdapter = StandardAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.standardAdapter);
        super.requestRebind();
    }
    @Override
    public void setLoadingStatus(@Nullable java.lang.Boolean LoadingStatus) {
        this.mLoadingStatus = LoadingStatus;
        synchronized(this) {
            // Bit 0x400000 feeds the loading image and, through mask 0x2c00000, the refresh
            // layout's visibility.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.loadingStatus);
        super.requestRebind();
    }
    @Override
    public void setErrorStatus(@Nullable java.lang.Boolean ErrorStatus) {
        this.mErrorStatus = ErrorStatus;
        synchronized(this) {
            // Bit 0x800000 feeds the error view and, through mask 0x2c00000, the refresh layout's
            // visibility.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.errorStatus);
        super.requestRebind();
    }
    @Override
    public void setSiteAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter SiteAdapter) {
        this.mSiteAdapter = SiteAdapter;
        synchronized(this) {
            // Bit 0x1000000 together with the full-pass bit gives the mask 0x3000000 that updates
            // rcySiteLive.
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.siteAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to, and
        // false means no rebind is requested.
        return false;
    }

    /**
     * Takes the pending bits, derives display values only for the groups whose bits are set, then
     * writes only the views those groups touch. Each group test ORs in 0x2000000, so a full pass
     * refreshes everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so each value is read a single time per pass even if a
        // setter changes it midway.
        java.lang.String untilPollutionTime = mUntilPollutionTime;
        java.lang.String cityRank = mCityRank;
        java.lang.String yearPm25 = mYearPm25;
        com.dorratia.standard.ui.base.widget.status.ErrorReload errorReload = mErrorReload;
        java.lang.String cityTrendUnit = mCityTrendUnit;
        java.lang.Boolean refreshing = mRefreshing;
        java.lang.String pollutantTotalUnit = mPollutantTotalUnit;
        java.lang.Boolean redEnable = mRedEnable;
        java.lang.String refreshTime = mRefreshTime;
        java.lang.String monthTrendUnit = mMonthTrendUnit;
        java.lang.String fineDay = mFineDay;
        java.lang.String mainPollutant = mMainPollutant;
        java.lang.String mainPollutantNum = mMainPollutantNum;
        java.lang.Integer refreshColor = mRefreshColor;
        com.dorratia.standard.model.entity.HomeMainBean airData = mAirData;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener = mRefreshListener;
        java.lang.String firstYear = mFirstYear;
        java.lang.String yearPm25Title = mYearPm25Title;
        java.lang.String secondYear = mSecondYear;
        androidx.recyclerview.widget.RecyclerView.Adapter pollutantAdapter = mPollutantAdapter;
        com.dorratia.standard.ui.home.HomeFragment holder = mHolder;
        androidx.recyclerview.widget.RecyclerView.Adapter standardAdapter = mStandardAdapter;
        java.lang.Boolean loadingStatus = mLoadingStatus;
        java.lang.Boolean errorStatus = mErrorStatus;
        androidx.recyclerview.widget.RecyclerView.Adapter siteAdapter = mSiteAdapter;

        // Start values for everything the pass may compute. A value is recomputed only when its
        // block's mask matches the pending bits.
        int refreshColorSafeUnbox = 0;
        boolean refreshingSafeUnbox = false;
        int booleanRedEnableViewVISIBLEViewGONE = 0;
        boolean redEnableSafeUnbox = false;
        java.lang.String airDataCurrentAqi = null;
        com.dorratia.standard.model.entity.HomeMainBean.Current airDataCurrent = null;
        java.lang.String airDataCityName = null;
        java.lang.String appUtilsGetQualityDesAirDataCurrentAqi = null;
        android.view.View.OnClickListener holderInfoAndroidViewViewOnClickListener = null;
        int booleanLoadingStatusViewVISIBLEViewGONE = 0;
        boolean loadingStatusSafeUnbox = false;
        int booleanErrorStatusViewVISIBLEViewGONE = 0;
        boolean errorStatusSafeUnbox = false;
        boolean errorStatusBooleanTrueLoadingStatusSafeUnbox = false;
        int errorStatusBooleanTrueLoadingStatusViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener holderSelectYearAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener holderStartRankAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 holderReckonStandardAndroidViewViewOnClickListener = null;

        // Runs when airData changed or on a full pass. A null airData leaves city name, current
        // and AQI null. getQualityDes is still called with that null AQI, so its handling of null
        // decides the description text.
        if ((dirtyFlags & 0x2004000L) != 0) {
            if (airData != null) {
                // read airData.current
                airDataCurrent = airData.getCurrent();
                // read airData.cityName
                airDataCityName = airData.getCityName();
            }


            // Also stays null when airData exists but has no current entry, which leaves the AQI
            // null.
            if (airDataCurrent != null) {
                // read airData.current.aqi
                airDataCurrentAqi = airDataCurrent.getAqi();
            }


            // read com.dorratia.standard.common.util.AppUtils.getQualityDes(airData.current.aqi)
            appUtilsGetQualityDesAirDataCurrentAqi = com.dorratia.standard.common.util.AppUtils.getQualityDes(airDataCurrentAqi);
        }

        if ((dirtyFlags & 0x2100000L) != 0) {



                // Each chained expression creates the listener once, then setValue stores the
                // fragment and returns the same object. With a null holder the four locals stay
                // null, so the views get null listeners and lose any earlier ones.
                if (holder != null) {
                    // read holder::reckonStandard
                    holderReckonStandardAndroidViewViewOnClickListener = (((mHolderReckonStandardAndroidViewViewOnClickListener == null) ? (mHolderReckonStandardAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHolderReckonStandardAndroidViewViewOnClickListener).setValue(holder));
                    // read holder::selectYear
                    holderSelectYearAndroidViewViewOnClickListener = (((mHolderSelectYearAndroidViewViewOnClickListener == null) ? (mHolderSelectYearAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHolderSelectYearAndroidViewViewOnClickListener).setValue(holder));
                    // read holder::info
                    holderInfoAndroidViewViewOnClickListener = (((mHolderInfoAndroidViewViewOnClickListener == null) ? (mHolderInfoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHolderInfoAndroidViewViewOnClickListener).setValue(holder));
                    // read holder::startRank
                    holderStartRankAndroidViewViewOnClickListener = (((mHolderStartRankAndroidViewViewOnClickListener == null) ? (mHolderStartRankAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHolderStartRankAndroidViewViewOnClickListener).setValue(holder));
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset loadingStatus hides the loading
        // image just as false does.
        if ((dirtyFlags & 0x2400000L) != 0) {



            // read safeUnbox(loadingStatus)
            loadingStatusSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loadingStatus);
            // Records the branch taken as bit 0x20000000 or 0x10000000 in the local copy only.
            // That copy is dropped at the end of the method and never written back to mDirtyFlags.
            if((dirtyFlags & 0x2400000L) != 0) {
                if(loadingStatusSafeUnbox) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


            // read safeUnbox(loadingStatus) ? View.VISIBLE : View.GONE
            booleanLoadingStatusViewVISIBLEViewGONE = ((loadingStatusSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when errorStatus or loadingStatus changed, because both decide the refresh layout's
        // visibility further down.
        if ((dirtyFlags & 0x2c00000L) != 0) {



            // read safeUnbox(errorStatus)
            errorStatusSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(errorStatus);
            if((dirtyFlags & 0x2c00000L) != 0) {
                // Bit 0x4000000 marks errorStatus as false. It triggers the later read of
                // loadingStatus when only errorStatus changed.
                if(errorStatusSafeUnbox) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x2800000L) != 0) {
                if(errorStatusSafeUnbox) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


            // The error view depends on errorStatus alone, so its visibility is computed only
            // under mask 0x2800000 and not when only loadingStatus changed.
            if ((dirtyFlags & 0x2800000L) != 0) {
                // read safeUnbox(errorStatus) ? View.VISIBLE : View.GONE
                booleanErrorStatusViewVISIBLEViewGONE = ((errorStatusSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // without an error the loading state decides the refresh layout's visibility
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read safeUnbox(loadingStatus)
                loadingStatusSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loadingStatus);
            // Example: setErrorStatus(false) alone sets 0x800000. The block at 633 is skipped, so
            // without the read just above, loadingStatusSafeUnbox would keep its false default.
            // With the read, a loading state that is still true keeps the refresh layout hidden.
            if ((dirtyFlags & 0x2400000L) != 0) {



                    if(loadingStatusSafeUnbox) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
            }
        }
        // redEnable null counts as false, so mboundView4 becomes GONE.
        if ((dirtyFlags & 0x2000080L) != 0) {
            // read safeUnbox(redEnable)
            redEnableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(redEnable);
            if((dirtyFlags & 0x2000080L) != 0) {
                if(redEnableSafeUnbox) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }


            // read safeUnbox(redEnable) ? View.VISIBLE : View.GONE
            booleanRedEnableViewVISIBLEViewGONE = ((redEnableSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // refreshing, refreshColor and refreshListener go into one adapter call, so a change to
        // any one of them unboxes both boxed values again. A null refreshing becomes false and a
        // null refreshColor becomes 0.
        if ((dirtyFlags & 0x200a020L) != 0) {



                // read safeUnbox(refreshing)
                refreshingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(refreshing);
                // read safeUnbox(refreshColor)
                refreshColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(refreshColor);
        }
        // Example: errorStatus true gives GONE whatever loadingStatus is. errorStatus false with
        // loadingStatus true also gives GONE. Only both false, or both null, gives VISIBLE.
        if ((dirtyFlags & 0x2c00000L) != 0) {

                // read safeUnbox(errorStatus) ? true : safeUnbox(loadingStatus)
                errorStatusBooleanTrueLoadingStatusSafeUnbox = ((errorStatusSafeUnbox) ? (true) : (loadingStatusSafeUnbox));
            if((dirtyFlags & 0x2c00000L) != 0) {
                if(errorStatusBooleanTrueLoadingStatusSafeUnbox) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read (safeUnbox(errorStatus) ? true : safeUnbox(loadingStatus)) ? View.GONE : View.VISIBLE
                errorStatusBooleanTrueLoadingStatusViewGONEViewVISIBLE = ((errorStatusBooleanTrueLoadingStatusSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Full-pass only. Chart and RecyclerView setup depends on no variable, so it runs on the
        // first pass and after each invalidateAll, but not after ordinary setter calls.
        if ((dirtyFlags & 0x2000000L) != 0) {

            // Both bar charts receive the same settings in the same order. Changing one list
            // without the other makes the two charts behave differently.
            com.dorratia.standard.common.ChartBindingViewKt.bindDescription(this.barChartCityTrend, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindDrawGridBackgroundEnabled(this.barChartCityTrend, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindDrawBorders(this.barChartCityTrend, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindTouchEnabled(this.barChartCityTrend, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindXAxisDrawAxisLineEnables(this.barChartCityTrend, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindXAxisDrawLabels(this.barChartCityTrend, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindXAxisPosition(this.barChartCityTrend, 1);
            com.dorratia.standard.common.ChartBindingViewKt.bindXAxisLabelRotationAngle(this.barChartCityTrend, 0f);
            com.dorratia.standard.common.ChartBindingViewKt.bindXAxisDrawGridLinesEnables(this.barChartCityTrend, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindAxisRightsEnables(this.barChartCityTrend, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindAxisLeftEnables(this.barChartCityTrend, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindAxisLeftDrawGridLinesEnables(this.barChartCityTrend, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindLegendEnable(this.barChartCityTrend, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindDoubleTapToZoomEnabled(this.barChartCityTrend, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindDragXEnabled(this.barChartCityTrend, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindDrawAxisLineEnabled(this.barChartCityTrend, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindAxisMinimum(this.barChartCityTrend, 0f);
            com.dorratia.standard.common.ChartBindingViewKt.bindDescription(this.barChartMonthTrend, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindDrawGridBackgroundEnabled(this.barChartMonthTrend, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindDrawBorders(this.barChartMonthTrend, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindTouchEnabled(this.barChartMonthTrend, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindXAxisDrawAxisLineEnables(this.barChartMonthTrend, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindXAxisDrawLabels(this.barChartMonthTrend, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindXAxisPosition(this.barChartMonthTrend, 1);
            com.dorratia.standard.common.ChartBindingViewKt.bindXAxisLabelRotationAngle(this.barChartMonthTrend, 0f);
            com.dorratia.standard.common.ChartBindingViewKt.bindXAxisDrawGridLinesEnables(this.barChartMonthTrend, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindAxisRightsEnables(this.barChartMonthTrend, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindAxisLeftEnables(this.barChartMonthTrend, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindAxisLeftDrawGridLinesEnables(this.barChartMonthTrend, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindLegendEnable(this.barChartMonthTrend, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindDoubleTapToZoomEnabled(this.barChartMonthTrend, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindDragXEnabled(this.barChartMonthTrend, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindDrawAxisLineEnabled(this.barChartMonthTrend, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindAxisMinimum(this.barChartMonthTrend, 0f);
            // Pie chart settings are passed straight to ChartBindingViewKt helpers with the
            // literal values shown.
            com.dorratia.standard.common.ChartBindingViewKt.bindUserPercentValues(this.pieChart, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindDescription(this.pieChart, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindDragDecelerationFriction(this.pieChart, 0.95f);
            com.dorratia.standard.common.ChartBindingViewKt.bindDrawHoleEnabled(this.pieChart, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindHoleRadius(this.pieChart, 54f);
            com.dorratia.standard.common.ChartBindingViewKt.bindExtraOffsets(this.pieChart, 5f);
            com.dorratia.standard.common.ChartBindingViewKt.bindTransparentCircleRadius(this.pieChart, 58f);
            com.dorratia.standard.common.ChartBindingViewKt.bindSetDrawCenterText(this.pieChart, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindRotationAngle(this.pieChart, 0f);
            com.dorratia.standard.common.ChartBindingViewKt.bindRotationEnabled(this.pieChart, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindHighlightPerTapEnabled(this.pieChart, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindLegendEnable(this.pieChart, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindLegendForm(this.pieChart, 0);
            com.dorratia.standard.common.ChartBindingViewKt.bindLegendAlignment(this.pieChart, 0);
            // All three lists are marked fixed-size. Only rcyPollutantData receives a layout
            // manager in this pass, a grid with 6 as its argument.
            com.dorratia.standard.common.BindingViewKt.bindRecyclerHasFixedSize(this.rcyCityStandard, true);
            com.dorratia.standard.common.BindingViewKt.bindRecyclerHasFixedSize(this.rcyPollutantData, true);
            com.dorratia.standard.common.BindingViewKt.bindRecyclerGridLayoutManager(this.rcyPollutantData, 6);
            com.dorratia.standard.common.BindingViewKt.bindRecyclerHasFixedSize(this.rcySiteLive, true);

        }
        if ((dirtyFlags & 0x2400000L) != 0) {

            // Visibility and animation follow the same unboxed flag, so a null loadingStatus both
            // hides the image and passes false to bindImageAnim.
            this.mboundView31.setVisibility(booleanLoadingStatusViewVISIBLEViewGONE);
            com.dorratia.standard.common.BindingViewKt.bindImageAnim(this.mboundView31, loadingStatusSafeUnbox);
        }
        if ((dirtyFlags & 0x2100000L) != 0) {

            // The four listeners computed above are applied together, so a holder change updates
            // every clickable view in one pass.
            this.clRank.setOnClickListener(holderStartRankAndroidViewViewOnClickListener);
            this.clSelectYear.setOnClickListener(holderSelectYearAndroidViewViewOnClickListener);
            this.floatingButton.setOnClickListener(holderReckonStandardAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(holderInfoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2800000L) != 0) {

            // Uses the value computed under mask 0x2800000. This block has the same mask, so it
            // never applies a stale default.
            this.mboundView30.setVisibility(booleanErrorStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2000002L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one, so resending unchanged strings on a full pass does no view work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, cityRank);
        }
        if ((dirtyFlags & 0x2000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, refreshTime);
        }
        if ((dirtyFlags & 0x200a020L) != 0) {

            // Colour and refreshing state arrive unboxed. The listener is passed as stored and may
            // be null.
            com.dorratia.standard.common.BindingViewKt.bindRefreshColor(this.mboundView5, refreshColorSafeUnbox, refreshingSafeUnbox, refreshListener);
        }
        if ((dirtyFlags & 0x2000008L) != 0) {

            // A null errorReload is passed on to the helper as is.
            com.dorratia.standard.common.BindingViewKt.bindReloadHandler(this.mboundView30, errorReload);
        }
        if ((dirtyFlags & 0x2001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mainPollutantNum);
        }
        if ((dirtyFlags & 0x2000080L) != 0) {

            this.mboundView4.setVisibility(booleanRedEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFineDayNum, fineDay);
        }
        if ((dirtyFlags & 0x2c00000L) != 0) {

            // Uses the combined result of errorStatus and loadingStatus computed under the same
            // mask 0x2c00000.
            this.mboundView5.setVisibility(errorStatusBooleanTrueLoadingStatusViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2004000L) != 0) {

            // A null airData writes null text to all three views in this block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, airDataCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAQINum, airDataCurrentAqi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPollutantState, appUtilsGetQualityDesAirDataCurrentAqi);
        }
        if ((dirtyFlags & 0x2000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPollutantTotalUnit, pollutantTotalUnit);
        }
        if ((dirtyFlags & 0x2000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPollutantMain, mainPollutant);
        }
        if ((dirtyFlags & 0x2040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearSecond, secondYear);
        }
        if ((dirtyFlags & 0x2000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityTrendUnit, cityTrendUnit);
        }
        if ((dirtyFlags & 0x2000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityMonthTrend, monthTrendUnit);
        }
        // Mask 0x3000000 is siteAdapter's bit 0x1000000 plus the full-pass bit.
        if ((dirtyFlags & 0x3000000L) != 0) {

            // Setting a null adapter detaches the current one from the list.
            this.rcySiteLive.setAdapter(siteAdapter);
        }
        if ((dirtyFlags & 0x2200000L) != 0) {

            this.rcyCityStandard.setAdapter(standardAdapter);
        }
        if ((dirtyFlags & 0x2010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstYear, firstYear);
        }
        if ((dirtyFlags & 0x2020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearPM25, yearPm25Title);
        }
        if ((dirtyFlags & 0x2080000L) != 0) {

            this.rcyPollutantData.setAdapter(pollutantAdapter);
        }
        if ((dirtyFlags & 0x2000001L) != 0) {

            // One value fills two views, so both times always show the same text after a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityStandardTime, untilPollutionTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPollutantContributionTime, untilPollutionTime);
        }
        if ((dirtyFlags & 0x2000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearPM25Num, yearPm25);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that clicks are sent to. It is replaced on each setHolder pass.
         */
        private com.dorratia.standard.ui.home.HomeFragment value;
        /**
         * Returns null for a null fragment, so the chained expression in executeBindings yields
         * null and no listener is attached. The object keeps the null value until the next call.
         */
        public OnClickListenerImpl setValue(com.dorratia.standard.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the fragment stored by the last setValue call.
            this.value.info(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorratia.standard.ui.home.HomeFragment value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null in gives null out, so a null holder
         * leaves clSelectYear without a listener.
         */
        public OnClickListenerImpl1 setValue(com.dorratia.standard.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on clSelectYear to the fragment's selectYear.
            this.value.selectYear(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorratia.standard.ui.home.HomeFragment value;
        /**
         * Null in gives null out, so a null holder leaves clRank without a listener.
         */
        public OnClickListenerImpl2 setValue(com.dorratia.standard.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on clRank to the fragment's startRank.
            this.value.startRank(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorratia.standard.ui.home.HomeFragment value;
        /**
         * Null in gives null out, so a null holder leaves floatingButton without a listener.
         */
        public OnClickListenerImpl3 setValue(com.dorratia.standard.ui.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on floatingButton to the fragment's reckonStandard.
            this.value.reckonStandard(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
