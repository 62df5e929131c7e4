/*
 * Declares the ranking row's root layout and five text views, together with seven bindable values:
 * a ReckonRankingBean, three strings and three nullable Boolean values. Each value has an abstract
 * setter for a subclass to supply and a getter that returns the protected field as last stored.
 * Static factories inflate recycler_reckon_ranking or attach to an existing root, and each
 * overload without a component argument passes DataBindingUtil's default one.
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
import com.dorratia.standard.model.entity.ReckonRankingBean;

public abstract class RecyclerReckonRankingBinding extends ViewDataBinding {
  /**
   * Root container of the row, exposed for direct access.
   */
  @NonNull
  public final ConstraintLayout cvSiteMain;

  @NonNull
  public final TextView tvPollutantType;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSiteAQI;

  @NonNull
  public final TextView tvSiteType;

  @NonNull
  public final TextView tvType;

  /**
   * Null until setData is called.
   */
  @Bindable
  protected ReckonRankingBean mData;

  /**
   * Null until setPlaceHolder is called.
   */
  @Bindable
  protected String mPlaceHolder;

  /**
   * Null until setRank is called. It is held as text, so any numeric formatting happens before the
   * setter.
   */
  @Bindable
  protected String mRank;

  /**
   * Null until setNum is called, and also held as text.
   */
  @Bindable
  protected String mNum;

  /**
   * A boxed Boolean with three possible states: true, false, or null when never set. Code that
   * unboxes it must check for null first.
   */
  @Bindable
  protected Boolean mNormalEnable;

  /**
   * Has the same three states as mNormalEnable, including null before its setter runs.
   */
  @Bindable
  protected Boolean mCurrentEnable;

  /**
   * Has the same three states as mNormalEnable, including null before its setter runs.
   */
  @Bindable
  protected Boolean mOddEnable;

  /**
   * The six views come already resolved from the inflated layout and are final for the binding's
   * lifetime.
   */
  protected RecyclerReckonRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cvSiteMain, TextView tvPollutantType, TextView tvSite,
      TextView tvSiteAQI, TextView tvSiteType, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSiteMain = cvSiteMain;
    this.tvPollutantType = tvPollutantType;
    this.tvSite = tvSite;
    this.tvSiteAQI = tvSiteAQI;
    this.tvSiteType = tvSiteType;
    this.tvType = tvType;
  }

  public abstract void setData(@Nullable ReckonRankingBean data);

  @Nullable
  public ReckonRankingBean getData() {
    return mData;
  }

  public abstract void setPlaceHolder(@Nullable String placeHolder);

  @Nullable
  public String getPlaceHolder() {
    return mPlaceHolder;
  }

  public abstract void setRank(@Nullable String rank);

  @Nullable
  public String getRank() {
    return mRank;
  }

  public abstract void setNum(@Nullable String num);

  @Nullable
  public String getNum() {
    return mNum;
  }

  /**
   * Accepts null, so getNormalEnable can return null as well as true or false.
   */
  public abstract void setNormalEnable(@Nullable Boolean normalEnable);

  @Nullable
  public Boolean getNormalEnable() {
    return mNormalEnable;
  }

  public abstract void setCurrentEnable(@Nullable Boolean currentEnable);

  @Nullable
  public Boolean getCurrentEnable() {
    return mCurrentEnable;
  }

  public abstract void setOddEnable(@Nullable Boolean oddEnable);

  @Nullable
  public Boolean getOddEnable() {
    return mOddEnable;
  }

  @NonNull
  public static RecyclerReckonRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerReckonRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the parent only supplies layout params and does not receive the row.
    return ViewDataBinding.<RecyclerReckonRankingBinding>inflateInternal(inflater, R.layout.recycler_reckon_ranking, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecyclerReckonRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerReckonRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The row is created with no parent and is not attached.
    return ViewDataBinding.<RecyclerReckonRankingBinding>inflateInternal(inflater, R.layout.recycler_reckon_ranking, null, false, bindingComponent);
  }

  @NonNull
  public static RecyclerReckonRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerReckonRankingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a recycler_reckon_ranking layout for the cast to this type to
    // hold.
    return (RecyclerReckonRankingBinding)bind(bindingComponent, view, R.layout.recycler_reckon_ranking);
  }
}
