/*
 * Declares the three views the screen reaches through its binding: a content container, a tab
 * strip and a pager, which the subclass fills from the slots mapBindings found.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A toolbar over tabs and their pages; the loading states cover contentLayout.
 */
public abstract class ActivityTabInnerPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is passed on as is; the subclass gives 0.
   */
  protected ActivityTabInnerPageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout contentLayout, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
