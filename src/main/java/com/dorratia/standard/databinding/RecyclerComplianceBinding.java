/*
 * Declares the views and two bindable variables of the recycler_compliance row layout: a
 * MonitoringEntity and an odd-row flag. It also provides static factories that inflate that layout
 * or attach to a view inflated from it. The setters are abstract and a concrete subclass refreshes
 * the views, while the getters return the last stored value, or null before any set. Overloads
 * without a component forward DataBindingUtil's default component to the deprecated forms that do
 * the work.
 */
package com.dorratia.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratia.standard.R;
import com.dorratia.standard.model.entity.custom.MonitoringEntity;

public abstract class RecyclerComplianceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTotal;
    @NonNull
    public final ConstraintLayout cvComplianceStateTotal;
    @NonNull
    public final TextView tvActualTotal;
    @NonNull
    public final TextView tvDisparityTotal;
    @NonNull
    public final TextView tvStandardType;
    @NonNull
    public final TextView tvTargetTotal;
    @NonNull
    public final TextView tvYearTotal;
    @Bindable
    protected MonitoringEntity mData;
    @Bindable
    protected Boolean mOddEnable;

    /**
     * Receives views already located in the hierarchy. cvComplianceStateTotal and tvStandardType
     * are exposed even though no variable feeds them, so callers can reach them directly.
     */
    protected RecyclerComplianceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTotal, ConstraintLayout cvComplianceStateTotal, TextView tvActualTotal,
        TextView tvDisparityTotal, TextView tvStandardType, TextView tvTargetTotal,
        TextView tvYearTotal) {
   super(_bindingComponent, _root, _localFieldCount);
   this.clTotal = clTotal;
   this.cvComplianceStateTotal = cvComplianceStateTotal;
   this.tvActualTotal = tvActualTotal;
   this.tvDisparityTotal = tvDisparityTotal;
   this.tvStandardType = tvStandardType;
   this.tvTargetTotal = tvTargetTotal;
   this.tvYearTotal = tvYearTotal;
    }

    @Nullable
    public MonitoringEntity getData() {
        return mData;
    }

    @Nullable
    public Boolean getOddEnable() {
        return mOddEnable;
    }

    public abstract void setData(@Nullable MonitoringEntity data);

    public abstract void setOddEnable(@Nullable Boolean oddEnable);

    /**
     * When attachToRoot is false, root only supplies layout params. This suits RecyclerView rows,
     * which the adapter attaches itself.
     */
    @NonNull
    public static RecyclerComplianceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerComplianceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecyclerComplianceBinding>inflateInternal(inflater, R.layout.recycler_compliance, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root layout params in the XML are not resolved against a
     * container.
     */
    @NonNull
    public static RecyclerComplianceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerComplianceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RecyclerComplianceBinding>inflateInternal(inflater, R.layout.recycler_compliance, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from recycler_compliance, using the default
     * component.
     */
    public static RecyclerComplianceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerComplianceBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerComplianceBinding)bind(component, view, R.layout.recycler_compliance);
    }
}
