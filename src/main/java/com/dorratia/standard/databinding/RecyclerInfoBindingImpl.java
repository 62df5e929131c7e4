/*
 * Shows an InfoBean.Content in the info row: its push message goes to an unnamed text view, and
 * its creation time, reformatted, goes to tvTime. setData stores the value, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 for a full refresh. executeBindings takes
 * and clears the bits under the lock. When either bit is set, it derives both strings and writes
 * both views together.
 */
package com.dorratia.standard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratia.standard.BR;

public class RecyclerInfoBindingImpl extends RecyclerInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views have an id without an expression, so only tagged views are mapped.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RecyclerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is tvTime and 2 is the message text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the tags used during mapping, so the views keep none.
        this.mboundView2.setTag(null);
        this.tvTime.setTag(null);
        // Records this binding on the root view so it can be looked up from it later.
        setRootTag(root);
        // Forces the first pass to write both views, even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone matches the 0x3 mask in executeBindings, so it covers every view.
                // The field's all-ones start value is replaced here during construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false. A value that is not an InfoBean.Content throws
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.dorratia.standard.model.entity.InfoBean.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dorratia.standard.model.entity.InfoBean.Content Data) {
        this.mData = Data;
        synchronized(this) {
            // Both views share one mask, so this single bit rewrites both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock lets bits set by a concurrent setter
        // survive to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratia.standard.model.entity.InfoBean.Content data = mData;
        java.lang.String dataCreateTime = null;
        java.lang.String dataPushMsg = null;
        java.lang.String createTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both strings stay null, and both views are written with null.
                if (data != null) {
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                    // read data.pushMsg
                    dataPushMsg = data.getPushMsg();
                }


                // Replaces every T in the string with a space, not just the first; for example,
                // "12T34" becomes "12 34".
                if (dataCreateTime != null) {
                    // read data.createTime.replace('T', ' ')
                    createTimeText = dataCreateTime.replace('T', ' ');
                }


                // Keeps characters 0 to 18 and drops the rest. The string must have at least 19
                // characters, or substring throws StringIndexOutOfBoundsException.
                if (createTimeText != null) {
                    // read data.createTime.replace('T', ' ').substring(0, 19)
                    createTimeText = createTimeText.substring(0, 19);
                }
        }
        // Both views share the 0x3 mask, so one changed bit rewrites both.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPushMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, createTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
