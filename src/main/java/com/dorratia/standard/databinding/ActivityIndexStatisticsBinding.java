/*
 * Declares the typed binding for the activity_index_statistics layout. It holds final references
 * to 13 views and nine bindable variables: a holder activity, start and end time strings, two
 * RecyclerView adapters, three nullable Boolean status flags and an error-reload handler. Setters
 * are left abstract for a subclass, and each getter returns the last stored value. The static
 * inflate and bind methods create instances through the data binding library, using
 * DataBindingUtil's default component unless one is passed in.
 */
package com.dorratia.standard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIndexStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTimeSelect;
    @NonNull
    public final androidx.appcompat.widget.Toolbar indexToolbar;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart mainPieChart;
    @NonNull
    public final android.widget.TextView mainPollutantTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcyMainPollutant;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcyTimeTotal;
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart timePieChart;
    @NonNull
    public final android.widget.TextView timeTotalTitle;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvIndexTimeTitle;
    @NonNull
    public final android.widget.TextView tvIndexUntilTitle;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @Bindable
    protected com.dorratia.standard.ui.analyse.statistics.IndexStatisticsActivity mHolder;
    @Bindable
    protected java.lang.String mStartTime;
    @Bindable
    protected java.lang.String mEndTime;
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.Adapter mTimeAdapter;
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.Adapter mPollutantAdapter;
    @Bindable
    protected java.lang.Boolean mErrorStatus;
    @Bindable
    protected java.lang.Boolean mLoadingStatus;
    @Bindable
    protected java.lang.Boolean mEmptyStatus;
    @Bindable
    protected com.dorratia.standard.ui.base.widget.status.ErrorReload mErrorReload;

    /**
     * Stores the view references resolved by the caller. _localFieldCount is passed to
     * ViewDataBinding as the number of observable fields this binding tracks.
     */
    protected ActivityIndexStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTimeSelect
        , androidx.appcompat.widget.Toolbar indexToolbar
        , android.widget.ImageView ivBack
        , com.github.mikephil.charting.charts.PieChart mainPieChart
        , android.widget.TextView mainPollutantTitle
        , androidx.recyclerview.widget.RecyclerView rcyMainPollutant
        , androidx.recyclerview.widget.RecyclerView rcyTimeTotal
        , com.github.mikephil.charting.charts.PieChart timePieChart
        , android.widget.TextView timeTotalTitle
        , android.widget.TextView tvEndTime
        , android.widget.TextView tvIndexTimeTitle
        , android.widget.TextView tvIndexUntilTitle
        , android.widget.TextView tvStartTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTimeSelect = clTimeSelect;
        this.indexToolbar = indexToolbar;
        this.ivBack = ivBack;
        this.mainPieChart = mainPieChart;
        this.mainPollutantTitle = mainPollutantTitle;
        this.rcyMainPollutant = rcyMainPollutant;
        this.rcyTimeTotal = rcyTimeTotal;
        this.timePieChart = timePieChart;
        this.timeTotalTitle = timeTotalTitle;
        this.tvEndTime = tvEndTime;
        this.tvIndexTimeTitle = tvIndexTimeTitle;
        this.tvIndexUntilTitle = tvIndexUntilTitle;
        this.tvStartTime = tvStartTime;
    }
    /**
     * Abstract so the subclass can store the value and schedule its own rebind; getHolder reads
     * the field directly and triggers nothing.
     */
    public abstract void setHolder(@Nullable com.dorratia.standard.ui.analyse.statistics.IndexStatisticsActivity Holder);
    @Nullable
    public com.dorratia.standard.ui.analyse.statistics.IndexStatisticsActivity getHolder() {
        return mHolder;
    }
    public abstract void setStartTime(@Nullable java.lang.String StartTime);
    @Nullable
    public java.lang.String getStartTime() {
        return mStartTime;
    }
    public abstract void setEndTime(@Nullable java.lang.String EndTime);
    @Nullable
    public java.lang.String getEndTime() {
        return mEndTime;
    }
    public abstract void setTimeAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter TimeAdapter);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter getTimeAdapter() {
        return mTimeAdapter;
    }
    public abstract void setPollutantAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter PollutantAdapter);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter getPollutantAdapter() {
        return mPollutantAdapter;
    }
    public abstract void setErrorStatus(@Nullable java.lang.Boolean ErrorStatus);
    @Nullable
    public java.lang.Boolean getErrorStatus() {
        return mErrorStatus;
    }
    public abstract void setLoadingStatus(@Nullable java.lang.Boolean LoadingStatus);
    @Nullable
    public java.lang.Boolean getLoadingStatus() {
        return mLoadingStatus;
    }
    public abstract void setEmptyStatus(@Nullable java.lang.Boolean EmptyStatus);
    @Nullable
    public java.lang.Boolean getEmptyStatus() {
        return mEmptyStatus;
    }
    public abstract void setErrorReload(@Nullable com.dorratia.standard.ui.base.widget.status.ErrorReload ErrorReload);
    @Nullable
    public com.dorratia.standard.ui.base.widget.status.ErrorReload getErrorReload() {
        return mErrorReload;
    }
    /**
     * Uses DataBindingUtil's current default component. When attachToRoot is true, the inflated
     * layout is added to root.
     */
    @NonNull
    public static ActivityIndexStatisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndexStatisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by resource id, and the library builds the matching binding for the
        // inflated views.
        return androidx.databinding.ViewDataBinding.<ActivityIndexStatisticsBinding>inflateInternal(inflater, com.dorratia.standard.R.layout.activity_index_statistics, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static ActivityIndexStatisticsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndexStatisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityIndexStatisticsBinding>inflateInternal(inflater, com.dorratia.standard.R.layout.activity_index_statistics, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityIndexStatisticsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIndexStatisticsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view belonging to activity_index_statistics, so that the library
        // returns this binding type.
        return (ActivityIndexStatisticsBinding)bind(component, view, com.dorratia.standard.R.layout.activity_index_statistics);
    }
}
