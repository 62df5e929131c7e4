/*
 * Connects one screen layout to twenty bindable variables. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings then takes and clears those bits under the
 * object's lock, works out texts, drawables, adapters and visibilities from the stored values, and
 * writes only to views whose inputs changed. Two groups of error, empty and loading flags each
 * decide whether a status area or the normal content is shown, and each group has its own error,
 * loading and empty views. Clicks on four views are forwarded to methods of the holder activity
 * through small static listener classes that are created on first need and then reused.
 */
package com.dorratia.standard.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratia.standard.BR;
import com.dorratia.standard.R;
import com.dorratia.standard.common.BindingViewKt;
import com.dorratia.standard.model.entity.ReckonRankingBean;
import com.dorratia.standard.ui.base.widget.status.ErrorReload;
import com.dorratia.standard.ui.base.widget.status.StatusEmpty;
import com.dorratia.standard.ui.base.widget.status.StatusError;
import com.dorratia.standard.ui.home.reckon.ReckonActivity;

@SuppressWarnings("unchecked")
public class ActivityReckonBindingImpl extends ActivityReckonBinding  {

    /**
     * Static layout data shared by every instance; mapBindings reads it once for each constructed
     * binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so mapBindings receives null for them.
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expression to their slots in the
        // bindings array. Slots 26 to 36 follow the bound views in slots 0 to 25, which gives the
        // 37 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reckon_toolbar, 26);
        sViewsWithIds.put(R.id.cvCityTrend, 27);
        sViewsWithIds.put(R.id.tv_selector_city_cluster, 28);
        sViewsWithIds.put(R.id.tvSelectCluster, 29);
        sViewsWithIds.put(R.id.view_divider, 30);
        sViewsWithIds.put(R.id.tv_selector_year, 31);
        sViewsWithIds.put(R.id.clRankTitle, 32);
        sViewsWithIds.put(R.id.tvSite, 33);
        sViewsWithIds.put(R.id.tvSiteType, 34);
        sViewsWithIds.put(R.id.tvSiteAQI, 35);
        sViewsWithIds.put(R.id.cvCitySiteMain, 36);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Views without an id are kept only in these private fields. Each number matches the view's
     * slot in the bindings array, and each field receives only visibility, text, animation or
     * reload updates.
     */
    private final ConstraintLayout mboundView13;
    private final NestedScrollView mboundView19;
    private final CoordinatorLayout mboundView2;
    private final StatusError mboundView20;
    private final ImageView mboundView21;
    private final StatusEmpty mboundView22;
    private final StatusError mboundView23;
    private final ImageView mboundView24;
    private final StatusEmpty mboundView25;
    private final TextView mboundView4;
    private final ConstraintLayout mboundView8;
    // listeners
    private OnClickListenerImpl3 mHolderBackAndroidViewViewOnClickListener;
    /**
     * Listener instances are cached across rebinds. Each one is created the first time a non-null
     * holder is bound, and after that only its holder reference is replaced.
     */
    private OnClickListenerImpl2 mHolderBeginReckonAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHolderSelectCityAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHolderSortRankAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view hierarchy and fills a 37-slot array with the views it finds,
     * using the static id map for views without expressions. The private constructor then receives
     * that array.
     */
    public ActivityReckonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityReckonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass is the number of observable fields tracked locally, which
        // is why onFieldChange has nothing to handle. The remaining arguments are the id-bearing
        // views, cast from their slots, in the order the superclass constructor expects.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[36]
            , (CardView) bindings[27]
            , (ConstraintLayout) bindings[11]
            , (Button) bindings[7]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[18]
            , (Toolbar) bindings[26]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[31]
            , (TextView) bindings[33]
            , (TextView) bindings[35]
            , (TextView) bindings[12]
            , (TextView) bindings[34]
            , (View) bindings[30]
            );
        // Clears each bound view's tag once mapBindings has located the view through it.
        this.clSelectorCity.setTag(null);
        this.cvSiteMain.setTag(null);
        this.mBtnLogin.setTag(null);
        // The views without an id are taken from their fixed slots, and their tags are cleared the
        // same way as those of the id-bearing views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView19 = (NestedScrollView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (StatusError) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (StatusEmpty) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (StatusError) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (StatusEmpty) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rcyAir.setTag(null);
        this.rcySelectorYear.setTag(null);
        this.rcySiteLive.setTag(null);
        this.tvBack.setTag(null);
        this.tvCity.setTag(null);
        this.tvCitySite.setTag(null);
        this.tvCitySiteAQI.setTag(null);
        this.tvCitySiteMain.setTag(null);
        this.tvCitySiteType.setTag(null);
        this.tvReckonContent.setTag(null);
        this.tvSiteMain.setTag(null);
        // setRootTag links this binding to its root view, so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so every view gets its initial
        // values even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with flag 20 (0x100000) alone. The dirty field starts with every
     * bit set, but the constructor's call here overwrites that value. Every update block in
     * executeBindings includes 0x100000 in its mask, so the next pass recomputes and reapplies
     * every binding, including the one-time recycler setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // requestRebind schedules executeBindings instead of binding immediately, so several
        // changes made before the pass runs are handled together.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting. executeBindings resets the field to zero at the
     * start of each pass, so this becomes false as soon as a pass begins.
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
     * Routes a value by its variable id to the typed setter. Ids this layout does not declare
     * return false, so a caller can tell the value was ignored. A value of the wrong type fails
     * with ClassCastException at the cast, while null passes every cast and clears that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.city == variableId) {
            setCity((String) variable);
        }
        else if (BR.pollutantTitleType == variableId) {
            setPollutantTitleType((String) variable);
        }
        else if (BR.reckonAirAdapter == variableId) {
            setReckonAirAdapter((RecyclerView.Adapter) variable);
        }
        else if (BR.cityVisible == variableId) {
            setCityVisible((Boolean) variable);
        }
        else if (BR.sortVisibility == variableId) {
            setSortVisibility((Boolean) variable);
        }
        else if (BR.reckonRankingAdapter == variableId) {
            setReckonRankingAdapter((RecyclerView.Adapter) variable);
        }
        else if (BR.reckonCityData == variableId) {
            setReckonCityData((ReckonRankingBean) variable);
        }
        else if (BR.errorReckonStatus == variableId) {
            setErrorReckonStatus((Boolean) variable);
        }
        else if (BR.emptyReckonStatus == variableId) {
            setEmptyReckonStatus((Boolean) variable);
        }
        else if (BR.reckonContent == variableId) {
            setReckonContent((String) variable);
        }
        else if (BR.emptyStatus == variableId) {
            setEmptyStatus((Boolean) variable);
        }
        else if (BR.errorReload == variableId) {
            setErrorReload((ErrorReload) variable);
        }
        else if (BR.loadingReckonStatus == variableId) {
            setLoadingReckonStatus((Boolean) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((ReckonActivity) variable);
        }
        else if (BR.errorReckonReload == variableId) {
            setErrorReckonReload((ErrorReload) variable);
        }
        else if (BR.loadingStatus == variableId) {
            setLoadingStatus((Boolean) variable);
        }
        else if (BR.errorStatus == variableId) {
            setErrorStatus((Boolean) variable);
        }
        else if (BR.reckonTime == variableId) {
            setReckonTime((String) variable);
        }
        else if (BR.cityNum == variableId) {
            setCityNum((String) variable);
        }
        else if (BR.reckonTimeAdapter == variableId) {
            setReckonTimeAdapter((RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own bit from the flag mapping
     * under the lock, announce the change, then request a rebind. Here bit 0x1 later makes
     * executeBindings write the text of tvCity.
     */
    @Override
    public void setCity(String City) {
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs registered property callbacks of this variable's id. The
        // views themselves change only in the rebind requested next.
        notifyPropertyChanged(BR.city);
        super.requestRebind();
    }
    @Override
    public void setPollutantTitleType(String PollutantTitleType) {
        this.mPollutantTitleType = PollutantTitleType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pollutantTitleType);
        super.requestRebind();
    }
    @Override
    public void setReckonAirAdapter(RecyclerView.Adapter ReckonAirAdapter) {
        this.mReckonAirAdapter = ReckonAirAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reckonAirAdapter);
        super.requestRebind();
    }
    @Override
    public void setCityVisible(Boolean CityVisible) {
        this.mCityVisible = CityVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cityVisible);
        super.requestRebind();
    }
    @Override
    public void setSortVisibility(Boolean SortVisibility) {
        this.mSortVisibility = SortVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.sortVisibility);
        super.requestRebind();
    }
    @Override
    public void setReckonRankingAdapter(RecyclerView.Adapter ReckonRankingAdapter) {
        this.mReckonRankingAdapter = ReckonRankingAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.reckonRankingAdapter);
        super.requestRebind();
    }
    @Override
    public void setReckonCityData(ReckonRankingBean ReckonCityData) {
        this.mReckonCityData = ReckonCityData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.reckonCityData);
        super.requestRebind();
    }
    @Override
    public void setErrorReckonStatus(Boolean ErrorReckonStatus) {
        this.mErrorReckonStatus = ErrorReckonStatus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.errorReckonStatus);
        super.requestRebind();
    }
    @Override
    public void setEmptyReckonStatus(Boolean EmptyReckonStatus) {
        this.mEmptyReckonStatus = EmptyReckonStatus;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.emptyReckonStatus);
        super.requestRebind();
    }
    @Override
    public void setReckonContent(String ReckonContent) {
        this.mReckonContent = ReckonContent;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.reckonContent);
        super.requestRebind();
    }
    @Override
    public void setEmptyStatus(Boolean EmptyStatus) {
        this.mEmptyStatus = EmptyStatus;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.emptyStatus);
        super.requestRebind();
    }
    @Override
    public void setErrorReload(ErrorReload ErrorReload) {
        this.mErrorReload = ErrorReload;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.errorReload);
        super.requestRebind();
    }
    @Override
    public void setLoadingReckonStatus(Boolean LoadingReckonStatus) {
        this.mLoadingReckonStatus = LoadingReckonStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.loadingReckonStatus);
        super.requestRebind();
    }
    @Override
    public void setHolder(ReckonActivity Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    @Override
    public void setErrorReckonReload(ErrorReload ErrorReckonReload) {
        this.mErrorReckonReload = ErrorReckonReload;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.errorReckonReload);
        super.requestRebind();
    }
    @Override
    public void setLoadingStatus(Boolean LoadingStatus) {
        this.mLoadingStatus = LoadingStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.loadingStatus);
        super.requestRebind();
    }
    @Override
    public void setErrorStatus(Boolean ErrorStatus) {
        this.mErrorStatus = ErrorStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.errorStatus);
        super.requestRebind();
    }
    @Override
    public void setReckonTime(String ReckonTime) {
        this.mReckonTime = ReckonTime;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.reckonTime);
        super.requestRebind();
    }
    @Override
    public void setCityNum(String CityNum) {
        this.mCityNum = CityNum;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.cityNum);
        super.requestRebind();
    }
    @Override
    public void setReckonTimeAdapter(RecyclerView.Adapter ReckonTimeAdapter) {
        this.mReckonTimeAdapter = ReckonTimeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.reckonTimeAdapter);
        super.requestRebind();
    }

    /**
     * The layout registers no observable fields locally, since the count passed to the superclass
     * is 0. No field change can therefore require a rebind, and false is always returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on each scheduled pass. It snapshots the variables, derives every value whose bits are
     * dirty, then writes those values to views in a second phase. Bits above 20 are set only on
     * the local copy to record which side of a condition was taken, and some of them later decide
     * whether the second or third operand of an "or" must be read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so every value derived in this pass comes from
        // the same snapshot.
        java.lang.String city = mCity;
        java.lang.String pollutantTitleType = mPollutantTitleType;
        RecyclerView.Adapter reckonAirAdapter = mReckonAirAdapter;
        java.lang.Boolean cityVisible = mCityVisible;
        java.lang.Boolean sortVisibility = mSortVisibility;
        RecyclerView.Adapter reckonRankingAdapter = mReckonRankingAdapter;
        ReckonRankingBean reckonCityData = mReckonCityData;
        java.lang.Boolean errorReckonStatus = mErrorReckonStatus;
        java.lang.Boolean emptyReckonStatus = mEmptyReckonStatus;
        java.lang.String reckonContent = mReckonContent;
        java.lang.Boolean emptyStatus = mEmptyStatus;
        ErrorReload errorReload = mErrorReload;
        java.lang.Boolean loadingReckonStatus = mLoadingReckonStatus;
        ReckonActivity holder = mHolder;
        ErrorReload errorReckonReload = mErrorReckonReload;
        java.lang.Boolean loadingStatus = mLoadingStatus;
        java.lang.Boolean errorStatus = mErrorStatus;
        java.lang.String reckonTime = mReckonTime;
        java.lang.String cityNum = mCityNum;
        RecyclerView.Adapter reckonTimeAdapter = mReckonTimeAdapter;
        // These defaults are what a view receives when its source is null. For example, a null
        // reckonCityData leaves the rank at 0 and both names at null.
        int reckonCityDataRank = 0;
        java.lang.String reckonCityDataProvinceName = null;
        java.lang.String reckonCityDataCity = null;
        java.lang.String stringValueOfReckonCityDataRank = null;
        int cityVisibleViewVisibleViewGone = 0;
        Drawable sortVisibilityIcSortTopIcSortBottom = null;
        boolean errorReckonStatusSafeUnbox = false;
        int errorReckonStatusViewVisibleViewGone = 0;
        boolean emptyReckonStatusSafeUnbox = false;
        int emptyReckonStatusViewVisibleViewGone = 0;
        boolean emptyStatusSafeUnbox = false;
        int emptyStatusViewVisibleViewGone = 0;
        boolean loadingReckonStatusSafeUnbox = false;
        int loadingReckonStatusViewVisibleViewGone = 0;
        boolean loadingStatusSafeUnbox = false;
        int loadingStatusViewVisibleViewGone = 0;
        boolean errorStatusSafeUnbox = false;
        int errorStatusViewVisibleViewGone = 0;
        boolean errorStatusOrEmptyStatus = false;
        boolean errorReckonStatusOrEmptyReckonStatus = false;
        int reckonStateViewGoneViewVisible = 0;
        int siteStateViewVisibleViewGone = 0;
        int siteContentViewGoneViewVisible = 0;
        OnClickListenerImpl holderSelectCityAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 holderSortRankAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 holderBeginReckonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 holderBackAndroidViewViewOnClickListener = null;

        // Runs when cityVisible changed or on a full refresh (0x100000). safeUnbox turns a null
        // Boolean into false, so null hides the view.
        if ((dirtyFlags & 0x100008L) != 0) {
                // read cityVisible
                boolean cityVisibleSafeUnbox = ViewDataBinding.safeUnbox(cityVisible);
            // The branch bit records which side was chosen. The computed visibility itself is
            // applied to mboundView13 in the second phase.
            if((dirtyFlags & 0x100008L) != 0) {
                if(cityVisibleSafeUnbox) {
                        dirtyFlags |= 0x100000000L;
                } else {
                        dirtyFlags |= 0x80000000L;
                }
            }
                cityVisibleViewVisibleViewGone = cityVisibleSafeUnbox ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x100010L) != 0) {
                // read sortVisibility
                boolean sortVisibilitySafeUnbox = ViewDataBinding.safeUnbox(sortVisibility);
            if((dirtyFlags & 0x100010L) != 0) {
                if(sortVisibilitySafeUnbox) {
                        dirtyFlags |= 0x400000000000L;
                } else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
                // The icon is loaded with tvSiteMain's context only in this block, so passes that
                // leave sortVisibility unchanged do not load it again.
                sortVisibilityIcSortTopIcSortBottom = sortVisibilitySafeUnbox
                        ? AppCompatResources.getDrawable(this.tvSiteMain.getContext(), R.drawable.ic_sort_top)
                        : AppCompatResources.getDrawable(this.tvSiteMain.getContext(), R.drawable.ic_sort_bottom);
        }
        // With a null bean the rank stays 0 and both names stay null. The three texts then become
        // "0", null and null instead of failing.
        if ((dirtyFlags & 0x100040L) != 0) {
                if (reckonCityData != null) {
                    // read reckonCityData.provinceName
                    reckonCityDataProvinceName = reckonCityData.getProvinceName();
                    // read reckonCityData.city
                    reckonCityDataCity = reckonCityData.getCity();
                    // read reckonCityData.rank
                    reckonCityDataRank = reckonCityData.getRank();
                }
            stringValueOfReckonCityDataRank = java.lang.String.valueOf(reckonCityDataRank);
        }
        // Mask 0x101180 covers errorReckonStatus, emptyReckonStatus, loadingReckonStatus and the
        // full-refresh bit, because all three flags feed the combined check for mboundView2. This
        // value is unboxed whenever any of them changed.
        if ((dirtyFlags & 0x101180L) != 0) {
                // read errorReckonStatus
                errorReckonStatusSafeUnbox = ViewDataBinding.safeUnbox(errorReckonStatus);
            // This narrower mask, 0x100080, means the error view's own visibility is recomputed
            // only when errorReckonStatus itself changed or on a full refresh.
            if((dirtyFlags & 0x100080L) != 0) {
                if(errorReckonStatusSafeUnbox) {
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // A false error sets bit 0x20000000000, which tells a later block to read
            // emptyReckonStatus as the second operand of the "or".
            if((dirtyFlags & 0x101180L) != 0) {
                if(errorReckonStatusSafeUnbox) {
                        dirtyFlags |= 0x40000000000L;
                } else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x100080L) != 0) {
                errorReckonStatusViewVisibleViewGone = errorReckonStatusSafeUnbox ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x100100L) != 0) {
                // read emptyReckonStatus
                emptyReckonStatusSafeUnbox = ViewDataBinding.safeUnbox(emptyReckonStatus);
            if((dirtyFlags & 0x100100L) != 0) {
                if(emptyReckonStatusSafeUnbox) {
                        dirtyFlags |= 0x10000000000L;
                } else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
                emptyReckonStatusViewVisibleViewGone = emptyReckonStatusSafeUnbox ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x100400L) != 0) {
                // read emptyStatus
                emptyStatusSafeUnbox = ViewDataBinding.safeUnbox(emptyStatus);
            if((dirtyFlags & 0x100400L) != 0) {
                if(emptyStatusSafeUnbox) {
                        dirtyFlags |= 0x4000000000000L;
                } else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
                emptyStatusViewVisibleViewGone = emptyStatusSafeUnbox ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x101000L) != 0) {
                // read loadingReckonStatus
                loadingReckonStatusSafeUnbox = ViewDataBinding.safeUnbox(loadingReckonStatus);
            if((dirtyFlags & 0x101000L) != 0) {
                if(loadingReckonStatusSafeUnbox) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }
                loadingReckonStatusViewVisibleViewGone = loadingReckonStatusSafeUnbox ? View.VISIBLE : View.GONE;
        }
        // Listeners are created lazily and reused. With a null holder the locals stay null, so the
        // four views lose their click listeners in the second phase.
        if ((dirtyFlags & 0x102000L) != 0) {
                if (holder != null) {
                    if (mHolderSelectCityAndroidViewViewOnClickListener == null) {
                        mHolderSelectCityAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // read holder::selectCity
                    holderSelectCityAndroidViewViewOnClickListener = mHolderSelectCityAndroidViewViewOnClickListener.setValue(holder);

                    if (mHolderSortRankAndroidViewViewOnClickListener == null) {
                        mHolderSortRankAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    // read holder::sortRank
                    holderSortRankAndroidViewViewOnClickListener = mHolderSortRankAndroidViewViewOnClickListener.setValue(holder);

                    if (mHolderBeginReckonAndroidViewViewOnClickListener == null) {
                        mHolderBeginReckonAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    // read holder::beginReckon
                    holderBeginReckonAndroidViewViewOnClickListener = mHolderBeginReckonAndroidViewViewOnClickListener.setValue(holder);

                    if (mHolderBackAndroidViewViewOnClickListener == null) {
                        mHolderBackAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    // read holder::back
                    holderBackAndroidViewViewOnClickListener = mHolderBackAndroidViewViewOnClickListener.setValue(holder);
                }
        }
        if ((dirtyFlags & 0x108000L) != 0) {
                // read loadingStatus
                loadingStatusSafeUnbox = ViewDataBinding.safeUnbox(loadingStatus);
            if((dirtyFlags & 0x108000L) != 0) {
                if(loadingStatusSafeUnbox) {
                        dirtyFlags |= 0x1000000000000L;
                } else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
                loadingStatusViewVisibleViewGone = loadingStatusSafeUnbox ? View.VISIBLE : View.GONE;
        }
        // Mask 0x118400 combines emptyStatus, loadingStatus, errorStatus and the full-refresh bit,
        // because all three flags decide the site status layout. The narrower 0x110000 checks
        // below limit mboundView20's own visibility to changes of errorStatus.
        if ((dirtyFlags & 0x118400L) != 0) {
                // read errorStatus
                errorStatusSafeUnbox = ViewDataBinding.safeUnbox(errorStatus);
            if((dirtyFlags & 0x118400L) != 0) {
                if(errorStatusSafeUnbox) {
                        // Bit 0x2000000 marks a false errorStatus. After it, emptyStatus must be
                        // read to finish the "or".
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x110000L) != 0) {
                if(errorStatusSafeUnbox) {
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x110000L) != 0) {
                errorStatusViewVisibleViewGone = errorStatusSafeUnbox ? View.VISIBLE : View.GONE;
            }
        }
        // Reached when errorReckonStatus is false: emptyReckonStatus is read here even if its own
        // bit is clear. Example: if only errorReckonStatus changes (bit 0x80) to false, the block
        // under mask 0x100100 was skipped, and this read supplies the current empty value for the
        // combined check.
        if ((dirtyFlags & 0x20000000000L) != 0) {
                // read emptyReckonStatus
                emptyReckonStatusSafeUnbox = ViewDataBinding.safeUnbox(emptyReckonStatus);
            if((dirtyFlags & 0x100100L) != 0) {
                if(emptyReckonStatusSafeUnbox) {
                        dirtyFlags |= 0x10000000000L;
                } else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }
        // The same short-circuit for the site group: a false errorStatus forces emptyStatus to be
        // read, even when only errorStatus or loadingStatus changed.
        if ((dirtyFlags & 0x2000000L) != 0) {
                // read emptyStatus
                emptyStatusSafeUnbox = ViewDataBinding.safeUnbox(emptyStatus);
            if((dirtyFlags & 0x100400L) != 0) {
                if(emptyStatusSafeUnbox) {
                        dirtyFlags |= 0x4000000000000L;
                } else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        // This is errorStatus || emptyStatus written as a conditional. A true result sets
        // 0x40000000 and the loadingStatus read is skipped; a false result sets 0x20000000, which
        // triggers that read.
        if ((dirtyFlags & 0x118400L) != 0) {
                // read errorStatus ? true : emptyStatus
                errorStatusOrEmptyStatus = errorStatusSafeUnbox ? true : emptyStatusSafeUnbox;
            if((dirtyFlags & 0x118400L) != 0) {
                if(errorStatusOrEmptyStatus) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // The same combination for the reckon group. A false result sets 0x200000, which triggers
        // the loadingReckonStatus read below.
        if ((dirtyFlags & 0x101180L) != 0) {
                // read errorReckonStatus ? true : emptyReckonStatus
                errorReckonStatusOrEmptyReckonStatus = errorReckonStatusSafeUnbox ? true : emptyReckonStatusSafeUnbox;
            if((dirtyFlags & 0x101180L) != 0) {
                if(errorReckonStatusOrEmptyReckonStatus) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Third operand of the reckon check. It is read here only when neither errorReckonStatus
        // nor emptyReckonStatus is true.
        if ((dirtyFlags & 0x200000L) != 0) {
                // read loadingReckonStatus
                loadingReckonStatusSafeUnbox = ViewDataBinding.safeUnbox(loadingReckonStatus);
            if((dirtyFlags & 0x101000L) != 0) {
                if(loadingReckonStatusSafeUnbox) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // Third operand of the site check. It is read here only when errorStatus and emptyStatus
        // are both false.
        if ((dirtyFlags & 0x20000000L) != 0) {
                // read loadingStatus
                loadingStatusSafeUnbox = ViewDataBinding.safeUnbox(loadingStatus);
            if((dirtyFlags & 0x108000L) != 0) {
                if(loadingStatusSafeUnbox) {
                        dirtyFlags |= 0x1000000000000L;
                } else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
        }
        // Any true reckon flag hides mboundView2. The view becomes VISIBLE only when all three
        // flags are false or null.
        if ((dirtyFlags & 0x101180L) != 0) {
                // read (errorReckonStatus ? true : emptyReckonStatus) ? true : loadingReckonStatus
                boolean reckonStateShown = errorReckonStatusOrEmptyReckonStatus ? true : loadingReckonStatusSafeUnbox;
            if((dirtyFlags & 0x101180L) != 0) {
                if(reckonStateShown) {
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                reckonStateViewGoneViewVisible = reckonStateShown ? View.GONE : View.VISIBLE;
        }
        // Example: errorStatus false, emptyStatus null and loadingStatus true make siteStateShown
        // true. mboundView19 then becomes VISIBLE while mboundView8 and rcySiteLive become GONE.
        // All three flags false reverses both values.
        if ((dirtyFlags & 0x118400L) != 0) {
                // read (errorStatus ? true : emptyStatus) ? true : loadingStatus
                boolean siteStateShown = errorStatusOrEmptyStatus ? true : loadingStatusSafeUnbox;
            if((dirtyFlags & 0x118400L) != 0) {
                if(siteStateShown) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
                siteStateViewVisibleViewGone = siteStateShown ? View.VISIBLE : View.GONE;
                siteContentViewGoneViewVisible = siteStateShown ? View.GONE : View.VISIBLE;
        }
        // Second phase: each view is written only when a bit in its mask is dirty, using the
        // values derived above.
        if ((dirtyFlags & 0x102000L) != 0) {
            this.clSelectorCity.setOnClickListener(holderSelectCityAndroidViewViewOnClickListener);
            this.cvSiteMain.setOnClickListener(holderSortRankAndroidViewViewOnClickListener);
            this.mBtnLogin.setOnClickListener(holderBeginReckonAndroidViewViewOnClickListener);
            this.tvBack.setOnClickListener(holderBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x100008L) != 0) {
            this.mboundView13.setVisibility(cityVisibleViewVisibleViewGone);
        }
        // The status scroll view and the two content views always take opposite visibilities from
        // the same check.
        if ((dirtyFlags & 0x118400L) != 0) {
            this.mboundView19.setVisibility(siteStateViewVisibleViewGone);
            this.mboundView8.setVisibility(siteContentViewGoneViewVisible);
            this.rcySiteLive.setVisibility(siteContentViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x101180L) != 0) {
            this.mboundView2.setVisibility(reckonStateViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x110000L) != 0) {
            this.mboundView20.setVisibility(errorStatusViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x100800L) != 0) {
            // Hands the current reload callback to the first error view whenever errorReload
            // changes or on a full refresh.
            BindingViewKt.bindReloadHandler(this.mboundView20, errorReload);
        }
        if ((dirtyFlags & 0x108000L) != 0) {
            this.mboundView21.setVisibility(loadingStatusViewVisibleViewGone);
            // The loading image takes both its visibility and its bindImageAnim state from the
            // same unboxed flag, so a null flag hides it and passes false.
            BindingViewKt.bindImageAnim(this.mboundView21, loadingStatusSafeUnbox);
        }
        if ((dirtyFlags & 0x100400L) != 0) {
            this.mboundView22.setVisibility(emptyStatusViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x100080L) != 0) {
            this.mboundView23.setVisibility(errorReckonStatusViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x104000L) != 0) {
            BindingViewKt.bindReloadHandler(this.mboundView23, errorReckonReload);
        }
        if ((dirtyFlags & 0x101000L) != 0) {
            this.mboundView24.setVisibility(loadingReckonStatusViewVisibleViewGone);
            BindingViewKt.bindImageAnim(this.mboundView24, loadingReckonStatusSafeUnbox);
        }
        if ((dirtyFlags & 0x100100L) != 0) {
            this.mboundView25.setVisibility(emptyReckonStatusViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x120000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, reckonTime);
        }
        // Only a full refresh sets bit 0x100000, and no setter sets it. Fixed-size setup therefore
        // runs on the first pass and after invalidateAll, but never after a single setter.
        if ((dirtyFlags & 0x100000L) != 0) {
            BindingViewKt.bindRecyclerHasFixedSize(this.rcyAir, true);
            BindingViewKt.bindRecyclerHasFixedSize(this.rcySelectorYear, true);
            BindingViewKt.bindRecyclerHasFixedSize(this.rcySiteLive, true);
        }
        // An adapter is reassigned on every change of its variable. Passing null detaches the
        // current adapter from its RecyclerView.
        if ((dirtyFlags & 0x100004L) != 0) {
            this.rcyAir.setAdapter(reckonAirAdapter);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            this.rcySelectorYear.setAdapter(reckonTimeAdapter);
        }
        if ((dirtyFlags & 0x100020L) != 0) {
            this.rcySiteLive.setAdapter(reckonRankingAdapter);
        }
        if ((dirtyFlags & 0x100001L) != 0) {
            TextViewBindingAdapter.setText(this.tvCity, city);
        }
        // The rank text goes to tvCitySite, the city to tvCitySiteAQI and the province to
        // tvCitySiteType.
        if ((dirtyFlags & 0x100040L) != 0) {
            TextViewBindingAdapter.setText(this.tvCitySite, stringValueOfReckonCityDataRank);
            TextViewBindingAdapter.setText(this.tvCitySiteAQI, reckonCityDataCity);
            TextViewBindingAdapter.setText(this.tvCitySiteType, reckonCityDataProvinceName);
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCitySiteMain, cityNum);
        }
        if ((dirtyFlags & 0x100200L) != 0) {
            TextViewBindingAdapter.setText(this.tvReckonContent, reckonContent);
        }
        if ((dirtyFlags & 0x100002L) != 0) {
            TextViewBindingAdapter.setText(this.tvSiteMain, pollutantTitleType);
        }
        if ((dirtyFlags & 0x100010L) != 0) {
            // Updated apart from the title text, so a change of sortVisibility alone does not
            // rewrite the title.
            TextViewBindingAdapter.setDrawableEnd(this.tvSiteMain, sortVisibilityIcSortTopIcSortBottom);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holder whose selectCity method receives clicks on clSelectorCity. executeBindings sets
         * it before the listener is attached.
         */
        private ReckonActivity value;
        /**
         * Returns itself only for a non-null holder, so an attached listener always has a holder
         * to call. A null holder yields no listener at all.
         */
        public OnClickListenerImpl setValue(ReckonActivity value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectCity(arg0); 
        }
    }
    /**
     * Forwards clicks on tvBack to the holder's back method, passing the clicked view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ReckonActivity value;
        public OnClickListenerImpl3 setValue(ReckonActivity value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /**
     * Forwards clicks on cvSiteMain to the holder's sortRank method, passing the clicked view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ReckonActivity value;
        public OnClickListenerImpl1 setValue(ReckonActivity value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sortRank(arg0); 
        }
    }
    /**
     * Forwards clicks on mBtnLogin to the holder's beginReckon method, passing the clicked view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ReckonActivity value;
        public OnClickListenerImpl2 setValue(ReckonActivity value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.beginReckon(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): city
        flag 1 (0x2L): pollutantTitleType
        flag 2 (0x4L): reckonAirAdapter
        flag 3 (0x8L): cityVisible
        flag 4 (0x10L): sortVisibility
        flag 5 (0x20L): reckonRankingAdapter
        flag 6 (0x40L): reckonCityData
        flag 7 (0x80L): errorReckonStatus
        flag 8 (0x100L): emptyReckonStatus
        flag 9 (0x200L): reckonContent
        flag 10 (0x400L): emptyStatus
        flag 11 (0x800L): errorReload
        flag 12 (0x1000L): loadingReckonStatus
        flag 13 (0x2000L): holder
        flag 14 (0x4000L): errorReckonReload
        flag 15 (0x8000L): loadingStatus
        flag 16 (0x10000L): errorStatus
        flag 17 (0x20000L): reckonTime
        flag 18 (0x40000L): cityNum
        flag 19 (0x80000L): reckonTimeAdapter
        flag 20 (0x100000L): null
    flag mapping end*/
}
