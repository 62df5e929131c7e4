/*
 * Binds the info screen's layout to nine nullable variables, keeping the swipe-refresh layout, the
 * list, the error, loading and empty views and the back text in step with them. Each setter stores
 * its value, sets one bit in mDirtyFlags, notifies property callbacks and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Bit 0x200 means a full pass and is part of every mask, so
 * invalidateAll re-applies everything. The list is shown only when error, empty and loading are
 * all false, which is why executeBindings reads those three values in a chained order.
 */
package com.dorratia.standard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratia.standard.BR;
import com.dorratia.standard.R;

public class ActivityInfoBindingImpl extends ActivityInfoBinding {

    /**
     * No included layouts, so mapBindings gets null here and only this layout's own views fill the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar has no binding expression, so it is found by its id and put in slot 7; every
        // slot index must stay below the count 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_toolbar, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final com.dorratia.standard.ui.base.widget.status.StatusError mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.dorratia.standard.ui.base.widget.status.StatusEmpty mboundView6;
    // listeners
    private OnClickListenerImpl mHolderBackAndroidViewViewOnClickListener;

    // State tracker
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an array of 8 views, with slot 7 found through
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches
        // onFieldChange handling none; the toolbar and the back TextView go to the parent's
        // fields.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 =
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView2 =
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 =
                (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 =
                (com.dorratia.standard.ui.base.widget.status.StatusError) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 =
                (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 =
                (com.dorratia.standard.ui.base.widget.status.StatusEmpty) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBack.setTag(null);
        // setRootTag links root back to this binding; invalidateAll then schedules the first full
        // pass, so every view is set once even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: pending bits are replaced by 0x200, which every mask in
            // executeBindings includes, so the next pass rebinds every view.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the full-pass bit 0x200 set at construction,
            // until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by BR id; an unknown id returns false and changes nothing, while a value of
        // the wrong type for a known id throws ClassCastException in the cast.
        if (BR.emptyStatus == variableId) {
            setEmptyStatus((java.lang.Boolean) variable);
        } else if (BR.infoAdapter == variableId) {
            setInfoAdapter((androidx.paging.PagedListAdapter) variable);
        } else if (BR.errorReload == variableId) {
            setErrorReload((com.dorratia.standard.ui.base.widget.status.ErrorReload) variable);
        } else if (BR.refreshColor == variableId) {
            setRefreshColor((java.lang.Integer) variable);
        } else if (BR.refreshing == variableId) {
            setRefreshing((java.lang.Boolean) variable);
        } else if (BR.holder == variableId) {
            setHolder((com.dorratia.standard.ui.home.info.InfoActivity) variable);
        } else if (BR.loadingStatus == variableId) {
            setLoadingStatus((java.lang.Boolean) variable);
        } else if (BR.errorStatus == variableId) {
            setErrorStatus((java.lang.Boolean) variable);
        } else if (BR.refreshListener == variableId) {
            setRefreshListener((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmptyStatus(@Nullable java.lang.Boolean EmptyStatus) {
        // Every setter keeps this order: store the value, set its own bit (here 0x1) under the
        // lock, notify property callbacks, then request a rebind; the bit lets executeBindings
        // skip views that do not depend on this value.
        this.mEmptyStatus = EmptyStatus;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyStatus);
        super.requestRebind();
    }

    @Override
    public void setInfoAdapter(@Nullable androidx.paging.PagedListAdapter InfoAdapter) {
        this.mInfoAdapter = InfoAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.infoAdapter);
        super.requestRebind();
    }

    @Override
    public void setErrorReload(@Nullable com.dorratia.standard.ui.base.widget.status.ErrorReload ErrorReload) {
        this.mErrorReload = ErrorReload;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorReload);
        super.requestRebind();
    }

    @Override
    public void setRefreshColor(@Nullable java.lang.Integer RefreshColor) {
        this.mRefreshColor = RefreshColor;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.refreshColor);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(@Nullable java.lang.Boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.refreshing);
        super.requestRebind();
    }

    @Override
    public void setHolder(@Nullable com.dorratia.standard.ui.home.info.InfoActivity Holder) {
        // Bit 0x20 drives only the back listener on tvBack, so a new holder leaves every other
        // view untouched on the next pass.
        this.mHolder = Holder;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public void setLoadingStatus(@Nullable java.lang.Boolean LoadingStatus) {
        this.mLoadingStatus = LoadingStatus;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.loadingStatus);
        super.requestRebind();
    }

    @Override
    public void setErrorStatus(@Nullable java.lang.Boolean ErrorStatus) {
        this.mErrorStatus = ErrorStatus;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.errorStatus);
        super.requestRebind();
    }

    @Override
    public void setRefreshListener(@Nullable androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener RefreshListener) {
        // Bit 0x100 is in mask 0x318 together with refreshColor and refreshing, so a new listener
        // alone re-applies all three to the refresh layout.
        this.mRefreshListener = RefreshListener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.refreshListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // With no observable fields registered, a field change never triggers a rebind here;
            // only the setters and invalidateAll mark work.
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a setter that runs after this
        // block sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once so every decision in this pass uses one
        // consistent set of values.
        java.lang.Boolean emptyStatus = mEmptyStatus;
        androidx.paging.PagedListAdapter infoAdapter = mInfoAdapter;
        com.dorratia.standard.ui.base.widget.status.ErrorReload errorReload = mErrorReload;
        java.lang.Integer refreshColor = mRefreshColor;
        java.lang.Boolean refreshing = mRefreshing;
        com.dorratia.standard.ui.home.info.InfoActivity holder = mHolder;
        java.lang.Boolean loadingStatus = mLoadingStatus;
        java.lang.Boolean errorStatus = mErrorStatus;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener = mRefreshListener;

        // These defaults stand when a block below is skipped; a value is applied to a view only
        // under the same mask that computed it.
        int emptyStatusViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEmptyStatus = false;
        int androidxDatabindingViewDataBindingSafeUnboxRefreshColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRefreshing = false;
        android.view.View.OnClickListener holderBackAndroidViewViewOnClickListener = null;
        int loadingStatusViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingStatus = false;
        int errorStatusViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxErrorStatus = false;
        boolean errorStatusTrueEmptyStatus = false;
        boolean errorStatusEmptyStatusTrueLoadingStatus = false;
        int errorStatusEmptyStatusTrueLoadingStatusViewGONEViewVISIBLE = 0;

        // Mask 0x201 is emptyStatus or a full pass; safeUnbox turns a null Boolean into false, so
        // a null emptyStatus hides the empty view.
        if ((dirtyFlags & 0x201L) != 0) {


                // read emptyStatus
                androidxDatabindingViewDataBindingSafeUnboxEmptyStatus = androidx.databinding.ViewDataBinding.safeUnbox(emptyStatus);
            // Bits 0x100000 and 0x200000 record which side of the emptyStatus choice was taken;
            // they are set only on the local copy.
            if((dirtyFlags & 0x201L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEmptyStatus) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read emptyStatus ? View.VISIBLE : View.GONE
                emptyStatusViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEmptyStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x318 covers refreshColor, refreshing, refreshListener and a full pass; a null
        // colour unboxes to 0 and a null refreshing to false.
        if ((dirtyFlags & 0x318L) != 0) {


                // read refreshColor
                androidxDatabindingViewDataBindingSafeUnboxRefreshColor = androidx.databinding.ViewDataBinding.safeUnbox(refreshColor);
                // read refreshing
                androidxDatabindingViewDataBindingSafeUnboxRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(refreshing);
        }
        // With a null holder the listener stays null and tvBack ends up with no click listener;
        // otherwise the one cached OnClickListenerImpl is re-pointed at the holder instead of
        // allocating a new one each pass.
        if ((dirtyFlags & 0x220L) != 0) {

            if (holder != null) {
                // read holder::back
                holderBackAndroidViewViewOnClickListener = (((mHolderBackAndroidViewViewOnClickListener == null) ? (mHolderBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHolderBackAndroidViewViewOnClickListener).setValue(holder));
            }
        }
        // Mask 0x240 is loadingStatus or a full pass; the same unboxed value later sets both the
        // loading image's visibility and its animation.
        if ((dirtyFlags & 0x240L) != 0) {


                // read loadingStatus
                androidxDatabindingViewDataBindingSafeUnboxLoadingStatus = androidx.databinding.ViewDataBinding.safeUnbox(loadingStatus);
            if((dirtyFlags & 0x240L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoadingStatus) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read loadingStatus ? View.VISIBLE : View.GONE
                loadingStatusViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoadingStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x2c1 covers every input of the list-visibility chain (emptyStatus, loadingStatus,
        // errorStatus, full pass), so errorStatus is unboxed whenever any of them changes, even if
        // errorStatus itself did not.
        if ((dirtyFlags & 0x2c1L) != 0) {


                // read errorStatus
                androidxDatabindingViewDataBindingSafeUnboxErrorStatus = androidx.databinding.ViewDataBinding.safeUnbox(errorStatus);
            // Bit 0x1000 marks errorStatus false, meaning the chain has to go on to emptyStatus;
            // the 0x1000 block below depends on it.
            if((dirtyFlags & 0x2c1L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxErrorStatus) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Inside the chain mask, only a change to errorStatus itself or a full pass (0x280)
            // needs the error view's own visibility recomputed.
            if((dirtyFlags & 0x280L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxErrorStatus) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }

            if ((dirtyFlags & 0x280L) != 0) {

                // read errorStatus ? View.VISIBLE : View.GONE
                errorStatusViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxErrorStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Reached when errorStatus is false: emptyStatus is unboxed here because the 0x201 block
        // runs only when emptyStatus itself changed. Example: only errorStatus changes to false,
        // so the bits are 0x80; the 0x201 block is skipped and this block supplies emptyStatus for
        // the chain.
        if ((dirtyFlags & 0x1000L) != 0) {


                // read emptyStatus
                androidxDatabindingViewDataBindingSafeUnboxEmptyStatus = androidx.databinding.ViewDataBinding.safeUnbox(emptyStatus);
            if((dirtyFlags & 0x201L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEmptyStatus) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }

        // A true errorStatus short-circuits to true without looking at emptyStatus; bit 0x4000
        // marks the case where both are false and loadingStatus decides.
        if ((dirtyFlags & 0x2c1L) != 0) {


                // read errorStatus ? true : emptyStatus
                errorStatusTrueEmptyStatus = ((androidxDatabindingViewDataBindingSafeUnboxErrorStatus) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxEmptyStatus));
            if((dirtyFlags & 0x2c1L) != 0) {
                if(errorStatusTrueEmptyStatus) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // loadingStatus is fetched here for the same reason, since the 0x240 block runs only when
        // loadingStatus changed. Example: only errorStatus flips to false while emptyStatus is
        // false, so bit 0x4000 is set and loadingStatus is read here.
        if ((dirtyFlags & 0x4000L) != 0) {


                // read loadingStatus
                androidxDatabindingViewDataBindingSafeUnboxLoadingStatus = androidx.databinding.ViewDataBinding.safeUnbox(loadingStatus);
            if((dirtyFlags & 0x240L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoadingStatus) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Finishes the chain error || empty || loading. Worked case: error false, empty false,
        // loading false gives false, so the list becomes VISIBLE; any one of them true gives GONE.
        if ((dirtyFlags & 0x2c1L) != 0) {


                // read (errorStatus ? true : emptyStatus) ? true : loadingStatus
                errorStatusEmptyStatusTrueLoadingStatus = ((errorStatusTrueEmptyStatus) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxLoadingStatus));
            if((dirtyFlags & 0x2c1L) != 0) {
                if(errorStatusEmptyStatusTrueLoadingStatus) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }


                // the list is hidden while the error, empty or loading state is shown
                errorStatusEmptyStatusTrueLoadingStatusViewGONEViewVISIBLE = ((errorStatusEmptyStatusTrueLoadingStatus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // batch finished
        if ((dirtyFlags & 0x318L) != 0) {

            // Colour, refreshing state and listener are always passed together, so a change to any
            // one of them re-applies all three.
            com.dorratia.standard.common.BindingViewKt.bindRefreshColor(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxRefreshColor, androidxDatabindingViewDataBindingSafeUnboxRefreshing, refreshListener);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // The adapter is passed to setAdapter as it is, null included.
            this.mboundView3.setAdapter(infoAdapter);
        }
        if ((dirtyFlags & 0x2c1L) != 0) {

            // mboundView3 is the list; its visibility comes from the chain computed above.
            this.mboundView3.setVisibility(errorStatusEmptyStatusTrueLoadingStatusViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // The error view follows errorStatus alone, while the list hides on errorStatus,
            // emptyStatus or loadingStatus.
            this.mboundView4.setVisibility(errorStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // The reload handler is rebound only when errorReload changes or on a full pass,
            // whatever the error view's visibility.
            com.dorratia.standard.common.BindingViewKt.bindReloadHandler(this.mboundView4, errorReload);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // Visibility is set before bindImageAnim, and both use the same unboxed loadingStatus.
            this.mboundView5.setVisibility(loadingStatusViewVISIBLEViewGONE);
            com.dorratia.standard.common.BindingViewKt.bindImageAnim(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxLoadingStatus);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // The empty view follows emptyStatus alone, independent of the error and loading
            // flags.
            this.mboundView6.setVisibility(emptyStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // A null listener here removes any earlier click handler from tvBack.
            this.tvBack.setOnClickListener(holderBackAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click to the holder's back method; one instance is kept in
     * mHolderBackAndroidViewViewOnClickListener and re-pointed on each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dorratia.standard.ui.home.info.InfoActivity value;
        /**
         * Returns null for a null holder so the caller attaches no listener; the instance still
         * stores the null in value.
         */
        public OnClickListenerImpl setValue(com.dorratia.standard.ui.home.info.InfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this instance is attached, because setValue hands out
            // this only for a non-null holder.
            value.back(view);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): emptyStatus
        flag 1 (0x2L): infoAdapter
        flag 2 (0x4L): errorReload
        flag 3 (0x8L): refreshColor
        flag 4 (0x10L): refreshing
        flag 5 (0x20L): holder
        flag 6 (0x40L): loadingStatus
        flag 7 (0x80L): errorStatus
        flag 8 (0x100L): refreshListener
        flag 9 (0x200L): null
        flag 10 (0x400L): (errorStatus ? true : emptyStatus) ? true : loadingStatus
        flag 11 (0x800L): (errorStatus ? true : emptyStatus) ? true : loadingStatus
        flag 12 (0x1000L): errorStatus ? true : emptyStatus
        flag 13 (0x2000L): errorStatus ? true : emptyStatus
        flag 14 (0x4000L): (errorStatus ? true : emptyStatus) ? true : loadingStatus
        flag 15 (0x8000L): (errorStatus ? true : emptyStatus) ? true : loadingStatus
        flag 16 (0x10000L): errorStatus ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): errorStatus ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): loadingStatus ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): loadingStatus ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): emptyStatus ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): emptyStatus ? View.VISIBLE : View.GONE
      flag mapping end*/
}
