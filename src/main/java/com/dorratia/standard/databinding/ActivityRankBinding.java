/*
 * Abstract binding for the ranking screen. It holds the TabLayout and ViewPager2 from the layout
 * and a @Bindable RankActivity holder, whose setter the concrete subclass implements.
 */
package com.dorratia.standard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratia.standard.ui.analyse.rank.RankActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityRankBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabRank;

    @NonNull
    public final ViewPager2 vpRank;

    @Bindable
    protected RankActivity mHolder;

    /**
     * Only assigns the two views. Linking the tabs to the pager's pages is left to callers.
     */
    protected ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TabLayout tabRank, ViewPager2 vpRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabRank = tabRank;
        this.vpRank = vpRank;
    }

    @Nullable
    public RankActivity getHolder() {
        return mHolder;
    }

    public abstract void setHolder(@Nullable RankActivity holder);
}
