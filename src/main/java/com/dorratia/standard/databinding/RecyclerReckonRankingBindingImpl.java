/*
 * Binds one row of a ranking list. The ReckonRankingBean supplies the province and city texts, and
 * three strings fill the rank, placeholder and number cells. Three Boolean flags choose whether
 * the placeholder or the number is shown, whether the row is bold colorBlack or normal
 * color_666666, and the background colour. Each setter ORs its bit into mDirtyFlags through dirty
 * and requests a rebind. executeBindings copies and clears the flags, then updates only the views
 * whose bit, or the full-refresh bit 0x80, is set.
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
import com.dorratia.standard.model.entity.ReckonRankingBean;

public class RecyclerReckonRankingBindingImpl extends RecyclerReckonRankingBinding {

    /**
     * Only cvSiteMain lacks a binding expression. mapBindings puts it at index 6 of the seven-slot
     * array, with the root at 0 and the text views at 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvSiteMain, 6);
    }
    // views
    private final ConstraintLayout mboundView0;

    // State tracker
    private long mDirtyFlags = -1L;

    public RecyclerReckonRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RecyclerReckonRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        // The root ConstraintLayout is kept as a field because oddEnable sets its background.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPollutantType.setTag(null);
        this.tvSite.setTag(null);
        this.tvSiteAQI.setTag(null);
        this.tvSiteType.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit replaces the starting -1. Every mask below includes it, so the
            // first pass writes every view, with null Booleans treated as false.
            mDirtyFlags = 0x80L;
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
            setData((ReckonRankingBean) variable);
        } else if (BR.placeHolder == variableId) {
            setPlaceHolder((String) variable);
        } else if (BR.rank == variableId) {
            setRank((String) variable);
        } else if (BR.num == variableId) {
            setNum((String) variable);
        } else if (BR.normalEnable == variableId) {
            setNormalEnable((Boolean) variable);
        } else if (BR.currentEnable == variableId) {
            setCurrentEnable((Boolean) variable);
        } else if (BR.oddEnable == variableId) {
            setOddEnable((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * ORs the bit in under the lock, so several setters called before one pass produce a single
     * combined rebind. It then notifies property listeners and requests that rebind.
     */
    private void dirty(long flag, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable ReckonRankingBean Data) {
        this.mData = Data;
        dirty(0x1L, BR.data);
    }

    @Override
    public void setPlaceHolder(@Nullable String PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        dirty(0x2L, BR.placeHolder);
    }

    @Override
    public void setRank(@Nullable String Rank) {
        this.mRank = Rank;
        dirty(0x4L, BR.rank);
    }

    @Override
    public void setNum(@Nullable String Num) {
        this.mNum = Num;
        dirty(0x8L, BR.num);
    }

    @Override
    public void setNormalEnable(@Nullable Boolean NormalEnable) {
        this.mNormalEnable = NormalEnable;
        dirty(0x10L, BR.normalEnable);
    }

    @Override
    public void setCurrentEnable(@Nullable Boolean CurrentEnable) {
        this.mCurrentEnable = CurrentEnable;
        dirty(0x20L, BR.currentEnable);
    }

    @Override
    public void setOddEnable(@Nullable Boolean OddEnable) {
        this.mOddEnable = OddEnable;
        dirty(0x40L, BR.oddEnable);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null data clears both texts. The province goes to tvSiteType and the city to
        // tvSiteAQI.
        if ((dirtyFlags & 0x81L) != 0) {
            // read data.provinceName, data.city
            TextViewBindingAdapter.setText(this.tvSiteType, mData == null ? null : mData.getProvinceName());
            TextViewBindingAdapter.setText(this.tvSiteAQI, mData == null ? null : mData.getCity());
        }
        // The placeholder text goes to tvType and the number to tvPollutantType. normalEnable
        // below chooses which of the two the row shows.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.tvType, mPlaceHolder);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.tvSite, mRank);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.tvPollutantType, mNum);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // read normalEnable ? View.VISIBLE : View.GONE (the place holder replaces the value)
            boolean normalEnable = ViewDataBinding.safeUnbox(mNormalEnable);
            // Example: a null normalEnable unboxes to false, so tvType is GONE and
            // tvPollutantType, holding num, is VISIBLE.
            this.tvType.setVisibility(normalEnable ? View.VISIBLE : View.GONE);
            this.tvPollutantType.setVisibility(normalEnable ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // read currentEnable ? BOLD : NORMAL, currentEnable ? @color/colorBlack : @color/color_666666
            boolean currentEnable = ViewDataBinding.safeUnbox(mCurrentEnable);
            Typeface typeface = Typeface.defaultFromStyle(currentEnable ? Typeface.BOLD : Typeface.NORMAL);
            // The colour is resolved once, through tvSite, and shared by all four views. tvType is
            // not in the loop, so it keeps its own typeface and colour.
            int color = getColorFromResource(tvSite, currentEnable ? R.color.colorBlack : R.color.color_666666);
            for (TextView view : new TextView[]{tvSite, tvSiteType, tvSiteAQI, tvPollutantType}) {
                view.setTypeface(typeface);
                view.setTextColor(color);
            }
        }
        // The resolved colour int is wrapped in a drawable before setBackground. A null or false
        // oddEnable gives color_f0f1f4, and true gives colorWhite.
        if ((dirtyFlags & 0xc0L) != 0) {
            // read oddEnable ? @color/colorWhite : @color/color_f0f1f4
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(
                    getColorFromResource(mboundView0, ViewDataBinding.safeUnbox(mOddEnable) ? R.color.colorWhite : R.color.color_f0f1f4)));
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): placeHolder
        flag 2 (0x4L): rank
        flag 3 (0x8L): num
        flag 4 (0x10L): normalEnable
        flag 5 (0x20L): currentEnable
        flag 6 (0x40L): oddEnable
        flag 7 (0x80L): null
      flag mapping end*/
}
