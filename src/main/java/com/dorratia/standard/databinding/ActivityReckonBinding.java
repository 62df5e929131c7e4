/*
 * Abstract binding for the reckon screen. It holds final references to the layout's views and
 * @Bindable state for the holder activity, several text values, a ReckonRankingBean, three list
 * adapters, two flags, and two independent groups of loading, empty and error status, each with
 * its own reload handler. The getters return the stored fields, and every setter is abstract, so
 * the concrete subclass stores each value and requests a rebind. The constructor only forwards
 * setup to ViewDataBinding and assigns the views.
 */
package com.dorratia.standard.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratia.standard.model.entity.ReckonRankingBean;
import com.dorratia.standard.ui.base.widget.status.ErrorReload;
import com.dorratia.standard.ui.home.reckon.ReckonActivity;

public abstract class ActivityReckonBinding extends ViewDataBinding {
    /**
     * The view fields have no nullness annotations, so Kotlin sees them as platform types. Each
     * one holds exactly what the constructor received.
     */
    public final ConstraintLayout clRankTitle;
    public final ConstraintLayout clSelectorCity;
    public final ConstraintLayout cvCitySiteMain;
    /**
     * A CardView, unlike the ConstraintLayout fields that share its cv prefix.
     */
    public final CardView cvCityTrend;
    public final ConstraintLayout cvSiteMain;
    public final Button mBtnLogin;
    /**
     * Three separate lists. Which adapter field feeds which list is decided by layout expressions,
     * not here.
     */
    public final RecyclerView rcyAir;
    public final RecyclerView rcySelectorYear;
    public final RecyclerView rcySiteLive;
    public final Toolbar reckonToolbar;
    public final TextView tvBack;
    public final TextView tvCity;
    public final TextView tvCitySite;
    public final TextView tvCitySiteAQI;
    public final TextView tvCitySiteMain;
    public final TextView tvCitySiteType;
    public final TextView tvReckonContent;
    public final TextView tvSelectCluster;
    public final TextView tvSelectorCityCluster;
    public final TextView tvSelectorYear;
    public final TextView tvSite;
    public final TextView tvSiteAQI;
    public final TextView tvSiteMain;
    public final TextView tvSiteType;
    /**
     * A plain View, so only generic View properties apply to it.
     */
    public final View viewDivider;

    /**
     * Stored as a plain reference, so the activity stays reachable for as long as the binding
     * does.
     */
    @Bindable
    protected ReckonActivity mHolder;

    /**
     * The display strings are null until set, and a TextView given null text shows nothing.
     */
    @Bindable
    protected String mCity;

    @Bindable
    protected String mReckonTime;

    @Bindable
    protected String mReckonContent;

    @Bindable
    protected String mPollutantTitleType;

    @Bindable
    protected String mCityNum;

    /**
     * Binding expressions read this bean's fields null-safely, so a null bean produces default
     * values instead of an exception.
     */
    @Bindable
    protected ReckonRankingBean mReckonCityData;

    /**
     * The adapters are typed as raw RecyclerView.Adapter, so any adapter subclass can be bound.
     */
    @Bindable
    protected RecyclerView.Adapter mReckonAirAdapter;

    @Bindable
    protected RecyclerView.Adapter mReckonRankingAdapter;

    @Bindable
    protected RecyclerView.Adapter mReckonTimeAdapter;

    /**
     * Boxed flags: in the field, null is a separate state from false, but a binding expression
     * unboxes null to false.
     */
    @Bindable
    protected Boolean mCityVisible;

    @Bindable
    protected Boolean mSortVisibility;

    /**
     * This Reckon-named status group is independent of the plain group below, so setting one never
     * changes the other.
     */
    @Bindable
    protected Boolean mErrorReckonStatus;

    @Bindable
    protected Boolean mLoadingReckonStatus;

    @Bindable
    protected Boolean mEmptyReckonStatus;

    @Bindable
    protected ErrorReload mErrorReckonReload;

    /**
     * The second status group, paired with its own reload handler, mErrorReload.
     */
    @Bindable
    protected Boolean mErrorStatus;

    @Bindable
    protected Boolean mLoadingStatus;

    @Bindable
    protected Boolean mEmptyStatus;

    @Bindable
    protected ErrorReload mErrorReload;

    /**
     * _localFieldCount is passed to ViewDataBinding to size its table of observed fields. The view
     * arguments are assigned by position, so callers must pass them in the declared order.
     */
    protected ActivityReckonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRankTitle,
            ConstraintLayout clSelectorCity,
            ConstraintLayout cvCitySiteMain,
            CardView cvCityTrend,
            ConstraintLayout cvSiteMain,
            Button mBtnLogin,
            RecyclerView rcyAir,
            RecyclerView rcySelectorYear,
            RecyclerView rcySiteLive,
            Toolbar reckonToolbar,
            TextView tvBack,
            TextView tvCity,
            TextView tvCitySite,
            TextView tvCitySiteAQI,
            TextView tvCitySiteMain,
            TextView tvCitySiteType,
            TextView tvReckonContent,
            TextView tvSelectCluster,
            TextView tvSelectorCityCluster,
            TextView tvSelectorYear,
            TextView tvSite,
            TextView tvSiteAQI,
            TextView tvSiteMain,
            TextView tvSiteType,
            View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRankTitle = clRankTitle;
        this.clSelectorCity = clSelectorCity;
        this.cvCitySiteMain = cvCitySiteMain;
        this.cvCityTrend = cvCityTrend;
        this.cvSiteMain = cvSiteMain;
        this.mBtnLogin = mBtnLogin;
        this.rcyAir = rcyAir;
        this.rcySelectorYear = rcySelectorYear;
        this.rcySiteLive = rcySiteLive;
        this.reckonToolbar = reckonToolbar;
        this.tvBack = tvBack;
        this.tvCity = tvCity;
        this.tvCitySite = tvCitySite;
        this.tvCitySiteAQI = tvCitySiteAQI;
        this.tvCitySiteMain = tvCitySiteMain;
        this.tvCitySiteType = tvCitySiteType;
        this.tvReckonContent = tvReckonContent;
        this.tvSelectCluster = tvSelectCluster;
        this.tvSelectorCityCluster = tvSelectorCityCluster;
        this.tvSelectorYear = tvSelectorYear;
        this.tvSite = tvSite;
        this.tvSiteAQI = tvSiteAQI;
        this.tvSiteMain = tvSiteMain;
        this.tvSiteType = tvSiteType;
        this.viewDivider = viewDivider;
    }

    /**
     * Like every setter here, this is abstract: the subclass must store the value in mHolder and
     * request a rebind, or the getter and the views fall out of step.
     */
    public abstract void setHolder(@Nullable ReckonActivity Holder);

    /**
     * Returns the last value set, or null before any setter call. Reading it does not trigger a
     * rebind.
     */
    @Nullable
    public ReckonActivity getHolder() {
        return mHolder;
    }

    public abstract void setCity(@Nullable String City);

    @Nullable
    public String getCity() {
        return mCity;
    }

    public abstract void setReckonTime(@Nullable String ReckonTime);

    @Nullable
    public String getReckonTime() {
        return mReckonTime;
    }

    public abstract void setReckonContent(@Nullable String ReckonContent);

    @Nullable
    public String getReckonContent() {
        return mReckonContent;
    }

    public abstract void setPollutantTitleType(@Nullable String PollutantTitleType);

    @Nullable
    public String getPollutantTitleType() {
        return mPollutantTitleType;
    }

    public abstract void setCityNum(@Nullable String CityNum);

    @Nullable
    public String getCityNum() {
        return mCityNum;
    }

    public abstract void setReckonCityData(@Nullable ReckonRankingBean ReckonCityData);

    @Nullable
    public ReckonRankingBean getReckonCityData() {
        return mReckonCityData;
    }

    public abstract void setReckonAirAdapter(@Nullable RecyclerView.Adapter ReckonAirAdapter);

    @Nullable
    public RecyclerView.Adapter getReckonAirAdapter() {
        return mReckonAirAdapter;
    }

    public abstract void setReckonRankingAdapter(@Nullable RecyclerView.Adapter ReckonRankingAdapter);

    @Nullable
    public RecyclerView.Adapter getReckonRankingAdapter() {
        return mReckonRankingAdapter;
    }

    public abstract void setReckonTimeAdapter(@Nullable RecyclerView.Adapter ReckonTimeAdapter);

    @Nullable
    public RecyclerView.Adapter getReckonTimeAdapter() {
        return mReckonTimeAdapter;
    }

    public abstract void setCityVisible(@Nullable Boolean CityVisible);

    @Nullable
    public Boolean getCityVisible() {
        return mCityVisible;
    }

    public abstract void setSortVisibility(@Nullable Boolean SortVisibility);

    @Nullable
    public Boolean getSortVisibility() {
        return mSortVisibility;
    }

    /**
     * The status setters accept null and store it as is.
     */
    public abstract void setErrorReckonStatus(@Nullable Boolean ErrorReckonStatus);

    @Nullable
    public Boolean getErrorReckonStatus() {
        return mErrorReckonStatus;
    }

    public abstract void setLoadingReckonStatus(@Nullable Boolean LoadingReckonStatus);

    @Nullable
    public Boolean getLoadingReckonStatus() {
        return mLoadingReckonStatus;
    }

    public abstract void setEmptyReckonStatus(@Nullable Boolean EmptyReckonStatus);

    @Nullable
    public Boolean getEmptyReckonStatus() {
        return mEmptyReckonStatus;
    }

    public abstract void setErrorReckonReload(@Nullable ErrorReload ErrorReckonReload);

    @Nullable
    public ErrorReload getErrorReckonReload() {
        return mErrorReckonReload;
    }

    public abstract void setErrorStatus(@Nullable Boolean ErrorStatus);

    @Nullable
    public Boolean getErrorStatus() {
        return mErrorStatus;
    }

    public abstract void setLoadingStatus(@Nullable Boolean LoadingStatus);

    @Nullable
    public Boolean getLoadingStatus() {
        return mLoadingStatus;
    }

    public abstract void setEmptyStatus(@Nullable Boolean EmptyStatus);

    @Nullable
    public Boolean getEmptyStatus() {
        return mEmptyStatus;
    }

    /**
     * Follows the same name pattern as setErrorReckonReload, but fills the separate mErrorReload
     * field.
     */
    public abstract void setErrorReload(@Nullable ErrorReload ErrorReload);

    @Nullable
    public ErrorReload getErrorReload() {
        return mErrorReload;
    }
}
