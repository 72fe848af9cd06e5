/*
 * Shows the user's collections as four swipeable tabs: two FollowHouseFragment lists built with
 * different first flags, one FollowNewHouseFragment list and one FollowVillageFragment list.
 * onCreate inflates the shared tab-page layout, reads the starting tab from the "position" extra
 * and then builds the pager. The page-change callback keeps position in step with whichever tab
 * the user lands on.
 */
package com.synevia.app.efwapp.ui.activity.chat;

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

/**
 * 我的收藏
 */
public class PersonalCollectionActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ActivityTabPageBinding binding;
    private TabPageAdapter adapter;
    /**
     * Index of the current tab. It starts from the launching intent, or 0 when the extra is
     * absent, and onPageSelected then updates it.
     */
    private int position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab_page);

        initToolbarByResWithHome(2131821330, true);

        // Read before setupViewPager runs, because the last step of that method jumps to this
        // index.
        position = getIntent().getIntExtra("position", 0);

        setupViewPager();
    }

    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FollowHouseFragment.newInstance(true, true));
        fragments.add(FollowHouseFragment.newInstance(false, true));
        fragments.add(FollowNewHouseFragment.newInstance(true));
        fragments.add(FollowVillageFragment.newInstance(true));

        adapter = new TabPageAdapter(fragments, getResources().getStringArray(R.array.collection_tabs), getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every tab's fragment alive once it has been created,
        // so switching tabs does not rebuild the lists.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(this);
        // Tab titles come from the adapter, which was built with the collection_tabs string array
        // alongside the fragments in the same order.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Called last, after the adapter and tab layout are wired, so the chosen tab is both shown
        // and highlighted. ViewPager clamps an index past the last page.
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        position = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
