/*
 * Shows the user's coupons as three tabbed pages in a ViewPager, each page a CouponFragment built
 * with a different flag and number pair. onCreate sets up the shared tab-page layout and the
 * toolbar first, then calls initPager, which needs the binding to exist. initPager wires the
 * adapter, the tab strip and this activity as the page listener; the listener callbacks do
 * nothing.
 */
package com.synevia.app.efwapp.ui.activity.me;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityTabPageBinding;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.fragment.me.CouponFragment;
import com.synevia.app.efwapp.ui.view.adapter.TabPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ActivityTabPageBinding binding;
    private TabPageAdapter adapter;

    private void initPager() {
        List<Fragment> fragments = new ArrayList<>();
        // Page order here must match the order of the titles in the my_coupon_title array, because
        // the adapter pairs fragments with titles by position.
        fragments.add(CouponFragment.newInstance(true, 0));
        fragments.add(CouponFragment.newInstance(false, 0));
        fragments.add(CouponFragment.newInstance(true, 1));
        adapter = new TabPageAdapter(fragments, getResources().getStringArray(R.array.my_coupon_title), getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // A limit of 3 with only three pages keeps every page alive once it has been created, so
        // switching tabs never recreates a fragment.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(this);
        // Called after setAdapter so the tab strip can build one tab per adapter page using the
        // adapter's titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab_page);
        initToolbarByResWithHome(R.string.my_coupon, true);

        initPager();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
