/*
 * Hosts two EntrustListFragment tabs, built with true and false, and the buttons that open the
 * sale and rent entrust forms. Request codes tell onActivityResult what to refresh: 11 and 12 come
 * from the empty view and swap it for the tabs, 1 resets the first tab and 2 the second. When
 * App.isEnabled() is false, the screen starts on the empty view.
 */
package com.synevia.app.efwapp.ui.activity.entrust;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ActivityEntrustBinding;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.fragment.entrust.EntrustListFragment;
import com.synevia.app.efwapp.ui.view.adapter.TabPageAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我要委托
 * 
 */

public class EntrustActivity extends BaseActivity {

    private ActivityEntrustBinding binding;
    private TabPageAdapter tabAdapter;

    private void initTabs(){
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(EntrustListFragment.newInstance(true));
        fragments.add(EntrustListFragment.newInstance(false));

        String[] titles = getResources().getStringArray(R.array.entrust_types);
        tabAdapter = new TabPageAdapter(fragments, titles, getSupportFragmentManager());
        binding.viewPager.setAdapter(tabAdapter);

        // Keeps both list pages created while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    public void goEmptyRent(View v) {
        Intent intent = new Intent(this, EntrustRentActivity.class);
        startActivityForResult(intent, 12);
    }

    public void goEmptySale(View v) {
        Intent intent = new Intent(this, EntrustSaleActivity.class);
        startActivityForResult(intent, 11);
    }

    public void goRent(View v) {
        Intent intent = new Intent(this, EntrustRentActivity.class);
        startActivityForResult(intent, 2);
    }

    public void goSale(View v) {
        Intent intent = new Intent(this, EntrustSaleActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled form changes nothing. Any OK result is also passed on to this screen's
        // caller.
        if (resultCode != RESULT_OK) {
            return;
        }
        setResult(RESULT_OK);
        // A first entrust from the empty view hides that view and shows the tabs without resetting
        // either list. Otherwise code 1 (sale) resets tab 0, and every other code, including 2
        // (rent), resets tab 1.
        if (requestCode == 11 || requestCode == 12) {
            binding.rightLayout.setVisibility(View.GONE);
            binding.mainLayout.setVisibility(View.VISIBLE);
        } else if (requestCode == 1) {
            ((EntrustListFragment)tabAdapter.getItem(0)).resetPaging();
        } else {
            ((EntrustListFragment)tabAdapter.getItem(1)).resetPaging();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_entrust);
        initToolbarByResWithHome(R.string.commission, true);
        initTabs();
        // Checked after initTabs, so the tabs already exist behind the empty view and show once an
        // entrust succeeds.
        if (!App.isEnabled()) {
            showEmptyView();
        }
    }

    public void showEmptyView() {
        binding.rightLayout.setVisibility(View.VISIBLE);
        binding.mainLayout.setVisibility(View.GONE);
    }
}
