/*
 * Binds nine variables of the index statistics screen to its views. The nine variables are three
 * status flags, a reload handler, two time strings, two list adapters and a holder activity. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes a snapshot of the bits and touches only the views whose inputs changed. The error, empty
 * and loading flags together decide whether the scrolling content is hidden. Both pie charts get a
 * fixed setup, but only on a full rebind. Three cached click listeners forward clicks on the back
 * area and the two time fields to the holder.
 */
package com.dorratia.standard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratia.standard.BR;
import com.dorratia.standard.R;

public class ActivityIndexStatisticsBindingImpl extends ActivityIndexStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no nested bindings for this screen.
        sIncludes = null;
        // Views that have an id but no bound expression go into slots 12 to 18 of the bindings
        // array. Slots 0 to 11 hold the views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.index_toolbar, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.clTimeSelect, 14);
        sViewsWithIds.put(R.id.tvIndexTimeTitle, 15);
        sViewsWithIds.put(R.id.tvIndexUntilTitle, 16);
        sViewsWithIds.put(R.id.timeTotalTitle, 17);
        sViewsWithIds.put(R.id.mainPollutantTitle, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final com.dorratia.standard.ui.base.widget.status.StatusEmpty mboundView11;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final com.dorratia.standard.ui.base.widget.status.StatusError mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mHolderOpenEndTimePickerAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHolderOpenStartTimePickerAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHolderBackAndroidViewViewOnClickListener;

    public ActivityIndexStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 19 covers slots 0 to 18. Every index cast below must stay inside that
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityIndexStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. The cast slots must follow the superclass constructor's parameter order exactly,
        // or views are assigned to the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.github.mikephil.charting.charts.PieChart) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.github.mikephil.charting.charts.PieChart) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        // Every bound view has its tag cleared once it has been taken out of the bindings array,
        // so the view's tag is free for other use.
        this.mainPieChart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dorratia.standard.ui.base.widget.status.StatusEmpty) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (com.dorratia.standard.ui.base.widget.status.StatusError) bindings[9];
        this.mboundView9.setTag(null);
        this.rcyMainPollutant.setTag(null);
        this.rcyTimeTotal.setTag(null);
        this.timePieChart.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        // setRootTag ties this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Requests a first pass with the full-rebind bit. That first pass is what applies the
        // one-time pie chart setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x200 appears in every mask that executeBindings
                // tests, so it alone forces every view update.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that the setters and executeBindings use.
            // True means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. A value of the wrong type for a known id throws
        // ClassCastException at the cast. An unknown id leaves variableSet false so the caller can
        // tell the variable does not belong here.
        boolean variableSet = true;
        if (BR.emptyStatus == variableId) {
            setEmptyStatus((java.lang.Boolean) variable);
        }
        else if (BR.endTime == variableId) {
            setEndTime((java.lang.String) variable);
        }
        else if (BR.errorReload == variableId) {
            setErrorReload((com.dorratia.standard.ui.base.widget.status.ErrorReload) variable);
        }
        else if (BR.pollutantAdapter == variableId) {
            setPollutantAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((com.dorratia.standard.ui.analyse.statistics.IndexStatisticsActivity) variable);
        }
        else if (BR.loadingStatus == variableId) {
            setLoadingStatus((java.lang.Boolean) variable);
        }
        else if (BR.errorStatus == variableId) {
            setErrorStatus((java.lang.Boolean) variable);
        }
        else if (BR.timeAdapter == variableId) {
            setTimeAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.startTime == variableId) {
            setStartTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its flag bit under the lock, notify
     * observers of that property, then schedule a rebind. The bits are 0x1 through 0x100 as listed
     * in the flag mapping.
     */
    public void setEmptyStatus(@Nullable java.lang.Boolean EmptyStatus) {
        this.mEmptyStatus = EmptyStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyStatus);
        super.requestRebind();
    }
    public void setEndTime(@Nullable java.lang.String EndTime) {
        this.mEndTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.endTime);
        super.requestRebind();
    }
    public void setErrorReload(@Nullable com.dorratia.standard.ui.base.widget.status.ErrorReload ErrorReload) {
        this.mErrorReload = ErrorReload;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorReload);
        super.requestRebind();
    }
    public void setPollutantAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter PollutantAdapter) {
        this.mPollutantAdapter = PollutantAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pollutantAdapter);
        super.requestRebind();
    }
    public void setHolder(@Nullable com.dorratia.standard.ui.analyse.statistics.IndexStatisticsActivity Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    public void setLoadingStatus(@Nullable java.lang.Boolean LoadingStatus) {
        this.mLoadingStatus = LoadingStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingStatus);
        super.requestRebind();
    }
    public void setErrorStatus(@Nullable java.lang.Boolean ErrorStatus) {
        this.mErrorStatus = ErrorStatus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.errorStatus);
        super.requestRebind();
    }
    public void setTimeAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter TimeAdapter) {
        this.mTimeAdapter = TimeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.timeAdapter);
        super.requestRebind();
    }
    public void setStartTime(@Nullable java.lang.String StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.startTime);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the count passed up is 0), so no field change ever asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them in one locked step. A setter called while the views
            // are being updated then marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean emptyStatus = mEmptyStatus;
        java.lang.String endTime = mEndTime;
        com.dorratia.standard.ui.base.widget.status.ErrorReload errorReload = mErrorReload;
        androidx.recyclerview.widget.RecyclerView.Adapter pollutantAdapter = mPollutantAdapter;
        com.dorratia.standard.ui.analyse.statistics.IndexStatisticsActivity holder = mHolder;
        java.lang.Boolean loadingStatus = mLoadingStatus;
        java.lang.Boolean errorStatus = mErrorStatus;
        androidx.recyclerview.widget.RecyclerView.Adapter timeAdapter = mTimeAdapter;
        java.lang.String startTime = mStartTime;
        int emptyStatusViewVISIBLEViewGONE = 0;
        boolean emptyStatusSafeUnboxEmptyStatusJavaLangObjectNull = false;
        int loadingStatusViewVISIBLEViewGONE = 0;
        boolean errorStatusSafeUnboxErrorStatusJavaLangObjectNull = false;
        boolean loadingStatusSafeUnboxLoadingStatusJavaLangObjectNull = false;
        boolean errorOrEmpty = false;
        boolean contentHidden = false;
        int contentHiddenViewGONEViewVISIBLE = 0;
        OnClickListenerImpl2 backHolderClick = null;
        OnClickListenerImpl endTimeHolderClick = null;
        OnClickListenerImpl1 startTimeHolderClick = null;
        int errorStatusViewVISIBLEViewGONE = 0;

        // Runs on a full rebind or an emptyStatus change. safeUnbox turns a null Boolean into
        // false, so a null flag behaves as hidden.
        if ((dirtyFlags & 0x201L) != 0) {



                // read emptyStatus.booleanValue()
                emptyStatusSafeUnboxEmptyStatusJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(emptyStatus);
            if((dirtyFlags & 0x201L) != 0) {
                if(emptyStatusSafeUnboxEmptyStatusJavaLangObjectNull) {
                        // Bits from 0x400 upward record which branch was taken. They are written
                        // only into the local copy, and only 0x1000 and 0x4000 are read again
                        // below.
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read emptyStatus.booleanValue() ? View.VISIBLE : View.GONE
                emptyStatusViewVISIBLEViewGONE = ((emptyStatusSafeUnboxEmptyStatusJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are built only when a holder is present. With a null holder all three stay
        // null, and the views' click listeners are then cleared below.
        if (((dirtyFlags & 0x210L) != 0) && (holder != null)) {
                // read (holder::openEndTimePicker)
                endTimeHolderClick = (((mHolderOpenEndTimePickerAndroidViewViewOnClickListener == null) ? (mHolderOpenEndTimePickerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHolderOpenEndTimePickerAndroidViewViewOnClickListener).setValue(holder));
                // read (holder::openStartTimePicker)
                startTimeHolderClick = (((mHolderOpenStartTimePickerAndroidViewViewOnClickListener == null) ? (mHolderOpenStartTimePickerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHolderOpenStartTimePickerAndroidViewViewOnClickListener).setValue(holder));
                // read (holder::back)
                backHolderClick = (((mHolderBackAndroidViewViewOnClickListener == null) ? (mHolderBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHolderBackAndroidViewViewOnClickListener).setValue(holder));
        }
        // Runs on a full rebind or a loadingStatus change. It computes both the spinner's
        // visibility and the unboxed flag that the content check reuses.
        if ((dirtyFlags & 0x220L) != 0) {



                // read loadingStatus.booleanValue()
                loadingStatusSafeUnboxLoadingStatusJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(loadingStatus);
            if((dirtyFlags & 0x220L) != 0) {
                if(loadingStatusSafeUnboxLoadingStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read loadingStatus.booleanValue() ? View.VISIBLE : View.GONE
                loadingStatusViewVISIBLEViewGONE = ((loadingStatusSafeUnboxLoadingStatusJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask 0x261 means errorStatus is needed whenever any of the three status flags
        // changes, because the content visibility depends on all three.
        if ((dirtyFlags & 0x261L) != 0) {



                // read errorStatus.booleanValue()
                errorStatusSafeUnboxErrorStatusJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(errorStatus);
            if((dirtyFlags & 0x261L) != 0) {
                if(errorStatusSafeUnboxErrorStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // The error view's own visibility is recomputed only when errorStatus itself changes
            // or on a full rebind.
            if((dirtyFlags & 0x240L)!= 0) {
                    dirtyFlags |= errorStatusSafeUnboxErrorStatusJavaLangObjectNull ?  0x20000L : 0x10000L;
            }
            if((dirtyFlags & 0x240L) != 0) {
                // read errorStatus.booleanValue() ? View.VISIBLE : View.GONE
                errorStatusViewVISIBLEViewGONE = ((errorStatusSafeUnboxErrorStatusJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Bit 0x1000 was set above when errorStatus is false. emptyStatus is then read so that the
        // OR below sees its real value, even when only errorStatus changed.
        if ((dirtyFlags & 0x1000L) != 0) {



                // read emptyStatus.booleanValue()
                emptyStatusSafeUnboxEmptyStatusJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(emptyStatus);
            if((dirtyFlags & 0x201L) != 0) {
                if(emptyStatusSafeUnboxEmptyStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // If the error flag is true, emptyStatus does not matter to this result.
        if ((dirtyFlags & 0x261L) != 0) {

                // read errorStatus || emptyStatus
                errorOrEmpty = errorStatusSafeUnboxErrorStatusJavaLangObjectNull || emptyStatusSafeUnboxEmptyStatusJavaLangObjectNull;
            if ((dirtyFlags & 0x261L) != 0) {
                if (errorOrEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Bit 0x4000 means neither error nor empty is set. Only then does loadingStatus decide the
        // content's visibility, so it is read here if it was not read earlier.
        if ((dirtyFlags & 0x4000L) != 0) {



                // read loadingStatus.booleanValue()
                loadingStatusSafeUnboxLoadingStatusJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(loadingStatus);
            if((dirtyFlags & 0x220L) != 0) {
                if(loadingStatusSafeUnboxLoadingStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // Example: errorStatus false, emptyStatus null and loadingStatus true give errorOrEmpty
        // false and contentHidden true. mboundView2 is then set to GONE, while the loading image
        // becomes VISIBLE.
        if ((dirtyFlags & 0x261L) != 0) {

                // read errorStatus || emptyStatus || loadingStatus
                contentHidden = errorOrEmpty ? true : loadingStatusSafeUnboxLoadingStatusJavaLangObjectNull;
            if ((dirtyFlags & 0x261L) != 0) {
                    dirtyFlags |= contentHidden ? 0x800L : 0x400L;
            }


                // read errorStatus || emptyStatus || loadingStatus ? View.GONE : View.VISIBLE
                contentHiddenViewGONEViewVISIBLE = contentHidden ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((0x220L & dirtyFlags) != 0) {

            // The loading image shows only while loadingStatus is true. bindImageAnim receives the
            // same unboxed flag that decided its visibility.
            this.mboundView10.setVisibility(loadingStatusViewVISIBLEViewGONE);
                com.dorratia.standard.common.BindingViewKt.bindImageAnim(this.mboundView10, loadingStatusSafeUnboxLoadingStatusJavaLangObjectNull);
        }
        if ((0x201L & dirtyFlags) != 0) {

            // The empty view is VISIBLE only when emptyStatus is true. Null counts as false.
            this.mboundView11.setVisibility(emptyStatusViewVISIBLEViewGONE);
        }
        if ((0x261L & dirtyFlags) != 0) {

            // The scrolling content is GONE whenever any of error, empty or loading is true.
            // Otherwise it is VISIBLE.
            this.mboundView2.setVisibility(contentHiddenViewGONEViewVISIBLE);
        }
        if ((0x240L & dirtyFlags) != 0) {

            this.mboundView9.setVisibility(errorStatusViewVISIBLEViewGONE);
        }
        if ((0x204L & dirtyFlags) != 0) {

                // The reload handler is passed to the error view even when it is null.
                com.dorratia.standard.common.BindingViewKt.bindReloadHandler(this.mboundView9, errorReload);
        }
        if ((0x208L & dirtyFlags) != 0) {

            // Passing a null adapter here clears the list's adapter.
            this.rcyMainPollutant.setAdapter(pollutantAdapter);
        }
        // Bit 0x200 is set only by invalidateAll, so this chart and list setup runs on the first
        // pass and on later full rebinds. It never runs after a single setter call.
        if ((0x200L & dirtyFlags) != 0) {

                // Both charts get the same fixed set of values, applied to each chart in turn.
                com.dorratia.standard.common.ChartBindingViewKt.bindUserPercentValues(this.mainPieChart, false);
                com.dorratia.standard.common.ChartBindingViewKt.bindDescription(this.mainPieChart, false);
                com.dorratia.standard.common.ChartBindingViewKt.bindDragDecelerationFriction(this.mainPieChart, 0.95f);
                com.dorratia.standard.common.ChartBindingViewKt.bindDrawHoleEnabled(this.mainPieChart, true);
                com.dorratia.standard.common.ChartBindingViewKt.bindHoleRadius(this.mainPieChart, 58f);
                com.dorratia.standard.common.ChartBindingViewKt.bindExtraOffsets(this.mainPieChart, 20f);
                com.dorratia.standard.common.ChartBindingViewKt.bindTransparentCircleRadius(this.mainPieChart, 61f);
                com.dorratia.standard.common.ChartBindingViewKt.bindSetDrawCenterText(this.mainPieChart, true);
                com.dorratia.standard.common.ChartBindingViewKt.bindRotationAngle(this.mainPieChart, 0f);
                com.dorratia.standard.common.ChartBindingViewKt.bindRotationEnabled(this.mainPieChart, false);
                com.dorratia.standard.common.ChartBindingViewKt.bindHighlightPerTapEnabled(this.mainPieChart, true);
                com.dorratia.standard.common.ChartBindingViewKt.bindLegendOrientation(this.mainPieChart, 1);
                com.dorratia.standard.common.ChartBindingViewKt.bindLegendEnable(this.mainPieChart, false);
                com.dorratia.standard.common.ChartBindingViewKt.bindLegendForm(this.mainPieChart, 2);
                com.dorratia.standard.common.ChartBindingViewKt.bindLegendAlignment(this.mainPieChart, 1);
                // Both lists are marked as fixed size here, on a full rebind only, not each time
                // their adapters change.
                com.dorratia.standard.common.BindingViewKt.bindRecyclerHasFixedSize(this.rcyMainPollutant, true);
                com.dorratia.standard.common.BindingViewKt.bindRecyclerHasFixedSize(this.rcyTimeTotal, true);
                com.dorratia.standard.common.ChartBindingViewKt.bindUserPercentValues(this.timePieChart, false);
                com.dorratia.standard.common.ChartBindingViewKt.bindDescription(this.timePieChart, false);
                com.dorratia.standard.common.ChartBindingViewKt.bindDragDecelerationFriction(this.timePieChart, 0.95f);
                com.dorratia.standard.common.ChartBindingViewKt.bindDrawHoleEnabled(this.timePieChart, true);
                com.dorratia.standard.common.ChartBindingViewKt.bindHoleRadius(this.timePieChart, 58f);
                com.dorratia.standard.common.ChartBindingViewKt.bindExtraOffsets(this.timePieChart, 20f);
                com.dorratia.standard.common.ChartBindingViewKt.bindTransparentCircleRadius(this.timePieChart, 61f);
                com.dorratia.standard.common.ChartBindingViewKt.bindSetDrawCenterText(this.timePieChart, true);
                com.dorratia.standard.common.ChartBindingViewKt.bindRotationAngle(this.timePieChart, 0f);
                com.dorratia.standard.common.ChartBindingViewKt.bindRotationEnabled(this.timePieChart, false);
                com.dorratia.standard.common.ChartBindingViewKt.bindHighlightPerTapEnabled(this.timePieChart, true);
                com.dorratia.standard.common.ChartBindingViewKt.bindLegendEnable(this.timePieChart, false);
                com.dorratia.standard.common.ChartBindingViewKt.bindLegendForm(this.timePieChart, 2);
                com.dorratia.standard.common.ChartBindingViewKt.bindLegendAlignment(this.timePieChart, 1);
                com.dorratia.standard.common.ChartBindingViewKt.bindLegendOrientation(this.timePieChart, 1);
        }
        if ((0x280L & dirtyFlags) != 0) {

            // Like the pollutant list, a null timeAdapter clears this list's adapter.
            this.rcyTimeTotal.setAdapter(timeAdapter);
        }
        if ((0x210L & dirtyFlags) != 0) {

            // The click target for going back is the view in slot 1, not the toolbar's image in
            // slot 13.
            this.mboundView1.setOnClickListener(backHolderClick);
            this.tvEndTime.setOnClickListener(endTimeHolderClick);
            this.tvStartTime.setOnClickListener(startTimeHolderClick);
        }
        if ((0x202L & dirtyFlags) != 0) {

            // endTime and startTime have separate bits, 0x2 and 0x100, so changing one time text
            // does not rewrite the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, endTime);
        }
        if ((0x300L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, startTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorratia.standard.ui.analyse.statistics.IndexStatisticsActivity value;
        /**
         * Stores the holder for onClick. The call returns null for a null holder, so that no
         * listener gets set.
         */
        public OnClickListenerImpl setValue(com.dorratia.standard.ui.analyse.statistics.IndexStatisticsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the holder. Each of the three listener classes is
            // reused across rebinds and only has its holder replaced.
            this.value.openEndTimePicker(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorratia.standard.ui.analyse.statistics.IndexStatisticsActivity value;
        public OnClickListenerImpl1 setValue(com.dorratia.standard.ui.analyse.statistics.IndexStatisticsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as the end-time listener, but it opens the start-time picker.
            this.value.openStartTimePicker(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorratia.standard.ui.analyse.statistics.IndexStatisticsActivity value;
        public OnClickListenerImpl2 setValue(com.dorratia.standard.ui.analyse.statistics.IndexStatisticsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern, forwarding the click to the holder's back method.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStatus
        flag 1 (0x2L): endTime
        flag 2 (0x4L): errorReload
        flag 3 (0x8L): pollutantAdapter
        flag 4 (0x10L): holder
        flag 5 (0x20L): loadingStatus
        flag 6 (0x40L): errorStatus
        flag 7 (0x80L): timeAdapter
        flag 8 (0x100L): startTime
        flag 9 (0x200L): full rebind
    flag mapping end*/
}
