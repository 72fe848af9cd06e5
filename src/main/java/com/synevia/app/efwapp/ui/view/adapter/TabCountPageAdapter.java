/*
 * Pages a fixed list of fragments under tab titles that can carry a count. setPageCount stores a
 * count for a page index and calls notifyDataSetChanged so that observers read the titles again.
 * getPageTitle appends the count, wrapped by CommonUtils.wrapInParentheses, whenever one is stored
 * for that index.
 */
package com.synevia.app.efwapp.ui.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabCountPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;
    private Map<Integer, Integer> counts = new HashMap<>();

    public TabCountPageAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    public void setPageCount(int position, int count) {
        counts.put(position, count);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as there are fragments. A stored count of 0 is
        // still appended; only an index with no stored count adds nothing.
        return titles[position] + (counts.containsKey(position) ? CommonUtils.wrapInParentheses(String.valueOf(counts.get(position))) : "");
    }
}
