/*
 * Binds the rank screen to a RankActivity holder whose back method handles clicks on the view at
 * slot 1; the tab layout and ViewPager2 are only located, not bound. setHolder sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings re-installs or clears the click listener whenever either
 * bit falls in the 0x3 mask.
 */
package com.dorratia.standard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratia.standard.BR;
import com.dorratia.standard.ui.analyse.rank.RankActivity;

public class ActivityRankBindingImpl extends ActivityRankBinding {

    // views
    @NonNull
    private final View mboundView1;
    // listeners
    private OnClickListenerImpl mHolderBackAndroidViewViewOnClickListener;

    // State tracker
    private long mDirtyFlags = -1L;

    public ActivityRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the clickable view, the tab layout and the ViewPager2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.tabRank.setTag(null);
        this.vpRank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The first pass after construction therefore runs the listener branch even if no
            // holder was ever set, installing a null listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.holder is accepted; a value that is not a RankActivity makes the cast throw.
        if (BR.holder == variableId) {
            setHolder((RankActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHolder(@Nullable RankActivity Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed inside one lock, so a concurrent setter marks the following
        // pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null holder clears the listener; otherwise one cached listener is reused and
            // pointed at the current holder.
            this.mboundView1.setOnClickListener(mHolder == null ? null
                    : (mHolderBackAndroidViewViewOnClickListener == null
                    ? (mHolderBackAndroidViewViewOnClickListener = new OnClickListenerImpl())
                    : mHolderBackAndroidViewViewOnClickListener).setValue(mHolder));
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RankActivity value;

        public OnClickListenerImpl setValue(RankActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Every click goes to back regardless of which view was clicked.
            value.back(arg0);
        }
    }
}
