/*
 * Declares the bound views and the eight bindable variables of the recycler_city_rank row layout,
 * plus static factories that inflate that layout or attach to a view already inflated from it. The
 * setters are abstract: a concrete subclass stores each value and decides which views to refresh.
 * The getters here return whatever was last stored, and return null until a setter has run. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to their
 * deprecated counterparts, which do the actual work.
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
import com.dorratia.standard.model.entity.RankMainBean;

public abstract class RecyclerCityRankBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clType;
    @NonNull
    public final ConstraintLayout itemRank;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvMain;
    @NonNull
    public final TextView tvProvince;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvType;
    @Bindable
    protected RankMainBean mData;
    @Bindable
    protected String mNum;
    @Bindable
    protected String mRank;
    @Bindable
    protected String mPlaceHolder;
    @Bindable
    protected Boolean mCurrentCity;
    @Bindable
    protected Boolean mOddEnable;
    @Bindable
    protected Boolean mCurrentEnable;
    @Bindable
    protected Boolean mDayEnable;

    /**
     * Receives views already located in the inflated hierarchy. _localFieldCount goes straight to
     * ViewDataBinding, which sizes its observable-field listeners from it.
     */
    protected RecyclerCityRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clType,
        ConstraintLayout itemRank, TextView tvCity, TextView tvMain, TextView tvProvince, TextView tvRank,
        TextView tvType) {
   super(_bindingComponent, _root, _localFieldCount);
   this.clType = clType;
   this.itemRank = itemRank;
   this.tvCity = tvCity;
   this.tvMain = tvMain;
   this.tvProvince = tvProvince;
   this.tvRank = tvRank;
   this.tvType = tvType;
    }

    @Nullable
    public RankMainBean getData() {
        return mData;
    }

    @Nullable
    public String getNum() {
        return mNum;
    }

    @Nullable
    public String getRank() {
        return mRank;
    }

    @Nullable
    public String getPlaceHolder() {
        return mPlaceHolder;
    }

    @Nullable
    public Boolean getCurrentCity() {
        return mCurrentCity;
    }

    @Nullable
    public Boolean getOddEnable() {
        return mOddEnable;
    }

    @Nullable
    public Boolean getCurrentEnable() {
        return mCurrentEnable;
    }

    @Nullable
    public Boolean getDayEnable() {
        return mDayEnable;
    }

    public abstract void setData(@Nullable RankMainBean data);

    public abstract void setNum(@Nullable String num);

    public abstract void setRank(@Nullable String rank);

    public abstract void setPlaceHolder(@Nullable String placeHolder);

    public abstract void setCurrentCity(@Nullable Boolean currentCity);

    public abstract void setOddEnable(@Nullable Boolean oddEnable);

    public abstract void setCurrentEnable(@Nullable Boolean currentEnable);

    public abstract void setDayEnable(@Nullable Boolean dayEnable);

    /**
     * Inflates recycler_city_rank. When attachToRoot is false, root only supplies layout params
     * and the caller attaches the row itself, as a RecyclerView adapter does.
     */
    @NonNull
    public static RecyclerCityRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerCityRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecyclerCityRankBinding>inflateInternal(inflater, R.layout.recycler_city_rank, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root layout params in the XML are not resolved against any
     * container.
     */
    @NonNull
    public static RecyclerCityRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerCityRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RecyclerCityRankBinding>inflateInternal(inflater, R.layout.recycler_city_rank, null, false, component);
    }

    /**
     * Returns the binding for a view that was already inflated from recycler_city_rank, using the
     * default component.
     */
    public static RecyclerCityRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerCityRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerCityRankBinding)bind(component, view, R.layout.recycler_city_rank);
    }
}
