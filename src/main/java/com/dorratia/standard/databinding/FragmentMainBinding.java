/*
 * Gives typed access to the BottomNavigationView and ViewPager2 of the fragment_main layout and
 * declares one Integer variable, limit, with an abstract setter. The inflate and bind helpers pass
 * R.layout.fragment_main to ViewDataBinding. FragmentMainBindingImpl supplies the setter and the
 * dirty-flag bookkeeping.
 */
package com.dorratia.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratia.standard.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; FragmentMainBindingImpl passes the view mapped to index 2 of
   * its bindings array.
   */
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Receives the view that FragmentMainBindingImpl maps to index 1.
   */
  @NonNull
  public final ViewPager2 mainPage;

  /**
   * A boxed Integer that is null until setLimit runs, so any unboxing of getLimit() must handle
   * null.
   */
  @Bindable
  protected Integer mLimit;

  /**
   * The navigation view comes first and then the pager; FragmentMainBindingImpl passes bindings[2]
   * then bindings[1] to match this order.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, ViewPager2 mainPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.mainPage = mainPage;
  }

  public abstract void setLimit(@Nullable Integer limit);

  @Nullable
  public Integer getLimit() {
    return mLimit;
  }

  /**
   * Uses the default component here; the deprecated overload takes an explicit one.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned by ViewDataBinding.bind to this type.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
