/*
 * Fills the index statistics row: the day number from the IndexEntity goes to tvDay and the
 * pollutant string goes to tvPollutantType. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * the bits and updates only the views whose bits are set. Bit 0x4 stands for a full refresh; the
 * constructor sets it through invalidateAll so the first pass writes both views.
 */
package com.dorratia.standard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratia.standard.BR;
import com.dorratia.standard.R;

public class RecyclerIndexStatisticsBindingImpl extends RecyclerIndexStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id view has an id but no expression, so it is mapped here to slot 3. Slots
        // 0 to 2 come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerIndexStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root ConstraintLayout, 1 is tvPollutantType, 2 is
        // tvDay and 3 is the plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerIndexStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used while mapping, so the views carry none once bound.
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        this.tvPollutantType.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass sets both texts even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough, because 0x4 alone matches both masks in
                // executeBindings (0x6 and 0x5). The field's all-ones start value is replaced here
                // during construction.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
        if (BR.pollutant == variableId) {
            setPollutant((java.lang.String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.dorratia.standard.model.entity.custom.IndexEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPollutant(@Nullable java.lang.String Pollutant) {
        this.mPollutant = Pollutant;
        synchronized(this) {
            // Bit 0x1 selects only the tvPollutantType update, through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pollutant);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.dorratia.standard.model.entity.custom.IndexEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 selects only the tvDay update, through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0 in the constructor), so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pollutant = mPollutant;
        java.lang.String dataDayNum = null;
        com.dorratia.standard.model.entity.custom.IndexEntity data = mData;


        // Example: after only setPollutant the flags are 0x1. Since 0x1 & 0x6 is 0, tvDay keeps
        // its text, while 0x1 & 0x5 is 1, so tvPollutantType is updated.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null data leaves dataDayNum null, and tvDay is written with that null.
                if (data != null) {
                    // read data.dayNum
                    dataDayNum = data.getDayNum();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, dataDayNum);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPollutantType, pollutant);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pollutant
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
