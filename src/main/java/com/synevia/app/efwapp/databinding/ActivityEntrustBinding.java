package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Entrust screen: the tab strip and pager of the sale and rent lists (mainLayout), and the empty
 * view (rightLayout) shown instead of them.
 */
public abstract class ActivityEntrustBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected ActivityEntrustBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout mainLayout, LinearLayout rightLayout, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.rightLayout = rightLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
