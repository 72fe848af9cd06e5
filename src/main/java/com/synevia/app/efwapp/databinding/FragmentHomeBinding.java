/*
 * Holds the home screen's views as public final fields, plus six bindable values: four strings, a
 * WuxiPriceModel and an EntrustListModel. A concrete subclass finds the views, hands them to the
 * constructor in declaration order and implements the six setters. The constructor only stores
 * references. The tab layouts, the view pager, the guide list and the refresh layout therefore get
 * their adapters and listeners from the code that owns the binding.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.synevia.app.efwapp.model.basedata.WuxiPriceModel;
import com.synevia.app.efwapp.model.entrust.EntrustListModel;
import com.synevia.app.efwapp.ui.view.widget.NoScrollViewPager;
import com.synevia.app.efwapp.ui.view.widget.VerticalSwipeRefreshLayout;

/**
 * The home tab: shortcut buttons, the find-house / my-house / price panels under infoTabLayout,
 * the guide list, and the house lists paged by viewPager under houseTabLayout. The parameter order
 * must match the slots the Impl casts.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText searchText;

  /**
   * One of two TabLayouts, infoTabLayout being the other, so pick the field by name rather than by
   * type.
   */
  @NonNull
  public final TabLayout houseTabLayout;

  @NonNull
  public final ImageView findHouseImage;

  @NonNull
  public final ImageView esfPriceArrow;

  @NonNull
  public final ImageView entrustImage;

  @NonNull
  public final ImageView newHousePriceArrow;

  @NonNull
  public final LinearLayout latestHouseLayout;

  @NonNull
  public final LinearLayout entrustLayout;

  @NonNull
  public final LinearLayout wuxiPriceLayout;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView guideRecyclerView;

  /**
   * A VerticalSwipeRefreshLayout, not the stock SwipeRefreshLayout; its refresh listener is not
   * set here.
   */
  @NonNull
  public final VerticalSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout infoTabLayout;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView btnAssessment;

  @NonNull
  public final TextView btnSecondHand;

  @NonNull
  public final TextView btnFindHouse;

  @NonNull
  public final TextView btnXiaoqujiaoyi;

  @NonNull
  public final TextView btnGoodHouse;

  @NonNull
  public final TextView btnNewHouse;

  @NonNull
  public final TextView btnRent;

  @NonNull
  public final TextView tipsTitleText;

  @NonNull
  public final TextView tipsDescText;

  @NonNull
  public final TextView btnXiaoqu;

  @NonNull
  public final TextView btnWxVr;

  /**
   * Declared as NoScrollViewPager rather than a plain ViewPager; code that casts or configures it
   * should use that type.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /** Count line of the latest find-house demand, e.g. "3条售房房源". */
  @Bindable
  protected String mhomeTitle;

  /** "售房" or "租房" of the latest find-house demand. */
  @Bindable
  protected String mhomeSubtitle;

  /**
   * Null until a subclass stores a value.
   */
  @Bindable
  protected WuxiPriceModel mwuxiPrice;

  /**
   * Null until a subclass stores a value.
   */
  @Bindable
  protected EntrustListModel mentrustList;

  /** New-house month-on-month change, without its sign. */
  @Bindable
  protected String mhomeNote;

  /** Second-hand month-on-month change, without its sign. */
  @Bindable
  protected String mhomeDesc;

  /**
   * Views arrive in the order their fields are declared above; with many neighbours sharing a
   * type, a swapped argument still compiles and binds the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar
      , CoordinatorLayout coordinatorLayout, EditText searchText, TabLayout houseTabLayout
      , ImageView findHouseImage, ImageView esfPriceArrow, ImageView entrustImage
      , ImageView newHousePriceArrow, LinearLayout latestHouseLayout, LinearLayout entrustLayout
      , LinearLayout wuxiPriceLayout, LinearLayout defaultLayout, LinearLayout searchLayout
      , RecyclerView guideRecyclerView, VerticalSwipeRefreshLayout refreshLayout
      , TabLayout infoTabLayout, TextView cityText, TextView btnAssessment
      , TextView btnSecondHand, TextView btnFindHouse, TextView btnXiaoqujiaoyi
      , TextView btnGoodHouse, TextView btnNewHouse, TextView btnRent, TextView tipsTitleText
      , TextView tipsDescText, TextView btnXiaoqu, TextView btnWxVr, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.searchText = searchText;
    this.houseTabLayout = houseTabLayout;
    this.findHouseImage = findHouseImage;
    this.esfPriceArrow = esfPriceArrow;
    this.entrustImage = entrustImage;
    this.newHousePriceArrow = newHousePriceArrow;
    this.latestHouseLayout = latestHouseLayout;
    this.entrustLayout = entrustLayout;
    this.wuxiPriceLayout = wuxiPriceLayout;
    this.defaultLayout = defaultLayout;
    this.searchLayout = searchLayout;
    this.guideRecyclerView = guideRecyclerView;
    this.refreshLayout = refreshLayout;
    this.infoTabLayout = infoTabLayout;
    this.cityText = cityText;
    this.btnAssessment = btnAssessment;
    this.btnSecondHand = btnSecondHand;
    this.btnFindHouse = btnFindHouse;
    this.btnXiaoqujiaoyi = btnXiaoqujiaoyi;
    this.btnGoodHouse = btnGoodHouse;
    this.btnNewHouse = btnNewHouse;
    this.btnRent = btnRent;
    this.tipsTitleText = tipsTitleText;
    this.tipsDescText = tipsDescText;
    this.btnXiaoqu = btnXiaoqu;
    this.btnWxVr = btnWxVr;
    this.viewPager = viewPager;
  }

  /**
   * Fields in this class are spelled mhomeTitle, mwuxiPrice and so on, with a lowercase letter
   * after m, so a search for mHomeTitle finds nothing.
   */
  public abstract void setHomeTitle(@Nullable String homeTitle);

  public abstract void setHomeSubtitle(@Nullable String homeSubtitle);

  public abstract void setWuxiPrice(@Nullable WuxiPriceModel wuxiPrice);

  public abstract void setEntrustList(@Nullable EntrustListModel entrustList);

  public abstract void setHomeNote(@Nullable String homeNote);

  public abstract void setHomeDesc(@Nullable String homeDesc);
}
