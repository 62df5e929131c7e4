/*
 * Abstract binding for the recycler_home_top_pollutant row layout. It exposes the row's two text
 * views and a RoundRectView, plus two bindable variables: a HomePollutantBean and a number string.
 * The static factories inflate or bind that layout through ViewDataBinding, which returns the
 * concrete subclass. That subclass's setters store the values the getters here return.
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
import com.dorratia.standard.model.entity.HomePollutantBean;
import com.dorratia.standard.ui.base.widget.RoundRectView;

public abstract class RecyclerHomeTopPollutantBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvItemPollutantType;

  @NonNull
  public final RoundRectView viewItemColorLump;

  /**
   * Pollutant entry last passed to setData; the subclass shows its name in tvItemPollutantType.
   */
  @Bindable
  protected HomePollutantBean mData;

  /**
   * Text placed in tvItemNum as given; it is a String, so any number formatting happens before
   * setNum.
   */
  @Bindable
  protected String mNum;

  /**
   * Receives views already resolved from the subclass's bindings array.
   */
  protected RecyclerHomeTopPollutantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemNum, TextView tvItemPollutantType,
      RoundRectView viewItemColorLump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemNum = tvItemNum;
    this.tvItemPollutantType = tvItemPollutantType;
    this.viewItemColorLump = viewItemColorLump;
  }

  public abstract void setData(@Nullable HomePollutantBean data);

  @Nullable
  public HomePollutantBean getData() {
    return mData;
  }

  public abstract void setNum(@Nullable String num);

  @Nullable
  public String getNum() {
    return mNum;
  }

  /**
   * Inflates a row with the default component; adapters usually pass their parent with
   * attachToRoot false.
   */
  @NonNull
  public static RecyclerHomeTopPollutantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerHomeTopPollutantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerHomeTopPollutantBinding>inflateInternal(inflater, R.layout.recycler_home_top_pollutant, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerHomeTopPollutantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerHomeTopPollutantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout params until something attaches it.
    return ViewDataBinding.<RecyclerHomeTopPollutantBinding>inflateInternal(inflater, R.layout.recycler_home_top_pollutant, null, false, component);
  }

  /**
   * Wraps a view inflated from recycler_home_top_pollutant; views from other layouts do not fit
   * the cast in the overload below.
   */
  @NonNull
  public static RecyclerHomeTopPollutantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerHomeTopPollutantBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerHomeTopPollutantBinding)bind(component, view, R.layout.recycler_home_top_pollutant);
  }
}
