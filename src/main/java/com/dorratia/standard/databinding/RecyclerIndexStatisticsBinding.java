/*
 * Declares the view references and two bindable values for the index statistics row layout, plus
 * static factories that inflate that layout or attach to an existing view. A subclass supplies the
 * abstract setters: each stores its value and schedules a rebind, and the getters read the
 * protected fields it writes. Callers get an instance through inflate or bind, then call
 * setPollutant and setData before the views show content.
 */
package com.dorratia.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratia.standard.R;
import com.dorratia.standard.model.entity.custom.IndexEntity;

public abstract class RecyclerIndexStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPollutantType;

  @NonNull
  public final View view;

  /**
   * Set by setPollutant and shown in tvPollutantType. Null until set.
   */
  @Bindable
  protected String mPollutant;

  /**
   * Source of the day number text for tvDay. When it is null, tvDay is still written, with a null
   * value.
   */
  @Bindable
  protected IndexEntity mData;

  /**
   * The views arrive already resolved from the inflated layout and stay final for the binding's
   * lifetime.
   */
  protected RecyclerIndexStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDay, TextView tvPollutantType, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvPollutantType = tvPollutantType;
    this.view = view;
  }

  public abstract void setPollutant(@Nullable String pollutant);

  @Nullable
  public String getPollutant() {
    return mPollutant;
  }

  public abstract void setData(@Nullable IndexEntity data);

  @Nullable
  public IndexEntity getData() {
    return mData;
  }

  @NonNull
  public static RecyclerIndexStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerIndexStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the parent only supplies layout params, and the new row is not added
    // to it.
    return ViewDataBinding.<RecyclerIndexStatisticsBinding>inflateInternal(inflater, R.layout.recycler_index_statistics, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecyclerIndexStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerIndexStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the row is created detached and without parent layout params.
    return ViewDataBinding.<RecyclerIndexStatisticsBinding>inflateInternal(inflater, R.layout.recycler_index_statistics, null, false, bindingComponent);
  }

  @NonNull
  public static RecyclerIndexStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerIndexStatisticsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a recycler_index_statistics layout for the cast to this type to
    // hold.
    return (RecyclerIndexStatisticsBinding)bind(bindingComponent, view, R.layout.recycler_index_statistics);
  }
}
