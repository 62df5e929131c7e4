/*
 * Abstract binding for the recycler_home_site_live row layout. It exposes five views of the row
 * and two bindable variables, a HomeStaFactBean and a placeholder string. The static factories
 * inflate or bind that layout through ViewDataBinding, which returns the concrete subclass. That
 * subclass's setters store the values that the getters here return.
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
import com.dorratia.standard.model.entity.HomeStaFactBean;

public abstract class RecyclerHomeSiteLiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSiteAQI;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSiteAQI;

  @NonNull
  public final TextView tvSiteMain;

  @NonNull
  public final TextView tvSiteType;

  /**
   * Station record last passed to setData; the subclass reads its name, AQI and primary pollutant.
   */
  @Bindable
  protected HomeStaFactBean mData;

  /**
   * Text the subclass shows in tvSite when the station name is missing.
   */
  @Bindable
  protected String mPlaceHolder;

  /**
   * Views arrive already resolved by the subclass from its mapped bindings array.
   */
  protected RecyclerHomeSiteLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSiteAQI, TextView tvSite, TextView tvSiteAQI,
      TextView tvSiteMain, TextView tvSiteType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSiteAQI = clSiteAQI;
    this.tvSite = tvSite;
    this.tvSiteAQI = tvSiteAQI;
    this.tvSiteMain = tvSiteMain;
    this.tvSiteType = tvSiteType;
  }

  public abstract void setData(@Nullable HomeStaFactBean data);

  @Nullable
  public HomeStaFactBean getData() {
    return mData;
  }

  public abstract void setPlaceHolder(@Nullable String placeHolder);

  @Nullable
  public String getPlaceHolder() {
    return mPlaceHolder;
  }

  /**
   * Inflates a row with the default component; adapters usually pass their parent and attachToRoot
   * false.
   */
  @NonNull
  public static RecyclerHomeSiteLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerHomeSiteLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerHomeSiteLiveBinding>inflateInternal(inflater, R.layout.recycler_home_site_live, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerHomeSiteLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerHomeSiteLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root has no layout params until attached.
    return ViewDataBinding.<RecyclerHomeSiteLiveBinding>inflateInternal(inflater, R.layout.recycler_home_site_live, null, false, component);
  }

  /**
   * The view must have been inflated from recycler_home_site_live for the cast in the overload
   * below to hold.
   */
  @NonNull
  public static RecyclerHomeSiteLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerHomeSiteLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerHomeSiteLiveBinding)bind(component, view, R.layout.recycler_home_site_live);
  }
}
