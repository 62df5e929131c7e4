/*
 * Declares the info row's tvTime view and one bindable InfoBean.Content, with static factories
 * that inflate recycler_info or attach to an existing root. The subclass supplies setData, which
 * stores the value and schedules the text updates; getData returns what was last stored.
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
import com.dorratia.standard.model.entity.InfoBean;

public abstract class RecyclerInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  /**
   * Null until setData is called. While it is null, the subclass writes null text to both of its
   * views.
   */
  @Bindable
  protected InfoBean.Content mData;

  /**
   * Only tvTime is exposed here; the subclass holds the layout's other bound text view privately.
   */
  protected RecyclerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable InfoBean.Content data);

  @Nullable
  public InfoBean.Content getData() {
    return mData;
  }

  @NonNull
  public static RecyclerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the parent only supplies layout params and does not receive the row.
    return ViewDataBinding.<RecyclerInfoBinding>inflateInternal(inflater, R.layout.recycler_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecyclerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the row is created detached and without parent layout params.
    return ViewDataBinding.<RecyclerInfoBinding>inflateInternal(inflater, R.layout.recycler_info, null, false, bindingComponent);
  }

  @NonNull
  public static RecyclerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a recycler_info layout for the cast to this type to hold.
    return (RecyclerInfoBinding)bind(bindingComponent, view, R.layout.recycler_info);
  }
}
