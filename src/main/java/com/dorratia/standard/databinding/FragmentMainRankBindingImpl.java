/*
 * Binds the rank main screen to a RankMainFragment held in mHolder. The constructor maps the
 * views, setHolder stores a holder and sets dirty bit 0x1, and invalidateAll sets the full-refresh
 * bit 0x2. executeBindings later gives ivLeft and ivRight one shared click listener that forwards
 * taps to the holder. The flags are set and cleared under the instance lock, so a setter on
 * another thread does not lose its bit.
 */
package com.dorratia.standard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratia.standard.BR;
import com.dorratia.standard.R;
import com.dorratia.standard.ui.analyse.rank.RankMainFragment;

public class FragmentMainRankBindingImpl extends FragmentMainRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id: mapBindings puts the view with each id
        // at the paired index of the bindings array, so the WheelView goes to 3, the plain view to
        // 4 and the ViewPager2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wheelView, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // listeners
    private OnClickListenerImpl mHolderListener;

    // State tracker
    private long mDirtyFlags = -1L;

    public FragmentMainRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: index 0 is the root, 1 and 2 are the two ImageViews, and 3 to 5 are
        // the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMainRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (View) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                , (com.dorratia.standard.ui.base.widget.WheelView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting -1 with the full-refresh bit alone, so the first
            // executeBindings pass sets the listeners even if no holder was ever set.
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
        if (BR.holder == variableId) {
            setHolder((RankMainFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHolder(@Nullable RankMainFragment Holder) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no holder, both arrows get a null listener, which removes their clicks.
            // Otherwise one cached OnClickListenerImpl is reused and pointed at the current
            // holder.
            OnClickListenerImpl listener = mHolder == null ? null
                    : (mHolderListener == null ? (mHolderListener = new OnClickListenerImpl()) : mHolderListener).setValue(mHolder);
            this.ivLeft.setOnClickListener(listener);
            this.ivRight.setOnClickListener(listener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RankMainFragment value;

        public OnClickListenerImpl setValue(RankMainFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Only the view with id ivLeft goes left. Any other view that carries this listener,
            // which here is ivRight, goes right.
            if (view.getId() == R.id.ivLeft) {
                value.clickWheelLeft(view);
            } else {
                value.clickWheelRight(view);
            }
        }
    }
}
