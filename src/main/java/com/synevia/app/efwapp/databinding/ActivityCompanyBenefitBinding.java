/*
 * Holds the three views the company benefit screen works with, which the generated subclass finds
 * in the inflated tree and hands in. There are no bindable fields, so the base only passes the
 * root and field count on to ViewDataBinding.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Company benefits: a code box over a tab strip and its pager.
 */
public abstract class ActivityCompanyBenefitBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityCompanyBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
