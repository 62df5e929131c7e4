/*
 * Binds the fragment_rank layout to code: each view in it that has an id is exposed as a final
 * field, and the state the layout's binding expressions read is held as bindable fields. The
 * constructor stores the views once and hands the root to ViewDataBinding. Values reach the layout
 * only through the abstract setters, so a concrete subclass must implement them. Callers get an
 * instance from the static inflate or bind methods, never from the constructor directly.
 */
package com.dorratia.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratia.standard.R;
import com.dorratia.standard.model.entity.RankMainBean;
import com.dorratia.standard.ui.analyse.rank.RankFragment;
import com.dorratia.standard.ui.base.widget.status.ErrorReload;

/**
 * Abstract because every setter is left to a subclass; only the getters are implemented here.
 */
public abstract class FragmentRankBinding extends ViewDataBinding {
	/**
	 * Every view field is final and marked NonNull, so it is fixed at construction and can be read
	 * without a null check for the life of the binding.
	 */
	@NonNull
	public final ConstraintLayout clCurrentCity;

	@NonNull
	public final ConstraintLayout clSortRight;

	@NonNull
	public final ConstraintLayout clType;

	@NonNull
	public final ConstraintLayout cvCitySiteMain;

	@NonNull
	public final TextView rankinTime;

	@NonNull
	public final ConstraintLayout titleRank;

	@NonNull
	public final TextView tvCity;

	@NonNull
	public final TextView tvCityMain;

	@NonNull
	public final TextView tvCitySite;

	@NonNull
	public final TextView tvCitySiteAQI;

	@NonNull
	public final TextView tvCitySiteMain;

	@NonNull
	public final TextView tvCitySiteType;

	@NonNull
	public final TextView tvMain;

	@NonNull
	public final TextView tvProvince;

	@NonNull
	public final TextView tvRank;

	@NonNull
	public final TextView tvTime;

	@NonNull
	public final TextView tvType;

	@NonNull
	public final TextView tvYearType;

	/**
	 * Takes the views already found in the inflated hierarchy, in the same order as the fields,
	 * and only assigns them; it does no lookups itself.
	 */
	protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout clCurrentCity, ConstraintLayout clSortRight, ConstraintLayout clType,
			ConstraintLayout cvCitySiteMain, TextView rankinTime, ConstraintLayout titleRank, TextView tvCity,
			TextView tvCityMain, TextView tvCitySite, TextView tvCitySiteAQI, TextView tvCitySiteMain,
			TextView tvCitySiteType, TextView tvMain, TextView tvProvince, TextView tvRank, TextView tvTime,
			TextView tvType, TextView tvYearType) {
		// Hands the root view and the number of observed local fields to ViewDataBinding, which
		// tracks them for rebinding.
		super(_bindingComponent, _root, _localFieldCount);
		this.clCurrentCity = clCurrentCity;
		this.clSortRight = clSortRight;
		this.clType = clType;
		this.cvCitySiteMain = cvCitySiteMain;
		this.rankinTime = rankinTime;
		this.titleRank = titleRank;
		this.tvCity = tvCity;
		this.tvCityMain = tvCityMain;
		this.tvCitySite = tvCitySite;
		this.tvCitySiteAQI = tvCitySiteAQI;
		this.tvCitySiteMain = tvCitySiteMain;
		this.tvCitySiteType = tvCitySiteType;
		this.tvMain = tvMain;
		this.tvProvince = tvProvince;
		this.tvRank = tvRank;
		this.tvTime = tvTime;
		this.tvType = tvType;
		this.tvYearType = tvYearType;
	}

	/**
	 * The Bindable variables start out null and change only through the matching abstract setters;
	 * each getter just returns the stored value.
	 */
	@Bindable
	protected RankMainBean mData;

	@Bindable
	protected RankFragment mHolder;

	@Bindable
	protected RecyclerView.Adapter mRankAdapter;

	/**
	 * The Boolean flags are boxed, so their getters return null until set, and unboxing a null
	 * into a boolean throws a NullPointerException.
	 */
	@Bindable
	protected Boolean mSortVisibility;

	@Bindable
	protected String mSelectTime;

	@Bindable
	protected String mRankTime;

	@Bindable
	protected Boolean mIsSelectTimeEnable;

	@Bindable
	protected String mPollutionType;

	@Bindable
	protected Boolean mCityVisible;

	@Bindable
	protected String mCityNum;

	@Bindable
	protected Boolean mErrorStatus;

	@Bindable
	protected Boolean mLoadingStatus;

	@Bindable
	protected Boolean mEmptyStatus;

	@Bindable
	protected ErrorReload mErrorReload;

	@Bindable
	protected Boolean mDayEnable;

	public RankMainBean getData() {
		return mData;
	}

	/**
	 * Nullable, so passing null is allowed and clears the stored value.
	 */
	public abstract void setData(@Nullable RankMainBean data);

	public RankFragment getHolder() {
		return mHolder;
	}

	public abstract void setHolder(@Nullable RankFragment holder);

	public RecyclerView.Adapter getRankAdapter() {
		return mRankAdapter;
	}

	public abstract void setRankAdapter(@Nullable RecyclerView.Adapter rankAdapter);

	public Boolean getSortVisibility() {
		return mSortVisibility;
	}

	public abstract void setSortVisibility(@Nullable Boolean sortVisibility);

	public String getSelectTime() {
		return mSelectTime;
	}

	public abstract void setSelectTime(@Nullable String selectTime);

	public String getRankTime() {
		return mRankTime;
	}

	public abstract void setRankTime(@Nullable String rankTime);

	public Boolean getIsSelectTimeEnable() {
		return mIsSelectTimeEnable;
	}

	public abstract void setIsSelectTimeEnable(@Nullable Boolean isSelectTimeEnable);

	public String getPollutionType() {
		return mPollutionType;
	}

	public abstract void setPollutionType(@Nullable String pollutionType);

	public Boolean getCityVisible() {
		return mCityVisible;
	}

	public abstract void setCityVisible(@Nullable Boolean cityVisible);

	public String getCityNum() {
		return mCityNum;
	}

	public abstract void setCityNum(@Nullable String cityNum);

	public Boolean getErrorStatus() {
		return mErrorStatus;
	}

	public abstract void setErrorStatus(@Nullable Boolean errorStatus);

	public Boolean getLoadingStatus() {
		return mLoadingStatus;
	}

	public abstract void setLoadingStatus(@Nullable Boolean loadingStatus);

	public Boolean getEmptyStatus() {
		return mEmptyStatus;
	}

	public abstract void setEmptyStatus(@Nullable Boolean emptyStatus);

	public ErrorReload getErrorReload() {
		return mErrorReload;
	}

	public abstract void setErrorReload(@Nullable ErrorReload errorReload);

	public Boolean getDayEnable() {
		return mDayEnable;
	}

	public abstract void setDayEnable(@Nullable Boolean dayEnable);

	/**
	 * Uses the default binding component, so most callers only pass the inflater, parent and
	 * attach flag.
	 */
	@NonNull
	public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Deprecated overload that lets a caller supply its own binding component.
	 */
	@NonNull
	@Deprecated
	public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// Inflates R.layout.fragment_rank and returns it as this type; root and attachToRoot keep
		// their usual LayoutInflater meaning.
		return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent by delegating to the component overload with the default
		// component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null root and attachToRoot false, the layout is inflated without being added to
		// any parent, and the caller must attach it.
		return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
	}

	/**
	 * Binds a view that was already inflated from fragment_rank, rather than inflating a new one.
	 */
	@NonNull
	public static FragmentRankBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on the view being inflated from R.layout.fragment_rank.
		return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
	}
}
