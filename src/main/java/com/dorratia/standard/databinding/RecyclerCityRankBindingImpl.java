/*
 * Implements the city-rank row binding. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind, and executeBindings later pushes only the dirty values into the row's
 * views. The bits are 0x1 dayEnable, 0x2 data, 0x4 rank, 0x10 currentEnable, 0x20 num, 0x80
 * oddEnable, and 0x100 for a full refresh, which every update mask also includes. dayEnable shows
 * or hides tvMain, data fills the city, province and pollutant texts, and oddEnable picks the
 * background. currentEnable switches bold text and darker colours.
 */
package com.dorratia.standard.databinding;

import android.graphics.Typeface;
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
import com.dorratia.standard.common.util.AirQualityUtils;
import com.dorratia.standard.model.entity.RankMainBean;

public class RecyclerCityRankBindingImpl extends RecyclerCityRankBinding {

    /**
     * The layout has no included sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but carry no binding expression are found by id. cl_type takes slot 6
     * of the seven-slot bindings array, after the tagged views in slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_type, 6);
    }

    /**
     * mapBindings walks root once and returns the seven views. The private constructor then passes
     * them to the base class in its parameter order, so slot 0 (the root) becomes itemRank and
     * slot 6 becomes clType.
     */
    public RecyclerCityRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerCityRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views. clType is left alone because
        // it was found by id, not by tag.
        this.itemRank.setTag(null);
        this.tvCity.setTag(null);
        this.tvMain.setTag(null);
        this.tvProvince.setTag(null);
        this.tvRank.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // The field initializer has already set every bit, and this narrows it to 0x100. That bit
        // matches every block in executeBindings, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask below, so a full refresh reruns every block
                // whichever variables are set.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or after any flag-setting setter, until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dayEnable == variableId) {
            setDayEnable((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((RankMainBean) variable);
        }
        else if (BR.rank == variableId) {
            setRank((String) variable);
        }
        else if (BR.currentCity == variableId) {
            setCurrentCity((Boolean) variable);
        }
        else if (BR.currentEnable == variableId) {
            setCurrentEnable((Boolean) variable);
        }
        else if (BR.num == variableId) {
            setNum((String) variable);
        }
        else if (BR.placeHolder == variableId) {
            setPlaceHolder((String) variable);
        }
        else if (BR.oddEnable == variableId) {
            setOddEnable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1. executeBindings reads this value only to choose VISIBLE or GONE for tvMain.
     */
    @Override
    public void setDayEnable(@Nullable Boolean DayEnable) {
        this.mDayEnable = DayEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dayEnable);
        super.requestRebind();
    }
    /**
     * Bit 0x2. A new bean refreshes tvCity, tvProvince and tvMain together.
     */
    @Override
    public void setData(@Nullable RankMainBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x4. Setting only rank leaves mDirtyFlags at 0x4, which matches only the 0x104 mask, so
     * the next pass rewrites tvRank and no other view.
     */
    @Override
    public void setRank(@Nullable String Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }
    /**
     * Stores the value for getCurrentCity only. It sets no dirty bit and requests no rebind, and
     * executeBindings does not read it.
     */
    @Override
    public void setCurrentCity(@Nullable Boolean CurrentCity) {
        this.mCurrentCity = CurrentCity;
    }
    /**
     * Bit 0x10. This one value drives the typeface of five text views and the colour of four of
     * them.
     */
    @Override
    public void setCurrentEnable(@Nullable Boolean CurrentEnable) {
        this.mCurrentEnable = CurrentEnable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.currentEnable);
        super.requestRebind();
    }
    /**
     * Bit 0x20. The value is shown in tvType.
     */
    @Override
    public void setNum(@Nullable String Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.num);
        super.requestRebind();
    }
    /**
     * Stores the value for getPlaceHolder only. It sets no dirty bit and requests no rebind, and
     * executeBindings does not read it.
     */
    @Override
    public void setPlaceHolder(@Nullable String PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
    }
    /**
     * Bit 0x80. The value selects the row background colour.
     */
    @Override
    public void setOddEnable(@Nullable Boolean OddEnable) {
        this.mOddEnable = OddEnable;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.oddEnable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit again in mDirtyFlags. That change is picked up by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one set of values
        // even if a setter replaces a field meanwhile.
        java.lang.Boolean dayEnable = mDayEnable;
        RankMainBean data = mData;
        java.lang.String rank = mRank;
        java.lang.Boolean currentEnable = mCurrentEnable;
        java.lang.String num = mNum;
        java.lang.Boolean oddEnable = mOddEnable;
        java.lang.String pripoll = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDayEnable = false;
        int androidxDatabindingViewDataBindingSafeUnboxDayEnableViewVisibleViewGone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCurrentEnable = false;
        Typeface currentEnableTypeface = null;
        int androidxDatabindingViewDataBindingSafeUnboxCurrentEnableTvProvinceGetColorFromResourceTvProvinceColorBlackTvProvinceGetColorFromResourceTvProvinceColor666666 = 0;
        java.lang.String dataCityName = null;
        int androidxDatabindingViewDataBindingSafeUnboxCurrentEnableTvRankGetColorFromResourceTvRankColorBlackTvRankGetColorFromResourceTvRankColor666666 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCurrentEnableTvCityGetColorFromResourceTvCityColorBlackTvCityGetColorFromResourceTvCityColor666666 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCurrentEnableTvMainGetColorFromResourceTvMainColorBlackTvMainGetColorFromResourceTvMainColor666666 = 0;
        java.lang.String proName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOddEnable = false;
        int androidxDatabindingViewDataBindingSafeUnboxOddEnableColorWhiteColorItemGray = 0;
        java.lang.String mainPollutant = null;
        // safeUnbox turns a null Boolean into false. So an unset dayEnable gives GONE for tvMain
        // instead of throwing.
        if ((dirtyFlags & 0x101L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(dayEnable)
                androidxDatabindingViewDataBindingSafeUnboxDayEnable = ViewDataBinding.safeUnbox(dayEnable);
                if((dirtyFlags & 0x101L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDayEnable) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(dayEnable) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxDayEnableViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxDayEnable) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x102L) != 0) {

                // With null data the three strings stay null and the views are set from nulls.
                // setMainPollutantForm is still called, with a null pripoll.
                if (data != null) {
                    // read data.pripoll
                    pripoll = data.getPripoll();
                    // read data.cityName
                    dataCityName = data.getCityName();
                    // read data.proName
                    proName = data.getProName();
                }

                // read com.dorratia.standard.common.util.AirQualityUtils.setMainPollutantForm(pripoll)
                mainPollutant = AirQualityUtils.setMainPollutantForm(pripoll);
        }
        // A null oddEnable unboxes to false and gives color_item_gray, while true gives
        // colorWhite. Both colour ids are resolved through itemRank's context.
        if ((dirtyFlags & 0x180L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(oddEnable)
                androidxDatabindingViewDataBindingSafeUnboxOddEnable = ViewDataBinding.safeUnbox(oddEnable);
                if((dirtyFlags & 0x180L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxOddEnable) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(oddEnable) ? @color/colorWhite : @color/color_item_gray
                androidxDatabindingViewDataBindingSafeUnboxOddEnableColorWhiteColorItemGray = ((androidxDatabindingViewDataBindingSafeUnboxOddEnable) ? (getColorFromResource(itemRank, R.color.colorWhite)) : (getColorFromResource(itemRank, R.color.color_item_gray)));
        }
        // One unboxed currentEnable chooses bold or normal typeface, and colorBlack or
        // color_666666 for tvProvince, tvRank, tvCity and tvMain. Each colour is read through its
        // own view's context, and null counts as false.
        if ((dirtyFlags & 0x110L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(currentEnable)
            androidxDatabindingViewDataBindingSafeUnboxCurrentEnable = ViewDataBinding.safeUnbox(currentEnable);
            if((dirtyFlags & 0x110L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCurrentEnable) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(currentEnable) ? android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD) : android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.NORMAL)
                currentEnableTypeface = ((androidxDatabindingViewDataBindingSafeUnboxCurrentEnable) ? (Typeface.defaultFromStyle(Typeface.BOLD)) : (Typeface.defaultFromStyle(Typeface.NORMAL)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(currentEnable) ? @color/colorBlack : @color/color_666666
                androidxDatabindingViewDataBindingSafeUnboxCurrentEnableTvProvinceGetColorFromResourceTvProvinceColorBlackTvProvinceGetColorFromResourceTvProvinceColor666666 = ((androidxDatabindingViewDataBindingSafeUnboxCurrentEnable) ? (getColorFromResource(tvProvince, R.color.colorBlack)) : (getColorFromResource(tvProvince, R.color.color_666666)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(currentEnable) ? @color/colorBlack : @color/color_666666
                androidxDatabindingViewDataBindingSafeUnboxCurrentEnableTvRankGetColorFromResourceTvRankColorBlackTvRankGetColorFromResourceTvRankColor666666 = ((androidxDatabindingViewDataBindingSafeUnboxCurrentEnable) ? (getColorFromResource(tvRank, R.color.colorBlack)) : (getColorFromResource(tvRank, R.color.color_666666)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(currentEnable) ? @color/colorBlack : @color/color_666666
                androidxDatabindingViewDataBindingSafeUnboxCurrentEnableTvCityGetColorFromResourceTvCityColorBlackTvCityGetColorFromResourceTvCityColor666666 = ((androidxDatabindingViewDataBindingSafeUnboxCurrentEnable) ? (getColorFromResource(tvCity, R.color.colorBlack)) : (getColorFromResource(tvCity, R.color.color_666666)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(currentEnable) ? @color/colorBlack : @color/color_666666
                androidxDatabindingViewDataBindingSafeUnboxCurrentEnableTvMainGetColorFromResourceTvMainColorBlackTvMainGetColorFromResourceTvMainColor666666 = ((androidxDatabindingViewDataBindingSafeUnboxCurrentEnable) ? (getColorFromResource(tvMain, R.color.colorBlack)) : (getColorFromResource(tvMain, R.color.color_666666)));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The colour int is wrapped as a drawable because the background setter takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.itemRank, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxOddEnableColorWhiteColorItemGray));
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.tvMain.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDayEnableViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // The same 0x102 mask covers all three texts, so a new bean always rewrites city,
            // pollutant and province together.
            TextViewBindingAdapter.setText(this.tvCity, dataCityName);
            TextViewBindingAdapter.setText(this.tvMain, mainPollutant);
            TextViewBindingAdapter.setText(this.tvProvince, proName);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            TextViewBindingAdapter.setText(this.tvRank, rank);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.tvCity.setTypeface(currentEnableTypeface);
            this.tvCity.setTextColor(androidxDatabindingViewDataBindingSafeUnboxCurrentEnableTvCityGetColorFromResourceTvCityColorBlackTvCityGetColorFromResourceTvCityColor666666);
            this.tvMain.setTypeface(currentEnableTypeface);
            this.tvMain.setTextColor(androidxDatabindingViewDataBindingSafeUnboxCurrentEnableTvMainGetColorFromResourceTvMainColorBlackTvMainGetColorFromResourceTvMainColor666666);
            this.tvProvince.setTypeface(currentEnableTypeface);
            this.tvProvince.setTextColor(androidxDatabindingViewDataBindingSafeUnboxCurrentEnableTvProvinceGetColorFromResourceTvProvinceColorBlackTvProvinceGetColorFromResourceTvProvinceColor666666);
            this.tvRank.setTypeface(currentEnableTypeface);
            this.tvRank.setTextColor(androidxDatabindingViewDataBindingSafeUnboxCurrentEnableTvRankGetColorFromResourceTvRankColorBlackTvRankGetColorFromResourceTvRankColor666666);
            // tvType gets the shared typeface but keeps its layout text colour, because no colour
            // is computed for it.
            this.tvType.setTypeface(currentEnableTypeface);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // tvType shows num, while rank goes to tvRank under its own 0x104 mask.
            TextViewBindingAdapter.setText(this.tvType, num);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
