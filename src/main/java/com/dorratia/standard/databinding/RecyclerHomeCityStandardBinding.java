/*
 * Abstract binding for the recycler_home_city_standard row layout. It holds references to nine
 * views of the inflated item and four bindable variables: a MonitoringBean, a placeholder string,
 * a type text and a day-mode flag. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which returns the concrete subclass. Callers then push values through the
 * abstract setters, and the subclass copies them onto the views. Each getter returns the last
 * value stored by its setter, so it stays null until that setter runs.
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
import com.dorratia.standard.model.entity.MonitoringBean;
import com.dorratia.standard.ui.base.widget.DoubleBarChartView;

public abstract class RecyclerHomeCityStandardBinding extends ViewDataBinding {
  @NonNull
  public final DoubleBarChartView chartView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clStandard;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDayLeft;

  @NonNull
  public final TextView tvDayRight;

  @NonNull
  public final TextView tvPollutantName;

  @NonNull
  public final TextView tvPollutantNum;

  @NonNull
  public final TextView tvStandardState;

  /**
   * Last item handed to setData; the subclass reads its concentration and type to fill the
   * pollutant texts.
   */
  @Bindable
  protected MonitoringBean mData;

  @Bindable
  protected String mPlaceHolder;

  @Bindable
  protected String mTypeContent;

  /**
   * Boxed so it can be null; the subclass unboxes null as false, which selects the standard layout
   * rather than the day row.
   */
  @Bindable
  protected Boolean mDayEnable;

  /**
   * Receives views that the subclass has already pulled out of its mapped bindings array;
   * _localFieldCount goes straight to ViewDataBinding and counts observable fields the binding
   * would track.
   */
  protected RecyclerHomeCityStandardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DoubleBarChartView chartView, ConstraintLayout clItem,
      ConstraintLayout clStandard, TextView tvContent, TextView tvDayLeft, TextView tvDayRight,
      TextView tvPollutantName, TextView tvPollutantNum, TextView tvStandardState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.clItem = clItem;
    this.clStandard = clStandard;
    this.tvContent = tvContent;
    this.tvDayLeft = tvDayLeft;
    this.tvDayRight = tvDayRight;
    this.tvPollutantName = tvPollutantName;
    this.tvPollutantNum = tvPollutantNum;
    this.tvStandardState = tvStandardState;
  }

  public abstract void setData(@Nullable MonitoringBean data);

  @Nullable
  public MonitoringBean getData() {
    return mData;
  }

  public abstract void setPlaceHolder(@Nullable String placeHolder);

  @Nullable
  public String getPlaceHolder() {
    return mPlaceHolder;
  }

  public abstract void setTypeContent(@Nullable String typeContent);

  @Nullable
  public String getTypeContent() {
    return mTypeContent;
  }

  public abstract void setDayEnable(@Nullable Boolean dayEnable);

  @Nullable
  public Boolean getDayEnable() {
    return mDayEnable;
  }

  /**
   * Inflates a new item with the default binding component; a RecyclerView adapter normally passes
   * its parent with attachToRoot false, so layout params come from the parent while the adapter
   * attaches the view itself.
   */
  @NonNull
  public static RecyclerHomeCityStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerHomeCityStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding library, so the returned object is the concrete
    // binding registered for recycler_home_city_standard, not a plain view wrapper.
    return ViewDataBinding.<RecyclerHomeCityStandardBinding>inflateInternal(inflater, R.layout.recycler_home_city_standard, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerHomeCityStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerHomeCityStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params until something attaches it.
    return ViewDataBinding.<RecyclerHomeCityStandardBinding>inflateInternal(inflater, R.layout.recycler_home_city_standard, null, false, component);
  }

  /**
   * Wraps a view already inflated from recycler_home_city_standard; the view must come from that
   * layout for the cast in the two-argument overload to hold.
   */
  @NonNull
  public static RecyclerHomeCityStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerHomeCityStandardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerHomeCityStandardBinding)bind(component, view, R.layout.recycler_home_city_standard);
  }
}
