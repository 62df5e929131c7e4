/*
 * Concrete binding for the city-standard row. It maps the layout's views into a ten-slot array,
 * then keeps a bit mask of which variables changed so that each rebind touches only the affected
 * views. Each setter except setPlaceHolder stores its value, sets its bit (dayEnable 0x1, data
 * 0x4, typeContent 0x8), notifies observers and requests a rebind. invalidateAll sets 0x10, which
 * enters every branch once. executeBindings snapshots and clears the mask under the lock, derives
 * texts and visibilities from the stored values and utility helpers, then writes them to the
 * views.
 */
package com.dorratia.standard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorratia.standard.BR;
import com.dorratia.standard.R;
import com.dorratia.standard.common.util.AirQualityUtils;
import com.dorratia.standard.common.util.DataUtils;
import com.dorratia.standard.model.entity.MonitoringBean;

public class RecyclerHomeCityStandardBindingImpl extends RecyclerHomeCityStandardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views that have ids but no bound expression get explicit slots here (8 and 9);
        // slots 0 to 7 are the root and the views that executeBindings or the constructor touch.
        sViewsWithIds.put(R.id.clStandard, 8);
        sViewsWithIds.put(R.id.chartView, 9);
    }
    /**
     * Container in slot 5 with no public field in the base class; executeBindings sets its
     * visibility from dayEnable.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public RecyclerHomeCityStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, so the bindings array has valid indexes 0 to 9, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecyclerHomeCityStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are registered, which is why onFieldChange
        // can simply return false.
        super(bindingComponent, root, 0
            , (com.dorratia.standard.ui.base.widget.DoubleBarChartView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings found these views through their tags; the tags are cleared once the
        // references are held.
        this.clItem.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvContent.setTag(null);
        this.tvDayLeft.setTag(null);
        this.tvDayRight.setTag(null);
        this.tvPollutantName.setTag(null);
        this.tvPollutantNum.setTag(null);
        this.tvStandardState.setTag(null);
        // setRootTag links the root view to this binding so a later bind on the same view can find
        // it; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices because 0x10 alone satisfies every mask tested in
                // executeBindings (0x11, 0x14, 0x18, 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a setter or invalidateAll ran since the last executeBindings
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id; unknown ids return false, and a value of the wrong type fails
        // at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.dayEnable == variableId) {
            setDayEnable((java.lang.Boolean) variable);
        }
        else if (BR.placeHolder == variableId) {
            setPlaceHolder((java.lang.String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.dorratia.standard.model.entity.MonitoringBean) variable);
        }
        else if (BR.typeContent == variableId) {
            setTypeContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDayEnable(@Nullable java.lang.Boolean DayEnable) {
        this.mDayEnable = DayEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dayEnable);
        super.requestRebind();
    }

    @Override
    public void setPlaceHolder(@Nullable java.lang.String PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
    }

    @Override
    public void setData(@Nullable com.dorratia.standard.model.entity.MonitoringBean Data) {
        // For example, setData(bean) ORs in 0x4, so the next pass recomputes only the pollutant
        // name and number, not visibilities or year texts.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setTypeContent(@Nullable java.lang.String TypeContent) {
        this.mTypeContent = TypeContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.typeContent);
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
            // Copying and zeroing inside the lock means a setter that runs during this pass adds
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dayEnable = mDayEnable;
        MonitoringBean data = mData;
        java.lang.String typeContent = mTypeContent;
        double dataConcentration = 0.0;
        java.lang.String dataType = null;
        java.lang.String pollutantNum = null;
        java.lang.String pollutantName = null;
        java.lang.String yearOlderStr = null;
        java.lang.String yearOlder = null;
        boolean dayEnableValue = false;
        int dayVisibility = 0;
        int standardVisibility = 0;

        // 0x11 means dayEnable changed or a full invalidate is pending.
        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns null into false, so an unset flag hides the day row and shows the
            // standard texts.
            dayEnableValue = ViewDataBinding.safeUnbox(dayEnable);
            if (dayEnableValue) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }

            // the day row is shown in day mode, while the standard texts are hidden
            dayVisibility = dayEnableValue ? View.VISIBLE : View.GONE;
            // INVISIBLE, unlike GONE, keeps the standard texts' space in the layout while the day
            // row is shown.
            standardVisibility = dayEnableValue ? View.INVISIBLE : View.VISIBLE;
        }
        // 0x14 means data changed or a full invalidate is pending.
        if ((dirtyFlags & 0x14L) != 0) {
            // With null data the helpers still run, receiving concentration 0.0 and a null type.
            if(data != null) {
                // read Data.Concentration
                dataConcentration = data.getConcentration();
                // read Data.Type
                dataType = data.getType();
            }
            pollutantNum = AirQualityUtils.setStandard(dataConcentration, dataType);
            pollutantName = AirQualityUtils.setCityStandardTitle(dataType);
        }
        // The year strings depend on no variable, so they are fetched only on a full invalidate
        // (bit 0x10).
        if ((dirtyFlags & 0x10L) != 0) {
            // read DataUtils.getYearOlderStr()
            yearOlderStr = DataUtils.getYearOlderStr();
            // read DataUtils.getYearOlder()
            yearOlder = DataUtils.getYearOlder();
        }
        // Writes use the same masks as the computations, so a view is touched only when its input
        // was recomputed in this pass.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView5.setVisibility(dayVisibility);
            this.tvContent.setVisibility(standardVisibility);
            this.tvStandardState.setVisibility(standardVisibility);
        }
        // 0x18 covers a typeContent change or a full invalidate; for example, setTypeContent alone
        // (0x8) updates only tvContent's text.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, typeContent);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setText(this.tvDayLeft, yearOlderStr);
            TextViewBindingAdapter.setText(this.tvDayRight, yearOlder);
        }
        // Runs together with the 0x14 block above, so the name and number always come from the
        // same data snapshot.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvPollutantName, pollutantName);
            TextViewBindingAdapter.setText(this.tvPollutantNum, pollutantNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
