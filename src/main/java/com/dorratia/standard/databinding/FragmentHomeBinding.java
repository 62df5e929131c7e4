/*
 * Holds typed references to the views of the fragment_home layout and declares the variables that
 * layout binds. Those variables are a HomeFragment holder, three RecyclerView adapters, a
 * HomeMainBean, several display strings, and refresh, error and loading inputs. The static inflate
 * and bind methods pass R.layout.fragment_home to ViewDataBinding and return the result as this
 * type, so callers never name a concrete class. Each variable has an abstract setter that a
 * concrete subclass must implement. Each also has a getter that reads back the protected field,
 * which stays null until something assigns it.
 */
package com.dorratia.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorratia.standard.R;
import com.dorratia.standard.model.entity.HomeMainBean;
import com.dorratia.standard.ui.base.widget.RingProgressView;
import com.dorratia.standard.ui.base.widget.status.ErrorReload;
import com.dorratia.standard.ui.home.HomeFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvPotencyIcon;

  @NonNull
  public final BarChart barChartCityTrend;

  @NonNull
  public final BarChart barChartMonthTrend;

  @NonNull
  public final ConstraintLayout clFirstYear;

  /**
   * Named with a cl prefix but typed as CardView, so code that treats it as a ConstraintLayout
   * will not compile without a cast.
   */
  @NonNull
  public final CardView clPollutantContribution;

  @NonNull
  public final ConstraintLayout clRank;

  @NonNull
  public final ConstraintLayout clSecondYear;

  @NonNull
  public final ConstraintLayout clSelectYear;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final ConstraintLayout clTotalContent;

  @NonNull
  public final ConstraintLayout clTotalLeft;

  /**
   * An ImageView despite the cl prefix it shares with the ConstraintLayout fields around it.
   */
  @NonNull
  public final ImageView clTotalLeftIcon;

  @NonNull
  public final ConstraintLayout clTotalRight;

  @NonNull
  public final CardView cvCityStandard;

  @NonNull
  public final CardView cvCityTrend;

  @NonNull
  public final CardView cvMonthTrend;

  @NonNull
  public final CardView cvSiteLive;

  /**
   * Typed as TextView, not as a button class.
   */
  @NonNull
  public final TextView floatingButton;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final ImageView ivHomeArrow;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPollutantMainIcon;

  /**
   * None of the bindable variables below has a chart data type, so chart contents do not arrive
   * through a setter of this class.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RadioButton rbPollutantRateDay;

  @NonNull
  public final RadioButton rbPollutantRateMonth;

  @NonNull
  public final RadioButton rbPollutantRateYear;

  @NonNull
  public final RadioButton rbStandardMonth;

  @NonNull
  public final RadioButton rbStandardYear;

  @NonNull
  public final RecyclerView rcyCityStandard;

  @NonNull
  public final RecyclerView rcyPollutantData;

  @NonNull
  public final RecyclerView rcySiteLive;

  @NonNull
  public final RadioGroup rgCityStandardTime;

  @NonNull
  public final RadioGroup rgPollutantRateTime;

  @NonNull
  public final RingProgressView ringProgressView;

  @NonNull
  public final TabLayout tabLayoutCityTrend;

  @NonNull
  public final TabLayout tabLayoutMonthTrend;

  @NonNull
  public final TextView tvAQINum;

  @NonNull
  public final TextView tvCityMonthTrend;

  @NonNull
  public final TextView tvCityStandardTime;

  @NonNull
  public final TextView tvCityStandardTitle;

  @NonNull
  public final TextView tvCityTrend;

  @NonNull
  public final TextView tvCityTrendUnit;

  @NonNull
  public final TextView tvFineDay;

  @NonNull
  public final TextView tvFineDayNum;

  @NonNull
  public final TextView tvFirstYear;

  @NonNull
  public final TextView tvMonthTrend;

  @NonNull
  public final TextView tvPollutantContributionTime;

  @NonNull
  public final TextView tvPollutantContributionTitle;

  @NonNull
  public final TextView tvPollutantMain;

  @NonNull
  public final TextView tvPollutantState;

  @NonNull
  public final TextView tvPollutantTotalUnit;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSiteAQI;

  @NonNull
  public final TextView tvSiteLive;

  @NonNull
  public final TextView tvSiteMain;

  @NonNull
  public final TextView tvSiteType;

  @NonNull
  public final TextView tvTitleNationalRank;

  @NonNull
  public final TextView tvTotalAQI;

  /**
   * An ImageView despite the tv prefix used by the TextView fields around it.
   */
  @NonNull
  public final ImageView tvTotalRightIcon;

  @NonNull
  public final TextView tvYearPM25;

  @NonNull
  public final TextView tvYearPM25Num;

  @NonNull
  public final TextView tvYearSecond;

  /**
   * Plain View references with no widget type, so only base View methods apply without a cast.
   */
  @NonNull
  public final View viewFirstYear;

  @NonNull
  public final View viewSecondYear;

  @NonNull
  public final View viewTotal;

  /**
   * These are the variables the layout binds. They are protected so a concrete subclass can assign
   * them inside its setters. Outside code reads them only through the getters below and writes
   * them only through the abstract setters.
   */
  @Bindable
  protected HomeFragment mHolder;

  /**
   * The three adapters use the raw RecyclerView.Adapter type, so any adapter fits and callers must
   * cast to reach an adapter's own methods.
   */
  @Bindable
  protected RecyclerView.Adapter mPollutantAdapter;

  @Bindable
  protected RecyclerView.Adapter mStandardAdapter;

  @Bindable
  protected RecyclerView.Adapter mSiteAdapter;

  @Bindable
  protected HomeMainBean mAirData;

  /**
   * Boolean and Integer variables are boxed, so they can be null. Code that unboxes a getter
   * result such as getRedEnable() must check for null first, or it throws NullPointerException.
   */
  @Bindable
  protected Boolean mRedEnable;

  @Bindable
  protected String mFirstYear;

  @Bindable
  protected String mSecondYear;

  @Bindable
  protected String mRefreshTime;

  @Bindable
  protected String mMainPollutant;

  @Bindable
  protected String mMainPollutantNum;

  @Bindable
  protected String mPollutantTotalUnit;

  @Bindable
  protected String mYearPm25;

  @Bindable
  protected String mYearPm25Title;

  @Bindable
  protected String mCityRank;

  @Bindable
  protected String mFineDay;

  @Bindable
  protected String mUntilPollutionTime;

  @Bindable
  protected String mCityTrendUnit;

  @Bindable
  protected String mMonthTrendUnit;

  @Bindable
  protected Integer mRefreshColor;

  @Bindable
  protected Boolean mRefreshing;

  /**
   * Held only as a variable; none of the view fields in this class is a SwipeRefreshLayout.
   */
  @Bindable
  protected SwipeRefreshLayout.OnRefreshListener mRefreshListener;

  @Bindable
  protected ErrorReload mErrorReload;

  @Bindable
  protected Boolean mErrorStatus;

  @Bindable
  protected Boolean mLoadingStatus;

  /**
   * A subclass must pass every view in exactly this order. Many neighbours share a type, such as
   * the long run of TextView parameters, so a swap still compiles but puts the wrong view in a
   * field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvPotencyIcon, BarChart barChartCityTrend, BarChart barChartMonthTrend,
      ConstraintLayout clFirstYear, CardView clPollutantContribution, ConstraintLayout clRank,
      ConstraintLayout clSecondYear, ConstraintLayout clSelectYear, ConstraintLayout clTopContent,
      ConstraintLayout clTotalContent, ConstraintLayout clTotalLeft, ImageView clTotalLeftIcon,
      ConstraintLayout clTotalRight, CardView cvCityStandard, CardView cvCityTrend,
      CardView cvMonthTrend, CardView cvSiteLive, TextView floatingButton, Toolbar homeToolbar,
      ImageView ivHomeArrow, ImageView ivInfo, ImageView ivPollutantMainIcon, PieChart pieChart,
      RadioButton rbPollutantRateDay, RadioButton rbPollutantRateMonth,
      RadioButton rbPollutantRateYear, RadioButton rbStandardMonth, RadioButton rbStandardYear,
      RecyclerView rcyCityStandard, RecyclerView rcyPollutantData, RecyclerView rcySiteLive,
      RadioGroup rgCityStandardTime, RadioGroup rgPollutantRateTime, RingProgressView ringProgressView,
      TabLayout tabLayoutCityTrend, TabLayout tabLayoutMonthTrend, TextView tvAQINum,
      TextView tvCityMonthTrend, TextView tvCityStandardTime, TextView tvCityStandardTitle,
      TextView tvCityTrend, TextView tvCityTrendUnit, TextView tvFineDay, TextView tvFineDayNum,
      TextView tvFirstYear, TextView tvMonthTrend, TextView tvPollutantContributionTime,
      TextView tvPollutantContributionTitle, TextView tvPollutantMain, TextView tvPollutantState,
      TextView tvPollutantTotalUnit, TextView tvSite, TextView tvSiteAQI, TextView tvSiteLive,
      TextView tvSiteMain, TextView tvSiteType, TextView tvTitleNationalRank, TextView tvTotalAQI,
      ImageView tvTotalRightIcon, TextView tvYearPM25, TextView tvYearPM25Num,
      TextView tvYearSecond, View viewFirstYear, View viewSecondYear, View viewTotal) {
    // Passes the component, the root view and the count of observed local fields to
    // ViewDataBinding; the view fields are set only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is copied one to one into the final field of the same name. Adding a view
    // therefore means adding a parameter, a field and an assignment together.
    this.IvPotencyIcon = IvPotencyIcon;
    this.barChartCityTrend = barChartCityTrend;
    this.barChartMonthTrend = barChartMonthTrend;
    this.clFirstYear = clFirstYear;
    this.clPollutantContribution = clPollutantContribution;
    this.clRank = clRank;
    this.clSecondYear = clSecondYear;
    this.clSelectYear = clSelectYear;
    this.clTopContent = clTopContent;
    this.clTotalContent = clTotalContent;
    this.clTotalLeft = clTotalLeft;
    this.clTotalLeftIcon = clTotalLeftIcon;
    this.clTotalRight = clTotalRight;
    this.cvCityStandard = cvCityStandard;
    this.cvCityTrend = cvCityTrend;
    this.cvMonthTrend = cvMonthTrend;
    this.cvSiteLive = cvSiteLive;
    this.floatingButton = floatingButton;
    this.homeToolbar = homeToolbar;
    this.ivHomeArrow = ivHomeArrow;
    this.ivInfo = ivInfo;
    this.ivPollutantMainIcon = ivPollutantMainIcon;
    this.pieChart = pieChart;
    this.rbPollutantRateDay = rbPollutantRateDay;
    this.rbPollutantRateMonth = rbPollutantRateMonth;
    this.rbPollutantRateYear = rbPollutantRateYear;
    this.rbStandardMonth = rbStandardMonth;
    this.rbStandardYear = rbStandardYear;
    this.rcyCityStandard = rcyCityStandard;
    this.rcyPollutantData = rcyPollutantData;
    this.rcySiteLive = rcySiteLive;
    this.rgCityStandardTime = rgCityStandardTime;
    this.rgPollutantRateTime = rgPollutantRateTime;
    this.ringProgressView = ringProgressView;
    this.tabLayoutCityTrend = tabLayoutCityTrend;
    this.tabLayoutMonthTrend = tabLayoutMonthTrend;
    this.tvAQINum = tvAQINum;
    this.tvCityMonthTrend = tvCityMonthTrend;
    this.tvCityStandardTime = tvCityStandardTime;
    this.tvCityStandardTitle = tvCityStandardTitle;
    this.tvCityTrend = tvCityTrend;
    this.tvCityTrendUnit = tvCityTrendUnit;
    this.tvFineDay = tvFineDay;
    this.tvFineDayNum = tvFineDayNum;
    this.tvFirstYear = tvFirstYear;
    this.tvMonthTrend = tvMonthTrend;
    this.tvPollutantContributionTime = tvPollutantContributionTime;
    this.tvPollutantContributionTitle = tvPollutantContributionTitle;
    this.tvPollutantMain = tvPollutantMain;
    this.tvPollutantState = tvPollutantState;
    this.tvPollutantTotalUnit = tvPollutantTotalUnit;
    this.tvSite = tvSite;
    this.tvSiteAQI = tvSiteAQI;
    this.tvSiteLive = tvSiteLive;
    this.tvSiteMain = tvSiteMain;
    this.tvSiteType = tvSiteType;
    this.tvTitleNationalRank = tvTitleNationalRank;
    this.tvTotalAQI = tvTotalAQI;
    this.tvTotalRightIcon = tvTotalRightIcon;
    this.tvYearPM25 = tvYearPM25;
    this.tvYearPM25Num = tvYearPM25Num;
    this.tvYearSecond = tvYearSecond;
    this.viewFirstYear = viewFirstYear;
    this.viewSecondYear = viewSecondYear;
    this.viewTotal = viewTotal;
  }

  /**
   * Only declared here. The getter below returns whatever mHolder holds, or null before anything
   * assigns it.
   */
  public abstract void setHolder(@Nullable HomeFragment holder);

  @Nullable
  public HomeFragment getHolder() {
    return mHolder;
  }

  /**
   * Accepts null, as do all the setters below; each abstract setter is paired with a getter over
   * its protected field.
   */
  public abstract void setPollutantAdapter(@Nullable RecyclerView.Adapter pollutantAdapter);

  @Nullable
  public RecyclerView.Adapter getPollutantAdapter() {
    return mPollutantAdapter;
  }

  public abstract void setStandardAdapter(@Nullable RecyclerView.Adapter standardAdapter);

  @Nullable
  public RecyclerView.Adapter getStandardAdapter() {
    return mStandardAdapter;
  }

  public abstract void setSiteAdapter(@Nullable RecyclerView.Adapter siteAdapter);

  @Nullable
  public RecyclerView.Adapter getSiteAdapter() {
    return mSiteAdapter;
  }

  /**
   * Reading getAirData() before any assignment to mAirData returns null.
   */
  public abstract void setAirData(@Nullable HomeMainBean airData);

  @Nullable
  public HomeMainBean getAirData() {
    return mAirData;
  }

  public abstract void setRedEnable(@Nullable Boolean redEnable);

  @Nullable
  public Boolean getRedEnable() {
    return mRedEnable;
  }

  public abstract void setFirstYear(@Nullable String firstYear);

  @Nullable
  public String getFirstYear() {
    return mFirstYear;
  }

  public abstract void setSecondYear(@Nullable String secondYear);

  @Nullable
  public String getSecondYear() {
    return mSecondYear;
  }

  public abstract void setRefreshTime(@Nullable String refreshTime);

  @Nullable
  public String getRefreshTime() {
    return mRefreshTime;
  }

  public abstract void setMainPollutant(@Nullable String mainPollutant);

  @Nullable
  public String getMainPollutant() {
    return mMainPollutant;
  }

  public abstract void setMainPollutantNum(@Nullable String mainPollutantNum);

  @Nullable
  public String getMainPollutantNum() {
    return mMainPollutantNum;
  }

  public abstract void setPollutantTotalUnit(@Nullable String pollutantTotalUnit);

  @Nullable
  public String getPollutantTotalUnit() {
    return mPollutantTotalUnit;
  }

  public abstract void setYearPm25(@Nullable String yearPm25);

  @Nullable
  public String getYearPm25() {
    return mYearPm25;
  }

  public abstract void setYearPm25Title(@Nullable String yearPm25Title);

  @Nullable
  public String getYearPm25Title() {
    return mYearPm25Title;
  }

  public abstract void setCityRank(@Nullable String cityRank);

  @Nullable
  public String getCityRank() {
    return mCityRank;
  }

  public abstract void setFineDay(@Nullable String fineDay);

  @Nullable
  public String getFineDay() {
    return mFineDay;
  }

  public abstract void setUntilPollutionTime(@Nullable String untilPollutionTime);

  @Nullable
  public String getUntilPollutionTime() {
    return mUntilPollutionTime;
  }

  public abstract void setCityTrendUnit(@Nullable String cityTrendUnit);

  @Nullable
  public String getCityTrendUnit() {
    return mCityTrendUnit;
  }

  public abstract void setMonthTrendUnit(@Nullable String monthTrendUnit);

  @Nullable
  public String getMonthTrendUnit() {
    return mMonthTrendUnit;
  }

  public abstract void setRefreshColor(@Nullable Integer refreshColor);

  @Nullable
  public Integer getRefreshColor() {
    return mRefreshColor;
  }

  /**
   * mRefreshing is a Boolean, so null is a third state besides true and false; callers must decide
   * what null means before unboxing it.
   */
  public abstract void setRefreshing(@Nullable Boolean refreshing);

  @Nullable
  public Boolean getRefreshing() {
    return mRefreshing;
  }

  public abstract void setRefreshListener(@Nullable SwipeRefreshLayout.OnRefreshListener refreshListener);

  @Nullable
  public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  public abstract void setErrorReload(@Nullable ErrorReload errorReload);

  @Nullable
  public ErrorReload getErrorReload() {
    return mErrorReload;
  }

  public abstract void setErrorStatus(@Nullable Boolean errorStatus);

  @Nullable
  public Boolean getErrorStatus() {
    return mErrorStatus;
  }

  public abstract void setLoadingStatus(@Nullable Boolean loadingStatus);

  @Nullable
  public Boolean getLoadingStatus() {
    return mLoadingStatus;
  }

  /**
   * Inflates R.layout.fragment_home. With attachToRoot true the root is added to the given parent;
   * with false the parent only supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the non-deprecated overloads
   * route here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type of inflateInternal, so no cast is needed here.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout parameters are applied to the root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated, using the default component.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind on ViewDataBinding returns the base type, so the result is cast to
    // FragmentHomeBinding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
