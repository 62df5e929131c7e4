/*
 * Implements the compliance row binding with three dirty bits: 0x1 for oddEnable, 0x2 for data and
 * 0x4 for a full refresh. Each setter stores its value, sets its bit under the instance lock and
 * requests a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose mask matches. oddEnable picks the row background, and data supplies month, actual and
 * target figures plus a gap shown as target minus actual.
 */
package com.dorratia.standard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorratia.standard.BR;
import com.dorratia.standard.R;
import com.dorratia.standard.model.entity.custom.MonitoringEntity;

public class RecyclerComplianceBindingImpl extends RecyclerComplianceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_compliance_state_total, 5);
        sViewsWithIds.put(R.id.tvStandardType, 6);
    }

    public RecyclerComplianceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The array order differs from the parameter order. For example, slot 0 (the root) becomes
     * clTotal and slot 1 becomes tvYearTotal.
     */
    private RecyclerComplianceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags used to locate the bound views. The two views found by id keep theirs.
        this.clTotal.setTag(null);
        this.tvActualTotal.setTag(null);
        this.tvDisparityTotal.setTag(null);
        this.tvTargetTotal.setTag(null);
        this.tvYearTotal.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, which both masks 0x5 and 0x6 include, so
        // the first pass sets the background and all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.oddEnable == variableId) {
            setOddEnable((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((MonitoringEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1. Only the clTotal background depends on this value.
     */
    @Override
    public void setOddEnable(@Nullable Boolean OddEnable) {
        this.mOddEnable = OddEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.oddEnable);
        super.requestRebind();
    }
    /**
     * Bit 0x2. A new entity rewrites all four text views together.
     */
    @Override
    public void setData(@Nullable MonitoringEntity Data) {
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
            // Snapshot and reset under the lock, so a setter that runs during the pass is carried
            // into the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean oddEnable = mOddEnable;
        MonitoringEntity data = mData;
        boolean androidxDatabindingViewDataBindingSafeUnboxOddEnable = false;
        int androidxDatabindingViewDataBindingSafeUnboxOddEnableColorWhiteColorItemGray = 0;
        java.lang.String dataMonth = null;
        int dataReal = 0;
        int dataTarget = 0;

        // A null oddEnable unboxes to false and gives color_item_gray, while true gives
        // colorWhite. Both colours are resolved through clTotal's context.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(oddEnable)
                androidxDatabindingViewDataBindingSafeUnboxOddEnable = ViewDataBinding.safeUnbox(oddEnable);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxOddEnable) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(oddEnable) ? @color/colorWhite : @color/color_item_gray
                androidxDatabindingViewDataBindingSafeUnboxOddEnableColorWhiteColorItemGray = ((androidxDatabindingViewDataBindingSafeUnboxOddEnable) ? (getColorFromResource(clTotal, R.color.colorWhite)) : (getColorFromResource(clTotal, R.color.color_item_gray)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With null data, real and target stay 0 and month stays null. The actual, target
                // and gap views then all show 0.
                if (data != null) {
                    // read data.month
                    dataMonth = data.getMonth();
                    // read data.real
                    dataReal = data.getReal();
                    // read data.target
                    dataTarget = data.getTarget();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setBackground(this.clTotal, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxOddEnableColorWhiteColorItemGray));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvActualTotal, String.valueOf(dataReal));
            // The gap is computed in int arithmetic. Target 120 with real 95 shows 25, while real
            // 130 shows -10; every number is turned into text with String.valueOf first.
            TextViewBindingAdapter.setText(this.tvDisparityTotal, String.valueOf(dataTarget - dataReal));
            TextViewBindingAdapter.setText(this.tvTargetTotal, String.valueOf(dataTarget));
            TextViewBindingAdapter.setText(this.tvYearTotal, dataMonth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
