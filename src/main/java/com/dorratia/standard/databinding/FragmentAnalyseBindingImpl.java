/*
 * Binds an AnalyseFragment holder to nine tile views that share one click listener, which routes
 * each click by view id to one of the fragment's start methods. The constructor copies bindings
 * slots 1 to 9 into mTiles. setHolder sets bit 0x1 and invalidateAll sets 0x2. executeBindings
 * re-installs or clears the listener on all tiles when either bit is set.
 */
package com.dorratia.standard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratia.standard.BR;
import com.dorratia.standard.R;
import com.dorratia.standard.ui.analyse.AnalyseFragment;

public class FragmentAnalyseBindingImpl extends FragmentAnalyseBinding {

    // views: the nine tiles
    private final View[] mTiles = new View[9];
    // listeners
    private OnClickListenerImpl mHolderListener;

    // State tracker
    private long mDirtyFlags = -1L;

    public FragmentAnalyseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mTiles initializer runs after this super call returns, so the array exists before
        // the loop below fills it.
        super(bindingComponent, root, 0);
        // Ten slots: the root at index 0 and the nine tiles after it.
        Object[] bindings = mapBindings(bindingComponent, root, 10, null, null);
        ((View) bindings[0]).setTag(null);
        for (int i = 0; i < 9; i++) {
            // Slot i + 1 holds tile i: tile 0 is bindings[1] and tile 8 is bindings[9].
            mTiles[i] = (View) bindings[i + 1];
            mTiles[i].setTag(null);
        }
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
        // Only BR.holder is accepted; any other id returns false without touching the flags.
        if (BR.holder == variableId) {
            setHolder((AnalyseFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHolder(@Nullable AnalyseFragment Holder) {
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
        // Flags are copied and zeroed in one lock, so a concurrent setHolder marks the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cached listener is re-pointed at the current holder; a null holder yields null
            // and detaches clicks from every tile.
            OnClickListenerImpl listener = mHolder == null ? null
                    : (mHolderListener == null ? (mHolderListener = new OnClickListenerImpl()) : mHolderListener).setValue(mHolder);
            for (View tile : mTiles) tile.setOnClickListener(listener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AnalyseFragment value;

        public OnClickListenerImpl setValue(AnalyseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Eight ids are matched explicitly; any other view, the ninth tile included, calls
            // startIndexStatistics.
            int id = view.getId();
            if (id == R.id.analyseRank) {
                value.startRank(view);
            } else if (id == R.id.analyseCompliance) {
                value.startComplianceMonitoring(view);
            } else if (id == R.id.analyseComposite) {
                value.startCompositeIndex(view);
            } else if (id == R.id.analyseDistribution) {
                value.startSpatialDistribution(view);
            } else if (id == R.id.analyseTrend) {
                value.startPollutionTrend(view);
            } else if (id == R.id.analyseCalendar) {
                value.startPollutionCalendar(view);
            } else if (id == R.id.analyseRadar) {
                value.startCharacteristicRadar(view);
            } else if (id == R.id.analyseTrajectory) {
                value.startBackwardTrajectory(view);
            } else {
                value.startIndexStatistics(view);
            }
        }
    }
}
