/*
 * Declares the news page binding with three view references, the root LinearLayout, the TabLayout
 * and the ViewPager, and no layout variables, so callers use it only to reach those views.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The news tab: one tab per article class over a pager of news lists. No variables.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {

  /**
   * The root view, exposed here under a name of its own.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout rootLayout, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
