/*
 * Concrete binding for the top-pollutant row. It keeps a dirty mask with num at 0x1 and data at
 * 0x2, and invalidateAll sets 0x4 to force a full pass. Each setter stores its value, sets its
 * bit, notifies observers and requests a rebind. executeBindings copies and clears the mask under
 * the lock, then writes the number and the pollutant name only when their bits, or the full-pass
 * bit, are set. The color view gets a reference but no value from this binding.
 */
package com.dorratia.standard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratia.standard.BR;
import com.dorratia.standard.R;

public class RecyclerHomeTopPollutantBindingImpl extends RecyclerHomeTopPollutantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the color view has an id without an expression, so it takes slot 3; slots 0 to 2
        // are the root and the two bound texts.
        sViewsWithIds.put(R.id.viewItemColorLump, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerHomeTopPollutantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, so the bindings array has indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerHomeTopPollutantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.dorratia.standard.ui.base.widget.RoundRectView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemNum.setTag(null);
        this.tvItemPollutantType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks used later (0x5 and 0x6).
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids fall through and return false.
        if (BR.num == variableId) {
            setNum((java.lang.String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.dorratia.standard.model.entity.HomePollutantBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNum(@Nullable java.lang.String Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.num);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.dorratia.standard.model.entity.HomePollutantBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask inside the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String num = mNum;
        com.dorratia.standard.model.entity.HomePollutantBean data = mData;
        java.lang.String dataName = null;

        // 0x6 means data changed or a full pass is pending; with null data the name stays null and
        // the text view shows no text.
        if ((dirtyFlags & 0x6L) != 0) {
            if(data != null) {
                // read Data.Name
                dataName = data.getName();
            }
        }
        // 0x5 means num changed or a full pass is pending; for example, setNum("1") sets 0x1, so
        // only tvItemNum changes on the next pass.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNum, num);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemPollutantType, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
