/*
 * Shows one news list tab for each entry of SelectOptions.buildingTypeOptions. onCreateView
 * inflates the layout, and setupTabs creates a NewsListFragment from each option's value, titled
 * with its name, and gives them to a pager linked to the tab layout. openSearch opens the news
 * search screen.
 */
package com.synevia.app.efwapp.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.FragmentNewsBinding;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.ui.activity.news.NewsSearchActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseFragment;
import com.synevia.app.efwapp.ui.fragment.news.NewsListFragment;
import com.synevia.app.efwapp.ui.view.adapter.TabPageAdapter;
import com.synevia.app.efwapp.utils.SelectOptions;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment {

    private FragmentNewsBinding binding;
    private TabPageAdapter pagerAdapter;
    private String[] tabTitles;

    private void setupTabs() {
        List<Fragment> fragments = new ArrayList<>();
        // The titles and fragments are filled in the same loop, so index i of each refers to the
        // same option. An empty option list produces no tabs.
        tabTitles = new String[SelectOptions.buildingTypeOptions.size()];

        for (int i = 0; i < SelectOptions.buildingTypeOptions.size(); i++) {
            BaseDataModel model = SelectOptions.buildingTypeOptions.get(i);
            tabTitles[i] = model.getName();
            fragments.add(NewsListFragment.newInstance(model.getValue()));
        }

        // The child fragment manager ties the pages to this fragment rather than to the activity.
        pagerAdapter = new TabPageAdapter(fragments, tabTitles, getChildFragmentManager());

        binding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the tab count, so every page stays alive. With 4 options, for example,
        // all 4 lists are kept loaded.
        binding.viewPager.setOffscreenPageLimit(SelectOptions.buildingTypeOptions.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public void openSearch() {
        startActivity(new Intent(getActivity(), NewsSearchActivity.class));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);

        setupTabs();

        return binding.getRoot();
    }
}
