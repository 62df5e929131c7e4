/*
 * Gives typed access to the views of the fragment_main_rank layout: two ImageViews, a plain View,
 * a ViewPager2 and the app's WheelView. It also declares one bindable RankMainFragment holder. The
 * holder setter is abstract and left to a concrete subclass, and getHolder returns the stored
 * field, which is null until assigned. The static inflate and bind methods pass
 * R.layout.fragment_main_rank to ViewDataBinding, and the non-deprecated overloads fill in
 * DataBindingUtil's default component.
 */
package com.dorratia.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratia.standard.R;
import com.dorratia.standard.ui.analyse.rank.RankMainFragment;
import com.dorratia.standard.ui.base.widget.WheelView;

public abstract class FragmentMainRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Named view and typed as a plain View, so only base View methods apply without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * WheelView comes from the app's own widget package, not from the platform.
   */
  @NonNull
  public final WheelView wheelView;

  /**
   * Protected so a subclass setter can assign it; outside code reads it through getHolder.
   */
  @Bindable
  protected RankMainFragment mHolder;

  /**
   * A subclass must pass the views in this order. ivLeft and ivRight share a type, so swapping
   * them still compiles but crosses the two fields.
   */
  protected FragmentMainRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, View view, ViewPager2 viewPager, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.view = view;
    this.viewPager = viewPager;
    this.wheelView = wheelView;
  }

  public abstract void setHolder(@Nullable RankMainFragment holder);

  @Nullable
  public RankMainFragment getHolder() {
    return mHolder;
  }

  @NonNull
  public static FragmentMainRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainRankBinding>inflateInternal(inflater, R.layout.fragment_main_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach, so the caller must add the returned root view to its
    // hierarchy.
    return ViewDataBinding.<FragmentMainRankBinding>inflateInternal(inflater, R.layout.fragment_main_rank, null, false, component);
  }

  @NonNull
  public static FragmentMainRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding from ViewDataBinding.bind to this type.
    return (FragmentMainRankBinding)bind(component, view, R.layout.fragment_main_rank);
  }
}
