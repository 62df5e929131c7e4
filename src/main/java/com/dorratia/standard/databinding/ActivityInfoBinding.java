/*
 * Declares the views and bindable variables of the activity_info layout. Two views, a toolbar and
 * a back text, are fixed at construction. Nine nullable variables (holder, paged adapter, refresh
 * color, refresh state and listener, three status flags, reload handler) get plain getters, while
 * their setters are left abstract for a subclass to implement. The static inflate and bind methods
 * produce an instance for R.layout.activity_info.
 */
package com.dorratia.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.dorratia.standard.R;
import com.dorratia.standard.ui.base.widget.status.ErrorReload;
import com.dorratia.standard.ui.home.info.InfoActivity;

public abstract class ActivityInfoBinding extends ViewDataBinding {

  @NonNull
  public final Toolbar infoToolbar;

  @NonNull
  public final TextView tvBack;

  @Bindable
  protected InfoActivity mHolder;

  @Bindable
  protected PagedListAdapter mInfoAdapter;

  @Bindable
  protected Integer mRefreshColor;

  @Bindable
  protected Boolean mRefreshing;

  @Bindable
  protected Boolean mErrorStatus;

  @Bindable
  protected Boolean mLoadingStatus;

  @Bindable
  protected Boolean mEmptyStatus;

  @Bindable
  protected OnRefreshListener mRefreshListener;

  @Bindable
  protected ErrorReload mErrorReload;

  /**
   * Only the two views passed in are stored. _localFieldCount goes to the superclass, which tracks
   * that many observable fields.
   */
  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar infoToolbar, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoToolbar = infoToolbar;
    this.tvBack = tvBack;
  }

  /**
   * Each abstract setter must store its value in the matching protected field. The getters only
   * read those fields back, so a setter that skips this leaves its getter returning a stale value.
   */
  public abstract void setHolder(@Nullable InfoActivity holder);

  @Nullable
  public InfoActivity getHolder() {
    return mHolder;
  }

  public abstract void setInfoAdapter(@Nullable PagedListAdapter infoAdapter);

  @Nullable
  public PagedListAdapter getInfoAdapter() {
    return mInfoAdapter;
  }

  public abstract void setRefreshColor(@Nullable Integer refreshColor);

  @Nullable
  public Integer getRefreshColor() {
    return mRefreshColor;
  }

  public abstract void setRefreshing(@Nullable Boolean refreshing);

  @Nullable
  public Boolean getRefreshing() {
    return mRefreshing;
  }

  public abstract void setErrorStatus(@Nullable Boolean errorStatus);

  @Nullable
  public Boolean getErrorStatus() {
    return mErrorStatus;
  }

  public abstract void setLoadingStatus(@Nullable Boolean loadingStatus);

  @Nullable
  public Boolean getLoadingStatus() {
    return mLoadingStatus;
  }

  public abstract void setEmptyStatus(@Nullable Boolean emptyStatus);

  @Nullable
  public Boolean getEmptyStatus() {
    return mEmptyStatus;
  }

  public abstract void setRefreshListener(@Nullable OnRefreshListener refreshListener);

  @Nullable
  public OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  public abstract void setErrorReload(@Nullable ErrorReload errorReload);

  @Nullable
  public ErrorReload getErrorReload() {
    return mErrorReload;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component. attachToRoot has the usual LayoutInflater
    // meaning for root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_info and returns it as this binding type.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, component);
  }

  public static ActivityInfoBinding bind(@NonNull View view) {
    // bind wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_info. The layout id is passed so the
    // matching binding can be chosen.
    return (ActivityInfoBinding)bind(component, view, R.layout.activity_info);
  }
}
