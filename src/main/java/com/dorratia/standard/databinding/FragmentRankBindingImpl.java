/*
 * Binds the ranking screen. Fifteen variables drive the texts, visibilities, adapter and click
 * listeners of the mapped views: the RankMainBean data, the RankFragment holder, the list adapter,
 * and strings and Boolean flags for time, pollutant type, city and load state. Each setter stores
 * its value and calls dirty with its own bit, from 0x1 to 0x4000 in setter order, while
 * invalidateAll sets 0x8000. executeBindings takes and clears the flags under the lock and runs
 * each block whose mask shares a bit with them. Every mask includes 0x8000, so a full refresh runs
 * every block.
 */
package com.dorratia.standard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratia.standard.BR;
import com.dorratia.standard.R;
import com.dorratia.standard.common.BindingViewKt;
import com.dorratia.standard.common.util.AirQualityUtils;
import com.dorratia.standard.model.entity.RankMainBean;
import com.dorratia.standard.ui.analyse.rank.RankFragment;
import com.dorratia.standard.ui.base.widget.status.ErrorReload;
import com.dorratia.standard.ui.base.widget.status.StatusEmpty;
import com.dorratia.standard.ui.base.widget.status.StatusError;

public class FragmentRankBindingImpl extends FragmentRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These five views have no binding expression and are found by id. mapBindings places each
        // one at the paired index, 19 to 23, of the 24-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleRank, 19);
        sViewsWithIds.put(R.id.tvRank, 20);
        sViewsWithIds.put(R.id.tvProvince, 21);
        sViewsWithIds.put(R.id.tvCity, 22);
        sViewsWithIds.put(R.id.cvCitySiteMain, 23);
    }
    // views
    @NonNull
    private final TextView mboundView8;
    /**
     * The RecyclerView at index 15 holds the rank list. executeBindings sets its adapter and hides
     * it while a status view is shown.
     */
    @NonNull
    private final RecyclerView mboundView15;
    /**
     * mboundView16, mboundView17 and mboundView18 are shown by errorStatus, loadingStatus and
     * emptyStatus respectively. The ImageView in the middle also receives the loading flag through
     * bindImageAnim.
     */
    @NonNull
    private final StatusError mboundView16;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final StatusEmpty mboundView18;
    // listeners
    private OnClickListenerImpl mHolderListener;

    // State tracker
    private long mDirtyFlags = -1L;

    public FragmentRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[23]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[19]
                , (TextView) bindings[22]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView15 = (RecyclerView) bindings[15];
        this.mboundView16 = (StatusError) bindings[16];
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView18 = (StatusEmpty) bindings[18];
        // Clears the tag of every view in slots 1 to 18, both the fields declared here and those
        // passed to the superclass. Slots 19 to 23 were found by id and are left alone.
        for (int i = 1; i <= 18; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8000 is the full-refresh bit and sits above all fifteen variable bits. Replacing
            // the starting -1 with it makes the first pass run every block.
            mDirtyFlags = 0x8000L;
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
        // Returns false for an unknown id. A matched id whose value has the wrong type fails its
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((RankMainBean) variable);
        } else if (BR.holder == variableId) {
            setHolder((RankFragment) variable);
        } else if (BR.rankAdapter == variableId) {
            setRankAdapter((RecyclerView.Adapter) variable);
        } else if (BR.sortVisibility == variableId) {
            setSortVisibility((Boolean) variable);
        } else if (BR.selectTime == variableId) {
            setSelectTime((String) variable);
        } else if (BR.rankTime == variableId) {
            setRankTime((String) variable);
        } else if (BR.isSelectTimeEnable == variableId) {
            setIsSelectTimeEnable((Boolean) variable);
        } else if (BR.pollutionType == variableId) {
            setPollutionType((String) variable);
        } else if (BR.cityVisible == variableId) {
            setCityVisible((Boolean) variable);
        } else if (BR.cityNum == variableId) {
            setCityNum((String) variable);
        } else if (BR.errorStatus == variableId) {
            setErrorStatus((Boolean) variable);
        } else if (BR.loadingStatus == variableId) {
            setLoadingStatus((Boolean) variable);
        } else if (BR.emptyStatus == variableId) {
            setEmptyStatus((Boolean) variable);
        } else if (BR.errorReload == variableId) {
            setErrorReload((ErrorReload) variable);
        } else if (BR.dayEnable == variableId) {
            setDayEnable((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * All fifteen setters share this helper. It ORs the bit in under the lock, so several setters
     * called before one pass merge into a single rebind. It then notifies listeners of fieldId and
     * requests the rebind.
     */
    private void dirty(long flag, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable RankMainBean Data) {
        this.mData = Data;
        dirty(0x1L, BR.data);
    }

    @Override
    public void setHolder(@Nullable RankFragment Holder) {
        this.mHolder = Holder;
        dirty(0x2L, BR.holder);
    }

    @Override
    public void setRankAdapter(@Nullable RecyclerView.Adapter RankAdapter) {
        this.mRankAdapter = RankAdapter;
        dirty(0x4L, BR.rankAdapter);
    }

    @Override
    public void setSortVisibility(@Nullable Boolean SortVisibility) {
        this.mSortVisibility = SortVisibility;
        dirty(0x8L, BR.sortVisibility);
    }

    @Override
    public void setSelectTime(@Nullable String SelectTime) {
        this.mSelectTime = SelectTime;
        dirty(0x10L, BR.selectTime);
    }

    @Override
    public void setRankTime(@Nullable String RankTime) {
        this.mRankTime = RankTime;
        dirty(0x20L, BR.rankTime);
    }

    @Override
    public void setIsSelectTimeEnable(@Nullable Boolean IsSelectTimeEnable) {
        this.mIsSelectTimeEnable = IsSelectTimeEnable;
        dirty(0x40L, BR.isSelectTimeEnable);
    }

    @Override
    public void setPollutionType(@Nullable String PollutionType) {
        this.mPollutionType = PollutionType;
        dirty(0x80L, BR.pollutionType);
    }

    @Override
    public void setCityVisible(@Nullable Boolean CityVisible) {
        this.mCityVisible = CityVisible;
        dirty(0x100L, BR.cityVisible);
    }

    @Override
    public void setCityNum(@Nullable String CityNum) {
        this.mCityNum = CityNum;
        dirty(0x200L, BR.cityNum);
    }

    @Override
    public void setErrorStatus(@Nullable Boolean ErrorStatus) {
        this.mErrorStatus = ErrorStatus;
        dirty(0x400L, BR.errorStatus);
    }

    @Override
    public void setLoadingStatus(@Nullable Boolean LoadingStatus) {
        this.mLoadingStatus = LoadingStatus;
        dirty(0x800L, BR.loadingStatus);
    }

    @Override
    public void setEmptyStatus(@Nullable Boolean EmptyStatus) {
        this.mEmptyStatus = EmptyStatus;
        dirty(0x1000L, BR.emptyStatus);
    }

    @Override
    public void setErrorReload(@Nullable ErrorReload ErrorReload) {
        this.mErrorReload = ErrorReload;
        dirty(0x2000L, BR.errorReload);
    }

    @Override
    public void setDayEnable(@Nullable Boolean DayEnable) {
        this.mDayEnable = DayEnable;
        dirty(0x4000L, BR.dayEnable);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden views take no space in the layout.
     */
    private static int visible(boolean show) {
        return show ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When data is null, all four texts become null and setMainPollutantForm receives null.
        // Otherwise the rank, made into text by String.valueOf, goes to tvCitySite, the province
        // name to tvCitySiteType and the city name to tvCitySiteAQI.
        if ((dirtyFlags & 0x8001L) != 0) {
            RankMainBean data = mData;
            TextViewBindingAdapter.setText(this.tvCitySite, data == null ? null : String.valueOf(data.getRank()));
            TextViewBindingAdapter.setText(this.tvCitySiteType, data == null ? null : data.getProName());
            TextViewBindingAdapter.setText(this.tvCitySiteAQI, data == null ? null : data.getCityName());
            TextViewBindingAdapter.setText(this.tvCityMain, AirQualityUtils.setMainPollutantForm(data == null ? null : data.getPripoll()));
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            // A null holder removes the click listeners from all three views. Otherwise one cached
            // OnClickListenerImpl serves tvTime, clType and clSortRight.
            OnClickListenerImpl listener = mHolder == null ? null
                    : (mHolderListener == null ? (mHolderListener = new OnClickListenerImpl()) : mHolderListener).setValue(mHolder);
            this.tvTime.setOnClickListener(listener);
            this.clType.setOnClickListener(listener);
            this.clSortRight.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            this.mboundView15.setAdapter(mRankAdapter);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset sortVisibility shows the down
            // arrow.
            TextViewBindingAdapter.setText(this.mboundView8, safeUnbox(mSortVisibility) ? "↑" : "↓");
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, mSelectTime);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            TextViewBindingAdapter.setText(this.rankinTime, mRankTime);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            // tvTime and rankinTime are exclusive: true shows tvTime with the selected time, while
            // false or null shows rankinTime.
            boolean selectTimeEnable = safeUnbox(mIsSelectTimeEnable);
            this.tvTime.setVisibility(visible(selectTimeEnable));
            this.rankinTime.setVisibility(visible(!selectTimeEnable));
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            // The same pollution type text goes to both views, and dayEnable decides which one is
            // visible.
            TextViewBindingAdapter.setText(this.tvType, mPollutionType);
            TextViewBindingAdapter.setText(this.tvYearType, mPollutionType);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            this.clCurrentCity.setVisibility(visible(safeUnbox(mCityVisible)));
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            TextViewBindingAdapter.setText(this.tvCitySiteMain, mCityNum);
        }
        // Mask 0x9c00 joins errorStatus (0x400), loadingStatus (0x800), emptyStatus (0x1000) and
        // the full refresh, because the list's visibility depends on all three flags together. The
        // three status views are set independently, so two can show at once. Example: loading true
        // and the others null gives error and empty GONE, the loading image VISIBLE and the list
        // GONE.
        if ((dirtyFlags & 0x9c00L) != 0) {
            boolean error = safeUnbox(mErrorStatus), loading = safeUnbox(mLoadingStatus), empty = safeUnbox(mEmptyStatus);
            this.mboundView16.setVisibility(visible(error));
            this.mboundView17.setVisibility(visible(loading));
            // bindImageAnim gets the loading flag on every pass of this block, including false
            // once loading ends.
            BindingViewKt.bindImageAnim(this.mboundView17, loading);
            this.mboundView18.setVisibility(visible(empty));
            // the list is hidden while an error, empty or loading state is shown
            this.mboundView15.setVisibility(visible(!(error || loading || empty)));
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            // Runs on an errorReload change or a full refresh, and a null handler is passed on as
            // it is.
            BindingViewKt.bindReloadHandler(this.mboundView16, mErrorReload);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // True shows tvType, tvMain and tvCityMain and hides tvYearType. False or null shows
            // only tvYearType of the four.
            boolean dayEnable = safeUnbox(mDayEnable);
            this.tvType.setVisibility(visible(dayEnable));
            this.tvYearType.setVisibility(visible(!dayEnable));
            this.tvMain.setVisibility(visible(dayEnable));
            this.tvCityMain.setVisibility(visible(dayEnable));
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Holds the fragment given to setValue. One instance serves all three views, and onClick
         * picks the fragment method by the clicked view's id.
         */
        private RankFragment value;

        public OnClickListenerImpl setValue(RankFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tvTime) {
                value.selectTime(view);
            } else if (id == R.id.clType) {
                value.selectType(view);
            } else {
                // Any view that is neither tvTime nor clType ends here, which in executeBindings
                // is clSortRight.
                value.setRightVisibility(view);
            }
        }
    }
}
