/*
 * Shows the user's saved items as four tabbed fragments in a ViewPager, with the first tab chosen
 * by the position extra. Fragment order must match the follow_tab_titles array, since
 * TabPageAdapter pairs them by index. onPageSelected keeps position in step with the visible tab.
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
import com.synevia.app.efwapp.ui.fragment.me.FollowHouseFragment;
import com.synevia.app.efwapp.ui.fragment.me.FollowNewHouseFragment;
import com.synevia.app.efwapp.ui.fragment.me.FollowVillageFragment;
import com.synevia.app.efwapp.ui.view.adapter.TabPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ActivityTabPageBinding binding;

    private TabPageAdapter adapter;

    private void setupTabs() {
        List<Fragment> fragments = new ArrayList<>();
        // Two FollowHouseFragment tabs are created, differing only in the first flag.
        fragments.add(FollowHouseFragment.newInstance(true, false));
        fragments.add(FollowNewHouseFragment.newInstance(false));
        fragments.add(FollowHouseFragment.newInstance(false, false));
        fragments.add(FollowVillageFragment.newInstance(false));

        adapter = new TabPageAdapter(fragments, getResources().getStringArray(R.array.follow_tab_titles), getSupportFragmentManager());

        binding.viewPager.setAdapter(adapter);
        // A limit of 4 keeps every page alive, so switching tabs never recreates a fragment.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.addOnPageChangeListener(this);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Runs after setupWithViewPager so the tab strip shows the same selection as the pager.
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Set from the intent in onCreate before setupTabs reads it; defaults to 0, the first tab.
     */
    private int position;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab_page);
        initToolbarByResWithHome(R.string.activity_fav_title, true);
        position = getIntent().getIntExtra("position", 0);
        setupTabs();
    }
}
