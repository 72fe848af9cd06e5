/*
 * Hosts four calculator fragments in a swipeable tab pager under a toolbar. onCreate sets up the
 * layout and toolbar, reads the optional "loan" string extra, then builds the tabs, and only the
 * first fragment depends on that extra. Tab titles come from a string array resource, matched to
 * the fragment list by position.
 */
package com.synevia.app.efwapp.ui.activity.other;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityTabPageBinding;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.fragment.other.BuyEvaluationFragment;
import com.synevia.app.efwapp.ui.fragment.other.GjjCalFragment;
import com.synevia.app.efwapp.ui.fragment.other.GjjQuotaFragment;
import com.synevia.app.efwapp.ui.fragment.other.HouseCalFragment;
import com.synevia.app.efwapp.ui.view.adapter.TabPageAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CalculatorActivity extends BaseActivity {

    private ActivityTabPageBinding binding;
    private TabPageAdapter adapter;
    private String loanName;

    private void setupTabs() {
        List<Fragment> list = new ArrayList<>();
        // A null or empty extra falls back to the no-argument constructor, so the first tab opens
        // without a preset loan name.
        if (!TextUtils.isEmpty(loanName)) {
            list.add(HouseCalFragment.newInstance(loanName));
        } else {
            list.add(new HouseCalFragment());
        }

        list.add(new GjjCalFragment());
        list.add(new GjjQuotaFragment());
        list.add(new BuyEvaluationFragment());

        adapter = new TabPageAdapter(list, getResources().getStringArray(R.array.calculator), getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // A limit of 6 is more than the four pages, so the pager keeps every fragment alive
        // instead of recreating them when tabs are switched.
        binding.viewPager.setOffscreenPageLimit(6);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab_page);
        initToolbarByResWithHome(R.string.title_activity_calculator, true);
        loanName = getIntent().getStringExtra("loan");
        // loanName must be read before setupTabs, because setupTabs decides how to build the first
        // fragment from it.
        setupTabs();
    }
}
