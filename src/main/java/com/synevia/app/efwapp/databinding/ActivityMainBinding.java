/*
 * Holds the main screen's views as final fields set once by a subclass from the inflated layout:
 * app bar, toolbar, title, logo, content area, and the bottom navigation with its view pager. No
 * variables are bound.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final com.aurelhubert.ahbottomnavigation.AHBottomNavigation bottomNavigation;

  @NonNull
  public final com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager viewPager;

  @NonNull
  public final android.widget.ImageView logoImage;

  @NonNull
  public final android.widget.RelativeLayout contentLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar mainToolbar;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The bottom navigation and view pager come from the ahbottomnavigation library and the app bar
   * from Material Components. The subclass must pass views of exactly these types.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBar
      , com.aurelhubert.ahbottomnavigation.AHBottomNavigation bottomNavigation
      , com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager viewPager
      , android.widget.ImageView logoImage, android.widget.RelativeLayout contentLayout
      , androidx.appcompat.widget.Toolbar mainToolbar, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
    this.mainToolbar = mainToolbar;
    this.titleText = titleText;
  }

}
