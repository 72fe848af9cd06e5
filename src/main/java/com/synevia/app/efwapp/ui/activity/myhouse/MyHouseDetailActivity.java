/*
 * Shows one house in six tabs, each a fragment built from the same house id. onCreate inflates the
 * layout, reads the id passed in by the list screen, then builds the tabs. The id has to be read
 * before setupTabs, since each fragment captures it when it is created.
 */
package com.synevia.app.efwapp.ui.activity.myhouse;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityTabPageBinding;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.fragment.myhouse.DetailFragment;
import com.synevia.app.efwapp.ui.fragment.myhouse.PriceFragment;
import com.synevia.app.efwapp.ui.fragment.myhouse.SeeFragment;
import com.synevia.app.efwapp.ui.fragment.myhouse.ServiceFragment;
import com.synevia.app.efwapp.ui.fragment.myhouse.SpreadFragment;
import com.synevia.app.efwapp.ui.fragment.myhouse.TransactionFragment;
import com.synevia.app.efwapp.ui.view.adapter.TabPageAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyHouseDetailActivity extends BaseActivity {
    private ActivityTabPageBinding binding;
    private TabPageAdapter tabAdapter;
    private String houseId;

    private void setupTabs() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(SpreadFragment.newInstance(houseId));
        fragments.add(SeeFragment.newInstance(houseId));
        fragments.add(TransactionFragment.newInstance(houseId));
        fragments.add(PriceFragment.newInstance(houseId));
        fragments.add(ServiceFragment.newInstance(houseId));
        fragments.add(DetailFragment.newInstance(houseId));

        // Titles pair with the fragments by position, so adding or reordering a tab means changing
        // both lists in the same order.
        String[] titles = getResources().getStringArray(R.array.house_titles);
        tabAdapter = new TabPageAdapter(fragments, titles, getSupportFragmentManager());
        binding.viewPager.setAdapter(tabAdapter);
        // A limit equal to the page count keeps all six fragments alive, so switching tabs never
        // rebuilds a page or reloads its data.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupTabs touches its view pager and tab layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab_page);
        initToolbarByResWithHome(R.string.title_my_house, true);
        houseId = getIntent().getStringExtra("id");
        setupTabs();
    }
}
