/*
 * Binds the compliance monitoring screen's views to eight variables: a unit string, a
 * MonitoringEntity, a RecyclerView adapter, three nullable Boolean status flags, an error-reload
 * handler and the activity acting as holder. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose mask matches. Bit 0x100, set by invalidateAll, is in every
 * mask, so the first pass after construction writes every view and also applies the fixed chart
 * settings that run only then. The three flags decide which of the error, loading, empty and
 * scrolling content views are visible.
 */
package com.dorratia.standard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratia.standard.BR;
import com.dorratia.standard.R;

public class ActivityComplianceMonitoringBindingImpl extends ActivityComplianceMonitoringBinding  {

    /**
     * No included layouts, so mapBindings gets null here and only walks this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no expressions to slots 13 to 28 of the binding array,
        // so mapBindings can place them by id; slots 0 to 12 are filled for the views the bindings
        // update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.monitoring_toolbar, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.tv_compliance, 15);
        sViewsWithIds.put(R.id.tvTargetLegend, 16);
        sViewsWithIds.put(R.id.tvFactLegend, 17);
        sViewsWithIds.put(R.id.tabCompliance, 18);
        sViewsWithIds.put(R.id.cl_title, 19);
        sViewsWithIds.put(R.id.tv_blank, 20);
        sViewsWithIds.put(R.id.tv_target_value, 21);
        sViewsWithIds.put(R.id.tv_actual_value, 22);
        sViewsWithIds.put(R.id.tv_disparity, 23);
        sViewsWithIds.put(R.id.tv_compliance_state, 24);
        sViewsWithIds.put(R.id.cl_total, 25);
        sViewsWithIds.put(R.id.tv_year_total, 26);
        sViewsWithIds.put(R.id.cv_compliance_state_total, 27);
        sViewsWithIds.put(R.id.tvStandardType, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Target of the back click listener built from holder in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Error view; its visibility follows errorStatus alone, and it receives errorReload as its
     * reload handler.
     */
    @NonNull
    private final com.dorratia.standard.ui.base.widget.status.StatusError mboundView10;
    /**
     * Loading image; it is made visible and its animation switched by loadingStatus.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Empty view, visible only when emptyStatus unboxes to true.
     */
    @NonNull
    private final com.dorratia.standard.ui.base.widget.status.StatusEmpty mboundView12;
    /**
     * Content container, hidden whenever any of the error, empty or loading flags is true.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    /**
     * List whose adapter is set from the adapter variable and which is marked fixed-size on the
     * first full pass.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mHolderBackAndroidViewViewOnClickListener;

    /**
     * Collects the root's views into a 29-slot array, one slot per index used in the private
     * constructor, then delegates to it.
     */
    public ActivityComplianceMonitoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the id-only and bound views up to the superclass, with 0 observable local fields,
     * then keeps the bound views this class alone uses.
     */
    private ActivityComplianceMonitoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            );
        // Clears each bound view's tag once it has been placed in the array, so the tag no longer
        // holds lookup data.
        this.mBarChart.setTag(null);
        this.mCombinedChart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.dorratia.standard.ui.base.widget.status.StatusError) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.dorratia.standard.ui.base.widget.status.StatusEmpty) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvActualTotal.setTag(null);
        this.tvAirUnit.setTag(null);
        this.tvDisparityTotal.setTag(null);
        this.tvTargetTotal.setTag(null);
        // Marks the root as belonging to this binding before the first rebind is requested.
        setRootTag(root);
        // Schedules a first pass that binds every view, because the variables start out null and
        // no setter has run yet.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x100 alone; since each mask in executeBindings includes
     * 0x100, every view is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, that is between a setter or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails with a ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.unit == variableId) {
            setUnit((java.lang.String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.dorratia.standard.model.entity.custom.MonitoringEntity) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.emptyStatus == variableId) {
            setEmptyStatus((java.lang.Boolean) variable);
        }
        else if (BR.errorReload == variableId) {
            setErrorReload((com.dorratia.standard.ui.base.widget.status.ErrorReload) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((com.dorratia.standard.ui.analyse.monitoring.ComplianceMonitoringActivity) variable);
        }
        else if (BR.loadingStatus == variableId) {
            setLoadingStatus((java.lang.Boolean) variable);
        }
        else if (BR.errorStatus == variableId) {
            setErrorStatus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 drives only the tvAirUnit text.
     */
    public void setUnit(@Nullable java.lang.String Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unit);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives the three total texts computed from data.
     */
    public void setData(@Nullable com.dorratia.standard.model.entity.custom.MonitoringEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only the RecyclerView adapter.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the empty view and, together with the other two flags, the content container.
     */
    public void setEmptyStatus(@Nullable java.lang.Boolean EmptyStatus) {
        this.mEmptyStatus = EmptyStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.emptyStatus);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives only the reload handler on the error view.
     */
    public void setErrorReload(@Nullable com.dorratia.standard.ui.base.widget.status.ErrorReload ErrorReload) {
        this.mErrorReload = ErrorReload;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.errorReload);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives only the back click listener.
     */
    public void setHolder(@Nullable com.dorratia.standard.ui.analyse.monitoring.ComplianceMonitoringActivity Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives the loading image and, together with the other two flags, the content
     * container.
     */
    public void setLoadingStatus(@Nullable java.lang.Boolean LoadingStatus) {
        this.mLoadingStatus = LoadingStatus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.loadingStatus);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives the error view and, together with the other two flags, the content
     * container.
     */
    public void setErrorStatus(@Nullable java.lang.Boolean ErrorStatus) {
        this.mErrorStatus = ErrorStatus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.errorStatus);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Called by the data binding framework after requestRebind. It computes values only for the
     * dirty groups, then writes to views only where the same masks match, so views whose variables
     * did not change are left untouched.
     */
    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears the field under the lock, so a setter running during
        // this pass marks a new rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every variable into locals once, so the whole pass works on a single snapshot.
        java.lang.String unit = mUnit;
        com.dorratia.standard.model.entity.custom.MonitoringEntity data = mData;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.Boolean emptyStatus = mEmptyStatus;
        com.dorratia.standard.ui.base.widget.status.ErrorReload errorReload = mErrorReload;
        com.dorratia.standard.ui.analyse.monitoring.ComplianceMonitoringActivity holder = mHolder;
        java.lang.Boolean loadingStatus = mLoadingStatus;
        java.lang.Boolean errorStatus = mErrorStatus;
        OnClickListenerImpl holderBackAndroidViewViewOnClickListener = null;
        java.lang.String stringValueOfDataReal = null;
        java.lang.String stringValueOfDataTargetDataReal = null;
        java.lang.String stringValueOfDataTarget = null;
        int dataReal = 0;
        int dataTarget = 0;
        boolean emptyStatusBoolean = false;
        int emptyStatusBooleanViewVISIBLEViewGONE = 0;
        boolean loadingStatusBoolean = false;
        int loadingStatusBooleanViewVISIBLEViewGONE = 0;
        boolean errorStatusBoolean = false;
        int errorStatusBooleanViewVISIBLEViewGONE = 0;
        boolean errorStatusTrueEmptyStatus = false;
        boolean errorStatusEmptyStatusTrueLoadingStatus = false;
        int errorStatusEmptyStatusTrueLoadingStatusViewGONEViewVISIBLE = 0;

        // Mask 0x102 matches a data change or a full pass. For example, real 30 and target 50 give
        // texts "30", "50" and "20"; real 60 and target 50 give a disparity of "-10". The
        // subtraction is int arithmetic and wraps on overflow.
        if ((dirtyFlags & 0x102L) != 0) {


                // With null data, both values stay 0, so all three totals show "0".
                if (data != null) {
                    // read data.real
                    dataReal = data.getReal();
                    // read data.target
                    dataTarget = data.getTarget();
                }
                // read String.valueOf(data.real)
                stringValueOfDataReal = java.lang.String.valueOf(dataReal);
                // read String.valueOf(data.target)
                stringValueOfDataTarget = java.lang.String.valueOf(dataTarget);

                // read String.valueOf(data.target - data.real)
                stringValueOfDataTargetDataReal = java.lang.String.valueOf(dataTarget - dataReal);
        }
        // safeUnbox turns a null Boolean into false, so an unset emptyStatus keeps the empty view
        // GONE.
        if ((dirtyFlags & 0x108L) != 0) {

                    // read safeUnbox(emptyStatus)
                    emptyStatusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(emptyStatus);
            // The extra bits set here and below live only in the local copy and record which
            // branch of a condition was taken during this pass.
            if((dirtyFlags & 0x108L) != 0) {
                if(emptyStatusBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read safeUnbox(emptyStatus) ? View.VISIBLE : View.GONE
                emptyStatusBooleanViewVISIBLEViewGONE = ((emptyStatusBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x120 matches a holder change or a full pass. With a null holder the listener local
        // stays null, which later removes the click listener.
        if ((dirtyFlags & 0x120L) != 0) {



                // Reuses a single listener instance and points it at the current holder instead of
                // allocating one per rebind.
                if (holder != null) {
                    // read holder::back
                    holderBackAndroidViewViewOnClickListener = (((mHolderBackAndroidViewViewOnClickListener == null)
                            ? (mHolderBackAndroidViewViewOnClickListener = new OnClickListenerImpl())
                            : mHolderBackAndroidViewViewOnClickListener).setValue(holder));
                }
        }
        // Computes loading visibility; the unboxed value is also passed to the image animation
        // binding.
        if ((dirtyFlags & 0x140L) != 0) {



                    // read safeUnbox(loadingStatus)
                    loadingStatusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loadingStatus);
            if((dirtyFlags & 0x140L) != 0) {
                if(loadingStatusBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read safeUnbox(loadingStatus) ? View.VISIBLE : View.GONE
                loadingStatusBooleanViewVISIBLEViewGONE = ((loadingStatusBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x1c8 is the union of the three flag bits and 0x100, so a change in any one flag
        // recomputes the content container's visibility, which depends on all three.
        if ((dirtyFlags & 0x1c8L) != 0) {



                    // read safeUnbox(errorStatus)
                    errorStatusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(errorStatus);
            if((dirtyFlags & 0x1c8L) != 0) {
                if(errorStatusBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Mask 0x180 covers errorStatus alone, because only the error view's visibility is
            // computed from it directly.
            if((dirtyFlags & 0x180L) != 0) {
                if(errorStatusBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            if((dirtyFlags & 0x180L) != 0) {
                // read safeUnbox(errorStatus) ? View.VISIBLE : View.GONE
                errorStatusBooleanViewVISIBLEViewGONE = ((errorStatusBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Bit 0x200, set above when errorStatus is false, causes emptyStatus to be read here. The
        // combined check then has a real value even when only errorStatus or loadingStatus
        // changed; when errorStatus is true the read is skipped because the result is already
        // known.
        if ((dirtyFlags & 0x200L) != 0) {



                    // read safeUnbox(emptyStatus)
                    emptyStatusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(emptyStatus);
            if((dirtyFlags & 0x108L) != 0) {
                if(emptyStatusBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Gives true when errorStatus is true; otherwise it takes emptyStatus, unboxed, which is
        // false when null.
        if ((dirtyFlags & 0x1c8L) != 0) {

                // read safeUnbox(errorStatus) ? true : safeUnbox(emptyStatus)
                errorStatusTrueEmptyStatus = ((errorStatusBoolean) ? (true) : (emptyStatusBoolean));
            if((dirtyFlags & 0x1c8L) != 0) {
                if(errorStatusTrueEmptyStatus) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Bit 0x800 means both error and empty were false, so only then is loadingStatus needed.
        // It is read here because the 0x140 block may not have run when only errorStatus or
        // emptyStatus changed.
        if ((dirtyFlags & 0x800L) != 0) {



                    // read safeUnbox(loadingStatus)
                    loadingStatusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loadingStatus);
            if((dirtyFlags & 0x140L) != 0) {
                if(loadingStatusBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // For example, with errorStatus null, emptyStatus false and loadingStatus true, the checks
        // give false, then false, then true, so the content is GONE. With all three false or null,
        // the content is VISIBLE.
        if ((dirtyFlags & 0x1c8L) != 0) {

                // read (safeUnbox(errorStatus) ? true : safeUnbox(emptyStatus)) ? true : safeUnbox(loadingStatus)
                errorStatusEmptyStatusTrueLoadingStatus = ((errorStatusTrueEmptyStatus) ? (true) : (loadingStatusBoolean));
            if((dirtyFlags & 0x1c8L) != 0) {
                if(errorStatusEmptyStatusTrueLoadingStatus) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // content is hidden while an error, empty or loading state is shown
                errorStatusEmptyStatusTrueLoadingStatusViewGONEViewVISIBLE = ((errorStatusEmptyStatusTrueLoadingStatus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Applies fixed chart settings only when 0x100 is set, on the first pass or after
            // invalidateAll, because none of them depends on a variable.
            com.dorratia.standard.common.ChartBindingViewKt.bindDescription(this.mBarChart, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindDrawGridBackgroundEnabled(this.mBarChart, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindDrawBorders(this.mBarChart, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindTouchEnabled(this.mBarChart, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindXAxisDrawAxisLineEnables(this.mBarChart, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindXAxisDrawLabels(this.mBarChart, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindXAxisPosition(this.mBarChart, 1);
            com.dorratia.standard.common.ChartBindingViewKt.bindXAxisLabelRotationAngle(this.mBarChart, 0.0f);
            com.dorratia.standard.common.ChartBindingViewKt.bindXAxisDrawGridLinesEnables(this.mBarChart, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindAxisRightsEnables(this.mBarChart, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindAxisLeftEnables(this.mBarChart, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindAxisLeftDrawGridLinesEnables(this.mBarChart, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindLegendEnable(this.mBarChart, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindDoubleTapToZoomEnabled(this.mBarChart, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindDragXEnabled(this.mBarChart, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindDrawAxisLineEnabled(this.mBarChart, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindAxisMinimum(this.mBarChart, 0.0f);
            com.dorratia.standard.common.ChartBindingViewKt.bindDrawGridBackgroundEnabled(this.mCombinedChart, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindDrawBorders(this.mCombinedChart, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindDescription(this.mCombinedChart, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindTouchEnabled(this.mCombinedChart, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindDragXEnabled(this.mCombinedChart, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindScaleEnabled(this.mCombinedChart, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindDoubleTapToZoomEnabled(this.mCombinedChart, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindXAxisDrawAxisLineEnables(this.mCombinedChart, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindXAxisDrawLabels(this.mCombinedChart, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindXAxisPosition(this.mCombinedChart, 1);
            com.dorratia.standard.common.ChartBindingViewKt.bindAxisMinimum(this.mCombinedChart, 0.0f);
            com.dorratia.standard.common.ChartBindingViewKt.bindXAxisDrawGridLinesEnables(this.mCombinedChart, true);
            com.dorratia.standard.common.ChartBindingViewKt.bindAxisRightsEnables(this.mCombinedChart, false);
            com.dorratia.standard.common.ChartBindingViewKt.bindAxisLeftDrawGridLinesEnables(this.mCombinedChart, true);
            // Applied once with the chart settings; the list's size is declared fixed whatever
            // adapter is set later.
            com.dorratia.standard.common.BindingViewKt.bindRecyclerHasFixedSize(this.mboundView9, true);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // A null listener here removes click handling when holder is null.
            this.mboundView1.setOnClickListener(holderBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Only errorStatus decides this view's visibility; the empty and loading flags do not
            // hide it.
            this.mboundView10.setVisibility(errorStatusBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Rebinds the reload handler only when errorReload changed or on a full pass, and
            // passes null through when it is unset.
            com.dorratia.standard.common.BindingViewKt.bindReloadHandler(this.mboundView10, errorReload);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView11.setVisibility(loadingStatusBooleanViewVISIBLEViewGONE);
            // Receives the same unboxed flag as the visibility, so the animation state follows
            // loadingStatus.
            com.dorratia.standard.common.BindingViewKt.bindImageAnim(this.mboundView11, loadingStatusBoolean);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView12.setVisibility(emptyStatusBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {

            // Value computed in the combined error, empty and loading chain above.
            this.mboundView2.setVisibility(errorStatusEmptyStatusTrueLoadingStatusViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // A null adapter is passed straight to the RecyclerView.
            this.mboundView9.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // All three texts are updated together from the values computed in the 0x102 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActualTotal, stringValueOfDataReal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisparityTotal, stringValueOfDataTargetDataReal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetTotal, stringValueOfDataTarget);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The unit string is passed through unchanged, including when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirUnit, unit);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holder the click is forwarded to; it is replaced on each rebind where holder is
         * non-null.
         */
        private com.dorratia.standard.ui.analyse.monitoring.ComplianceMonitoringActivity value;
        /**
         * Returns this for chaining, or null when given null, so a caller that uses the result as
         * a listener gets none for a null holder.
         */
        public OnClickListenerImpl setValue(com.dorratia.standard.ui.analyse.monitoring.ComplianceMonitoringActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the holder's back method; this is reached only through
            // a listener attached after setValue received a non-null holder.
            value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
