/*
 * Binds a ReckonTimeEntity to a single TextView that is itself the layout root. Its year becomes
 * the text and its selected flag becomes the view's selected state. setData sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings rebinds when either bit is set.
 */
package com.dorratia.standard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorratia.standard.BR;
import com.dorratia.standard.model.entity.custom.ReckonTimeEntity;

public class RecyclerReckonTimeBindingImpl extends RecyclerReckonTimeBinding {

    // views
    private final TextView mboundView0;

    // State tracker
    private long mDirtyFlags = -1L;

    public RecyclerReckonTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The layout maps to one slot, index 0, which is the root TextView. The 0 passed to super
        // means no observable fields are watched.
        this.mboundView0 = (TextView) mapBindings(bindingComponent, root, 1, null, null)[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.data == variableId) {
            setData((ReckonTimeEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable ReckonTimeEntity Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // read data.year, data.selected
            TextViewBindingAdapter.setText(this.mboundView0, mData == null ? null : mData.getYear());
            // A null data clears the text and leaves the view unselected, because the && stops
            // before getSelected is called.
            this.mboundView0.setSelected(mData != null && mData.getSelected());
        }
    }
}
