/*
 * Declares the pollutant row's root layout and three text views, four bindable values (title,
 * unit, data and total), and static factories that inflate recycler_reckon_air or attach to an
 * existing root. The subclass supplies each abstract setter, and the getters return whatever was
 * last stored in the protected fields. Callers get an instance from inflate or bind and then set
 * the values the row should show.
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
import com.dorratia.standard.model.entity.ReckonAirBean;

public abstract class RecyclerReckonAirBinding extends ViewDataBinding {
  /**
   * Root container of the row, exposed so callers can reach it directly.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvPollutantName;

  @NonNull
  public final TextView tvPollutantNum;

  @NonNull
  public final TextView tvPollutantUnit;

  /**
   * Written by setTitle and shown in tvPollutantName by the subclass.
   */
  @Bindable
  protected String mTitle;

  /**
   * Written by setUnit and shown in tvPollutantUnit.
   */
  @Bindable
  protected String mUnit;

  /**
   * Stored by setData. No view in the subclass reads from it.
   */
  @Bindable
  protected ReckonAirBean mData;

  /**
   * Shown in tvPollutantNum as plain text, so any number formatting must happen before setTotal.
   */
  @Bindable
  protected String mTotal;

  /**
   * The view arguments come already resolved from the inflated layout and stay fixed for the
   * binding's life.
   */
  protected RecyclerReckonAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvPollutantName, TextView tvPollutantNum,
      TextView tvPollutantUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvPollutantName = tvPollutantName;
    this.tvPollutantNum = tvPollutantNum;
    this.tvPollutantUnit = tvPollutantUnit;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setUnit(@Nullable String unit);

  @Nullable
  public String getUnit() {
    return mUnit;
  }

  public abstract void setData(@Nullable ReckonAirBean data);

  @Nullable
  public ReckonAirBean getData() {
    return mData;
  }

  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  @NonNull
  public static RecyclerReckonAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerReckonAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the parent only supplies layout params and does not receive the row.
    return ViewDataBinding.<RecyclerReckonAirBinding>inflateInternal(inflater, R.layout.recycler_reckon_air, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecyclerReckonAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerReckonAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Creates the row detached, with no parent layout params.
    return ViewDataBinding.<RecyclerReckonAirBinding>inflateInternal(inflater, R.layout.recycler_reckon_air, null, false, bindingComponent);
  }

  @NonNull
  public static RecyclerReckonAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerReckonAirBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be a recycler_reckon_air root for the cast to this type to hold.
    return (RecyclerReckonAirBinding)bind(bindingComponent, view, R.layout.recycler_reckon_air);
  }
}
