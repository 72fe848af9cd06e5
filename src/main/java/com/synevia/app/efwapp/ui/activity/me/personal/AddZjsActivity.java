/*
 * Shows a four-tab pager for adding listings: two house forms and then two customer forms, each
 * pair created once with true and once with false. onCreate must set the binding before initTabs,
 * because initTabs attaches the pager and the tab strip to it.
 */
package com.synevia.app.efwapp.ui.activity.me.personal;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityTabPageBinding;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.fragment.me.AddZjsCustomerFragment;
import com.synevia.app.efwapp.ui.fragment.me.AddZjsHouseFragment;
import com.synevia.app.efwapp.ui.view.adapter.TabPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddZjsActivity extends BaseActivity {

    private ActivityTabPageBinding binding;
    private TabPageAdapter tabAdapter;

    private void initTabs() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AddZjsHouseFragment.newInstance(true));
        fragments.add(AddZjsHouseFragment.newInstance(false));
        fragments.add(AddZjsCustomerFragment.newInstance(true));
        fragments.add(AddZjsCustomerFragment.newInstance(false));
        // Tab titles come from a string array resource and are matched to the fragments by
        // position, so both lists must keep the same order.
        tabAdapter = new TabPageAdapter(fragments, getResources().getStringArray(2130903061), getSupportFragmentManager());
        binding.viewPager.setAdapter(tabAdapter);
        // A limit of 4 exceeds the three pages that are off screen, so every tab stays alive and
        // keeps its input while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab_page);
        initToolbarByResWithHome(2131822306, true);
        initTabs();
    }
}
