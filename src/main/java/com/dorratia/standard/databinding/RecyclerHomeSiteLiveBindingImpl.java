/*
 * Concrete binding for the station row. It tracks placeHolder (0x1) and data (0x2) in a dirty
 * mask, and invalidateAll sets 0x4 to force a full pass. executeBindings snapshots and clears the
 * mask, then fills the station name, AQI text and main pollutant text. The name falls back to the
 * placeholder when the bean or its name is null. The AQI and pollutant texts depend only on data,
 * so a placeholder change refreshes just the station name.
 */
package com.dorratia.standard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorratia.standard.BR;
import com.dorratia.standard.R;
import com.dorratia.standard.common.util.AirQualityUtils;
import com.dorratia.standard.model.entity.HomeStaFactBean;

public class RecyclerHomeSiteLiveBindingImpl extends RecyclerHomeSiteLiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 hold views that have ids but no expressions; slots 0 to 3 are the root and
        // the three bound text views.
        sViewsWithIds.put(R.id.tvSiteType, 4);
        sViewsWithIds.put(R.id.clSiteAQI, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerHomeSiteLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, so indexes 0 to 5 are valid in the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerHomeSiteLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Root container kept privately; the base class has no public field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSite.setTag(null);
        this.tvSiteAQI.setTag(null);
        this.tvSiteMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks tested later (0x7 and 0x6), so one assignment
                // refreshes every view.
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
        // Returns false for variable ids this layout does not declare.
        if (BR.placeHolder == variableId) {
            setPlaceHolder((java.lang.String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.dorratia.standard.model.entity.HomeStaFactBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaceHolder(@Nullable java.lang.String PlaceHolder) {
        // Sets bit 0x1, which enters only the 0x7 branch, so the next pass recomputes the name
        // fallback but skips the AQI helpers.
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.placeHolder);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.dorratia.standard.model.entity.HomeStaFactBean Data) {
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
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placeHolder = mPlaceHolder;
        HomeStaFactBean data = mData;
        java.lang.String tvSiteText = null;
        java.lang.String dataStaName = null;
        java.lang.String aqiText = null;
        java.lang.String mainPollutantText = null;
        boolean dataStaNameNull = false;

        // 0x7 means any variable changed or a full invalidate is pending; the station name depends
        // on both variables.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 means data changed or a full invalidate is pending; a placeholder-only change
            // skips these helper calls.
            if ((dirtyFlags & 0x6L) != 0) {
                java.lang.String dataPriPoll = null;
                double dataAqi = 0.0;
                // A null bean sends a null pollutant and an AQI of 0.0 to the formatting helpers.
                if (data != null) {
                    // read data.PriPoll
                    dataPriPoll = data.getPriPoll();
                    // read data.Aqi
                    dataAqi = data.getAqi();
                }
                mainPollutantText = AirQualityUtils.setMainPollutantForm(dataPriPoll);
                aqiText = AirQualityUtils.setAqiNum(dataAqi);
            }
            if (data != null) {
                // read data.StaName
                dataStaName = data.getStaName();
            }
            // Example: when data is null or getStaName() returns null, tvSite shows placeHolder;
            // if that is also null, tvSite receives null text.
            dataStaNameNull = dataStaName == null;
            if(dataStaNameNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // read data.StaName == null ? placeHolder : data.StaName
            tvSiteText = dataStaNameNull ? placeHolder : dataStaName;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvSite, tvSiteText);
        }
        // Uses the same mask as the computation, so aqiText and mainPollutantText are never
        // written while still null from initialisation.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvSiteAQI, aqiText);
            TextViewBindingAdapter.setText(this.tvSiteMain, mainPollutantText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
