/*
 * Shows the user's comments in two fixed tabs, each a MyCommentListFragment built with 0 or 1.
 * onCreate must set the binding before initTabs, because initTabs reads the binding's pager and
 * tab layout.
 */
package com.synevia.app.efwapp.ui.activity.comment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityTabPageBinding;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.fragment.comment.MyCommentListFragment;
import com.synevia.app.efwapp.ui.view.adapter.TabPageAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论
 *
 */

public class MyCommentsActivity extends BaseActivity {

    private ActivityTabPageBinding binding;
    private TabPageAdapter tabAdapter;

    private void initTabs(){
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MyCommentListFragment.newInstance(0));
        fragments.add(MyCommentListFragment.newInstance(1));

        // Titles are matched to fragments by index: the first title labels the fragment built with
        // 0.
        String[] titles = getResources().getStringArray(R.array.my_comment_tabs);
        tabAdapter = new TabPageAdapter(fragments, titles, getSupportFragmentManager());
        binding.viewPager.setAdapter(tabAdapter);

        // A limit of 2 keeps both tab pages created while the user switches between them.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab_page);
        initToolbarByResWithHome(R.string.my_news, true);
        initTabs();
    }
}
