/*
 * Maps this app's layout resources to their binding classes for the androidx data binding library.
 * A layout resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to
 * 31. getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching BindingImpl. getLayoutId runs the other
 * way, from such a tag string back to the resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. All tables
 * are static and filled in static initializers, and the methods shown only read them;
 * collectDependencies supplies one more mapper from the library's base adapters package.
 */
package com.dorratia.standard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratia.standard.databinding.ActivityBaseTitleLayoutBindingImpl;
import com.dorratia.standard.databinding.ActivityComplianceMonitoringBindingImpl;
import com.dorratia.standard.databinding.ActivityIndexStatisticsBindingImpl;
import com.dorratia.standard.databinding.ActivityInfoBindingImpl;
import com.dorratia.standard.databinding.ActivityLoginBindBindingImpl;
import com.dorratia.standard.databinding.ActivityLoginBindingImpl;
import com.dorratia.standard.databinding.ActivityMainBindingImpl;
import com.dorratia.standard.databinding.ActivityRankBindingImpl;
import com.dorratia.standard.databinding.ActivityReckonBindingImpl;
import com.dorratia.standard.databinding.ActivitySplashBindingImpl;
import com.dorratia.standard.databinding.ActivityTestBindingImpl;
import com.dorratia.standard.databinding.ActivityWebBindingImpl;
import com.dorratia.standard.databinding.DialogMainBindingImpl;
import com.dorratia.standard.databinding.DialogMineBindingImpl;
import com.dorratia.standard.databinding.FragmentAnalyseBindingImpl;
import com.dorratia.standard.databinding.FragmentConcentrationlTrendBindingImpl;
import com.dorratia.standard.databinding.FragmentHomeBindingImpl;
import com.dorratia.standard.databinding.FragmentMainBindingImpl;
import com.dorratia.standard.databinding.FragmentMainRankBindingImpl;
import com.dorratia.standard.databinding.FragmentMineBindingImpl;
import com.dorratia.standard.databinding.FragmentRankBindingImpl;
import com.dorratia.standard.databinding.RecyclerCityRankBindingImpl;
import com.dorratia.standard.databinding.RecyclerComplianceBindingImpl;
import com.dorratia.standard.databinding.RecyclerHomeCityStandardBindingImpl;
import com.dorratia.standard.databinding.RecyclerHomeSiteLiveBindingImpl;
import com.dorratia.standard.databinding.RecyclerHomeTopPollutantBindingImpl;
import com.dorratia.standard.databinding.RecyclerIndexStatisticsBindingImpl;
import com.dorratia.standard.databinding.RecyclerInfoBindingImpl;
import com.dorratia.standard.databinding.RecyclerReckonAirBindingImpl;
import com.dorratia.standard.databinding.RecyclerReckonRankingBindingImpl;
import com.dorratia.standard.databinding.RecyclerReckonTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance behaves the same and each call depends only on its
 * arguments and the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 31 with no gaps. 0 stays unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats any value not above 0 as a layout
   * outside this mapper. Adding a layout takes four matching edits: a constant here, a put in the
   * static block below, a switch case in getDataBinder and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBASETITLELAYOUT = 1;

  private static final int LAYOUT_ACTIVITYCOMPLIANCEMONITORING = 2;

  private static final int LAYOUT_ACTIVITYINDEXSTATISTICS = 3;

  private static final int LAYOUT_ACTIVITYINFO = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYLOGINBIND = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYRANK = 8;

  private static final int LAYOUT_ACTIVITYRECKON = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYTEST = 11;

  private static final int LAYOUT_ACTIVITYWEB = 12;

  private static final int LAYOUT_DIALOGMAIN = 13;

  private static final int LAYOUT_DIALOGMINE = 14;

  private static final int LAYOUT_FRAGMENTANALYSE = 15;

  private static final int LAYOUT_FRAGMENTCONCENTRATIONLTREND = 16;

  private static final int LAYOUT_FRAGMENTHOME = 17;

  private static final int LAYOUT_FRAGMENTMAIN = 18;

  private static final int LAYOUT_FRAGMENTMAINRANK = 19;

  private static final int LAYOUT_FRAGMENTMINE = 20;

  private static final int LAYOUT_FRAGMENTRANK = 21;

  private static final int LAYOUT_RECYCLERCITYRANK = 22;

  private static final int LAYOUT_RECYCLERCOMPLIANCE = 23;

  private static final int LAYOUT_RECYCLERHOMECITYSTANDARD = 24;

  private static final int LAYOUT_RECYCLERHOMESITELIVE = 25;

  private static final int LAYOUT_RECYCLERHOMETOPPOLLUTANT = 26;

  private static final int LAYOUT_RECYCLERINDEXSTATISTICS = 27;

  private static final int LAYOUT_RECYCLERINFO = 28;

  private static final int LAYOUT_RECYCLERRECKONAIR = 29;

  private static final int LAYOUT_RECYCLERRECKONRANKING = 30;

  private static final int LAYOUT_RECYCLERRECKONTIME = 31;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 31 equals the number of puts in the static block, so filling the array never needs it to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each layout is put exactly once, and the order of the puts has no effect on lookups. The
    // table is complete once the class is initialized, before any method can run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_title_layout, LAYOUT_ACTIVITYBASETITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compliance_monitoring, LAYOUT_ACTIVITYCOMPLIANCEMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_index_statistics, LAYOUT_ACTIVITYINDEXSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_bind, LAYOUT_ACTIVITYLOGINBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reckon, LAYOUT_ACTIVITYRECKON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main, LAYOUT_DIALOGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine, LAYOUT_DIALOGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analyse, LAYOUT_FRAGMENTANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_concentrationl_trend, LAYOUT_FRAGMENTCONCENTRATIONLTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_rank, LAYOUT_FRAGMENTMAINRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_city_rank, LAYOUT_RECYCLERCITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_compliance, LAYOUT_RECYCLERCOMPLIANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_home_city_standard, LAYOUT_RECYCLERHOMECITYSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_home_site_live, LAYOUT_RECYCLERHOMESITELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_home_top_pollutant, LAYOUT_RECYCLERHOMETOPPOLLUTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_index_statistics, LAYOUT_RECYCLERINDEXSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_info, LAYOUT_RECYCLERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_reckon_air, LAYOUT_RECYCLERRECKONAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_reckon_ranking, LAYOUT_RECYCLERRECKONRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_reckon_time, LAYOUT_RECYCLERRECKONTIME);
  }

  /**
   * Builds the binding for a single root view. For example, with layoutId R.layout.activity_main
   * the lookup yields 7, the switch lands on LAYOUT_ACTIVITYMAIN, and a tag equal to
   * "layout/activity_main_0" produces an ActivityMainBindingImpl. Any other tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from the table comes back as 0. That fails the check below, so the method
    // returns null without ever reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns. An untagged root throws a
      // RuntimeException instead of returning null, so a known layout with a missing tag cannot be
      // confused with an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 31 local numbers has its own case, and every case either returns a new binding
      // or throws. No case therefore falls through into the next one or down to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASETITLELAYOUT: {
          // equals is called on the string literal rather than on the tag. A tag that is not a
          // String simply fails the match and reaches the throw below, and its toString appears in
          // the message.
          if ("layout/activity_base_title_layout_0".equals(tag)) {
            return new ActivityBaseTitleLayoutBindingImpl(component, view);
          }
          // The _0 suffix is part of the match. A root whose tag has another suffix or another
          // layout name is rejected here instead of being bound to this class.
          throw new IllegalArgumentException("The tag for activity_base_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLIANCEMONITORING: {
          if ("layout/activity_compliance_monitoring_0".equals(tag)) {
            return new ActivityComplianceMonitoringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compliance_monitoring is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDEXSTATISTICS: {
          if ("layout/activity_index_statistics_0".equals(tag)) {
            return new ActivityIndexStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_index_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBIND: {
          if ("layout/activity_login_bind_0".equals(tag)) {
            return new ActivityLoginBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANK: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECKON: {
          if ("layout/activity_reckon_0".equals(tag)) {
            return new ActivityReckonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reckon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAIN: {
          if ("layout/dialog_main_0".equals(tag)) {
            return new DialogMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMINE: {
          if ("layout/dialog_mine_0".equals(tag)) {
            return new DialogMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYSE: {
          if ("layout/fragment_analyse_0".equals(tag)) {
            return new FragmentAnalyseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analyse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONCENTRATIONLTREND: {
          // The tag literal, the resource name and the InnerLayoutIdLookup key all use the
          // spelling concentrationl. Changing one without the others breaks the match, and the
          // root is then rejected by the throw below.
          if ("layout/fragment_concentrationl_trend_0".equals(tag)) {
            return new FragmentConcentrationlTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_concentrationl_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINRANK: {
          if ("layout/fragment_main_rank_0".equals(tag)) {
            return new FragmentMainRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new FragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERCITYRANK: {
          // Like every case, this one constructs a new instance on each call and caches nothing,
          // so two calls with the same view give two separate binding objects.
          if ("layout/recycler_city_rank_0".equals(tag)) {
            return new RecyclerCityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_city_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERCOMPLIANCE: {
          if ("layout/recycler_compliance_0".equals(tag)) {
            return new RecyclerComplianceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_compliance is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERHOMECITYSTANDARD: {
          if ("layout/recycler_home_city_standard_0".equals(tag)) {
            return new RecyclerHomeCityStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_home_city_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERHOMESITELIVE: {
          if ("layout/recycler_home_site_live_0".equals(tag)) {
            return new RecyclerHomeSiteLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_home_site_live is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERHOMETOPPOLLUTANT: {
          if ("layout/recycler_home_top_pollutant_0".equals(tag)) {
            return new RecyclerHomeTopPollutantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_home_top_pollutant is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERINDEXSTATISTICS: {
          if ("layout/recycler_index_statistics_0".equals(tag)) {
            return new RecyclerIndexStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_index_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERINFO: {
          if ("layout/recycler_info_0".equals(tag)) {
            return new RecyclerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_info is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERRECKONAIR: {
          if ("layout/recycler_reckon_air_0".equals(tag)) {
            return new RecyclerReckonAirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_reckon_air is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERRECKONRANKING: {
          if ("layout/recycler_reckon_ranking_0".equals(tag)) {
            return new RecyclerReckonRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_reckon_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERRECKONTIME: {
          if ("layout/recycler_reckon_time_0".equals(tag)) {
            return new RecyclerReckonTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_reckon_time is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every owned layout returns or
    // throws inside the switch.
    return null;
  }

  /**
   * This multi-root variant returns null on every path, so none of this app's layouts is bound
   * from an array of roots here. Its only observable effect is the RuntimeException thrown below
   * when the first view of an owned layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps views[0] from being
    // read past the end of an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so an unknown layout id again gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its resource id. For example, "layout/fragment_home_0" gives
   * R.layout.fragment_home. A null tag, or a string not in the table such as
   * "layout/fragment_home_1", gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 early for null means a call with a null tag never loads InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer shows a miss as null. Unboxing a null directly would throw
    // NullPointerException, so the ternary maps the miss to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Any id outside 0 to 75 returns
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new instance of the base adapters mapper from the
   * data binding library. Callers get their own list each time and share nothing with earlier
   * results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables. It is loaded the first time it is used, which is the
   * first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds 76 entries with ids 0 to 75 and no gaps. Names are sorted by character code, so
     * uppercase letters come before lowercase; for example "refreshTime" comes before "refreshing"
     * and "userPost" before "username".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(76);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "airData");
      sKeys.put(3, "city");
      sKeys.put(4, "cityNum");
      sKeys.put(5, "cityRank");
      sKeys.put(6, "cityTrendUnit");
      sKeys.put(7, "cityVisible");
      sKeys.put(8, "currentCity");
      sKeys.put(9, "currentEnable");
      sKeys.put(10, "data");
      sKeys.put(11, "dayEnable");
      sKeys.put(12, "emptyReckonStatus");
      sKeys.put(13, "emptyStatus");
      sKeys.put(14, "endTime");
      sKeys.put(15, "errorReckonReload");
      sKeys.put(16, "errorReckonStatus");
      sKeys.put(17, "errorReload");
      sKeys.put(18, "errorStatus");
      sKeys.put(19, "fineDay");
      sKeys.put(20, "firstYear");
      sKeys.put(21, "holder");
      sKeys.put(22, "infoAdapter");
      sKeys.put(23, "isSelectTimeEnable");
      sKeys.put(24, "limit");
      sKeys.put(25, "loadingReckonStatus");
      sKeys.put(26, "loadingStatus");
      sKeys.put(27, "mainPollutant");
      sKeys.put(28, "mainPollutantNum");
      sKeys.put(29, "monthTrendUnit");
      sKeys.put(30, "newVersion");
      sKeys.put(31, "normalEnable");
      sKeys.put(32, "num");
      sKeys.put(33, "oddEnable");
      sKeys.put(34, "passWorld");
      sKeys.put(35, "placeHolder");
      sKeys.put(36, "pollutant");
      sKeys.put(37, "pollutantAdapter");
      sKeys.put(38, "pollutantTitleType");
      sKeys.put(39, "pollutantTotalUnit");
      sKeys.put(40, "pollutionType");
      sKeys.put(41, "pwdVisibility");
      sKeys.put(42, "rank");
      sKeys.put(43, "rankAdapter");
      sKeys.put(44, "rankTime");
      sKeys.put(45, "reckonAirAdapter");
      sKeys.put(46, "reckonCityData");
      sKeys.put(47, "reckonContent");
      sKeys.put(48, "reckonRankingAdapter");
      sKeys.put(49, "reckonTime");
      sKeys.put(50, "reckonTimeAdapter");
      sKeys.put(51, "redEnable");
      sKeys.put(52, "refreshColor");
      sKeys.put(53, "refreshListener");
      sKeys.put(54, "refreshTime");
      sKeys.put(55, "refreshing");
      sKeys.put(56, "secondYear");
      sKeys.put(57, "selectTime");
      sKeys.put(58, "siteAdapter");
      sKeys.put(59, "sortVisibility");
      sKeys.put(60, "standardAdapter");
      sKeys.put(61, "startTime");
      sKeys.put(62, "timeAdapter");
      sKeys.put(63, "title");
      sKeys.put(64, "total");
      sKeys.put(65, "typeContent");
      sKeys.put(66, "unit");
      sKeys.put(67, "untilPollutionTime");
      sKeys.put(68, "url");
      sKeys.put(69, "userCity");
      sKeys.put(70, "userPost");
      sKeys.put(71, "username");
      sKeys.put(72, "version");
      sKeys.put(73, "versionContent");
      sKeys.put(74, "yearPm25");
      // The last id, 75, brings the count to 76, the same number given as the initial capacity
      // above.
      sKeys.put(75, "yearPm25Title");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. It holds the same 31 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag strings getDataBinder compares. A layout
   * added to one table but left out of the others is only partly mapped.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 31 matches the 31 puts below. Like the other nested table, this
     * class is initialized on first use, not when the outer class loads.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Every key has the form "layout/<resource name>_0" and is the same literal that
      // getDataBinder checks for that layout.
      sKeys.put("layout/activity_base_title_layout_0", com.dorratia.standard.R.layout.activity_base_title_layout);
      sKeys.put("layout/activity_compliance_monitoring_0", com.dorratia.standard.R.layout.activity_compliance_monitoring);
      sKeys.put("layout/activity_index_statistics_0", com.dorratia.standard.R.layout.activity_index_statistics);
      sKeys.put("layout/activity_info_0", com.dorratia.standard.R.layout.activity_info);
      sKeys.put("layout/activity_login_0", com.dorratia.standard.R.layout.activity_login);
      sKeys.put("layout/activity_login_bind_0", com.dorratia.standard.R.layout.activity_login_bind);
      sKeys.put("layout/activity_main_0", com.dorratia.standard.R.layout.activity_main);
      sKeys.put("layout/activity_rank_0", com.dorratia.standard.R.layout.activity_rank);
      sKeys.put("layout/activity_reckon_0", com.dorratia.standard.R.layout.activity_reckon);
      sKeys.put("layout/activity_splash_0", com.dorratia.standard.R.layout.activity_splash);
      sKeys.put("layout/activity_test_0", com.dorratia.standard.R.layout.activity_test);
      sKeys.put("layout/activity_web_0", com.dorratia.standard.R.layout.activity_web);
      sKeys.put("layout/dialog_main_0", com.dorratia.standard.R.layout.dialog_main);
      sKeys.put("layout/dialog_mine_0", com.dorratia.standard.R.layout.dialog_mine);
      sKeys.put("layout/fragment_analyse_0", com.dorratia.standard.R.layout.fragment_analyse);
      sKeys.put("layout/fragment_concentrationl_trend_0", com.dorratia.standard.R.layout.fragment_concentrationl_trend);
      sKeys.put("layout/fragment_home_0", com.dorratia.standard.R.layout.fragment_home);
      sKeys.put("layout/fragment_main_0", com.dorratia.standard.R.layout.fragment_main);
      sKeys.put("layout/fragment_main_rank_0", com.dorratia.standard.R.layout.fragment_main_rank);
      sKeys.put("layout/fragment_mine_0", com.dorratia.standard.R.layout.fragment_mine);
      sKeys.put("layout/fragment_rank_0", com.dorratia.standard.R.layout.fragment_rank);
      sKeys.put("layout/recycler_city_rank_0", com.dorratia.standard.R.layout.recycler_city_rank);
      sKeys.put("layout/recycler_compliance_0", com.dorratia.standard.R.layout.recycler_compliance);
      sKeys.put("layout/recycler_home_city_standard_0", com.dorratia.standard.R.layout.recycler_home_city_standard);
      sKeys.put("layout/recycler_home_site_live_0", com.dorratia.standard.R.layout.recycler_home_site_live);
      sKeys.put("layout/recycler_home_top_pollutant_0", com.dorratia.standard.R.layout.recycler_home_top_pollutant);
      sKeys.put("layout/recycler_index_statistics_0", com.dorratia.standard.R.layout.recycler_index_statistics);
      sKeys.put("layout/recycler_info_0", com.dorratia.standard.R.layout.recycler_info);
      sKeys.put("layout/recycler_reckon_air_0", com.dorratia.standard.R.layout.recycler_reckon_air);
      sKeys.put("layout/recycler_reckon_ranking_0", com.dorratia.standard.R.layout.recycler_reckon_ranking);
      // The fully qualified R used here and the plain R used in the outer static block name the
      // same class, because this file is in com.dorratia.standard.
      sKeys.put("layout/recycler_reckon_time_0", com.dorratia.standard.R.layout.recycler_reckon_time);
    }
  }
}
