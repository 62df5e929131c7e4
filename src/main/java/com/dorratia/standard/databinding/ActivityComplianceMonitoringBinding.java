/*
 * Abstract data-binding class for the compliance monitoring screen. It holds final references to
 * the layout's views, and protected @Bindable fields for the unit, MonitoringEntity data, adapter,
 * loading, empty and error status, reload handler and owning activity. The getters return the
 * stored fields. Every setter is abstract, so the concrete subclass must store each value and
 * schedule the rebind that updates the views. The constructor only forwards setup to
 * ViewDataBinding and assigns the views.
 */
package com.dorratia.standard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratia.standard.model.entity.custom.MonitoringEntity;
import com.dorratia.standard.ui.analyse.monitoring.ComplianceMonitoringActivity;
import com.dorratia.standard.ui.base.widget.status.ErrorReload;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityComplianceMonitoringBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ConstraintLayout clTotal;

    @NonNull
    public final ConstraintLayout cvComplianceStateTotal;

    @NonNull
    public final ImageView ivBack;

    /**
     * Declared as LineChart despite its name, so callers configure it through the line-chart API.
     */
    @NonNull
    public final LineChart mBarChart;

    @NonNull
    public final CombinedChart mCombinedChart;

    @NonNull
    public final Toolbar monitoringToolbar;

    @NonNull
    public final TabLayout tabCompliance;

    @NonNull
    public final TextView tvActualTotal;

    @NonNull
    public final TextView tvActualValue;

    @NonNull
    public final TextView tvAirUnit;

    @NonNull
    public final TextView tvBlank;

    @NonNull
    public final TextView tvCompliance;

    @NonNull
    public final TextView tvComplianceState;

    @NonNull
    public final TextView tvDisparity;

    @NonNull
    public final TextView tvDisparityTotal;

    @NonNull
    public final TextView tvFactLegend;

    @NonNull
    public final TextView tvStandardType;

    @NonNull
    public final TextView tvTargetLegend;

    @NonNull
    public final TextView tvTargetTotal;

    @NonNull
    public final TextView tvTargetValue;

    @NonNull
    public final TextView tvYearTotal;

    /**
     * Null until setUnit runs, and this class never writes it.
     */
    @Bindable
    protected String mUnit;

    /**
     * Binding expressions read this entity's fields null-safely, so a null entity produces default
     * values (null, 0 or false) instead of an exception.
     */
    @Bindable
    protected MonitoringEntity mData;

    /**
     * A raw RecyclerView.Adapter type, so any adapter subclass can be bound without a cast.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * A boxed Boolean: in the field, null is a separate state from false, but a binding expression
     * unboxes null to false.
     */
    @Bindable
    protected Boolean mEmptyStatus;

    @Bindable
    protected ErrorReload mErrorReload;

    /**
     * Stored as a plain reference, so the activity stays reachable for as long as the binding
     * does.
     */
    @Bindable
    protected ComplianceMonitoringActivity mHolder;

    @Bindable
    protected Boolean mLoadingStatus;

    @Bindable
    protected Boolean mErrorStatus;

    /**
     * The concrete subclass passes in the views already found in the inflated layout, in this
     * order. _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected ActivityComplianceMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clTitle, ConstraintLayout clTotal, ConstraintLayout cvComplianceStateTotal,
            ImageView ivBack, LineChart mBarChart, CombinedChart mCombinedChart, Toolbar monitoringToolbar,
            TabLayout tabCompliance, TextView tvActualTotal, TextView tvActualValue, TextView tvAirUnit,
            TextView tvBlank, TextView tvCompliance, TextView tvComplianceState, TextView tvDisparity,
            TextView tvDisparityTotal, TextView tvFactLegend, TextView tvStandardType,
            TextView tvTargetLegend, TextView tvTargetTotal, TextView tvTargetValue, TextView tvYearTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.clTotal = clTotal;
        this.cvComplianceStateTotal = cvComplianceStateTotal;
        this.ivBack = ivBack;
        this.mBarChart = mBarChart;
        this.mCombinedChart = mCombinedChart;
        this.monitoringToolbar = monitoringToolbar;
        this.tabCompliance = tabCompliance;
        this.tvActualTotal = tvActualTotal;
        this.tvActualValue = tvActualValue;
        this.tvAirUnit = tvAirUnit;
        this.tvBlank = tvBlank;
        this.tvCompliance = tvCompliance;
        this.tvComplianceState = tvComplianceState;
        this.tvDisparity = tvDisparity;
        this.tvDisparityTotal = tvDisparityTotal;
        this.tvFactLegend = tvFactLegend;
        this.tvStandardType = tvStandardType;
        this.tvTargetLegend = tvTargetLegend;
        this.tvTargetTotal = tvTargetTotal;
        this.tvTargetValue = tvTargetValue;
        this.tvYearTotal = tvYearTotal;
    }

    /**
     * Returns the last value set, or null before any setter call. Reading it does not trigger a
     * rebind.
     */
    @Nullable
    public String getUnit() {
        return mUnit;
    }

    /**
     * The concrete subclass must store the value and request a rebind. Otherwise this getter and
     * the views fall out of step.
     */
    public abstract void setUnit(@Nullable String unit);

    @Nullable
    public MonitoringEntity getData() {
        return mData;
    }

    public abstract void setData(@Nullable MonitoringEntity data);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public Boolean getEmptyStatus() {
        return mEmptyStatus;
    }

    /**
     * Each status setter takes a nullable Boolean, so null is stored as is rather than turned into
     * false.
     */
    public abstract void setEmptyStatus(@Nullable Boolean emptyStatus);

    @Nullable
    public ErrorReload getErrorReload() {
        return mErrorReload;
    }

    public abstract void setErrorReload(@Nullable ErrorReload errorReload);

    @Nullable
    public ComplianceMonitoringActivity getHolder() {
        return mHolder;
    }

    public abstract void setHolder(@Nullable ComplianceMonitoringActivity holder);

    @Nullable
    public Boolean getLoadingStatus() {
        return mLoadingStatus;
    }

    public abstract void setLoadingStatus(@Nullable Boolean loadingStatus);

    @Nullable
    public Boolean getErrorStatus() {
        return mErrorStatus;
    }

    public abstract void setErrorStatus(@Nullable Boolean errorStatus);
}
