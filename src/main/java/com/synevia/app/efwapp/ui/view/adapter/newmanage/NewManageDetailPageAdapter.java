/*
 * Backs a four-page pager for one house. The constructor builds the fragments once, in a fixed
 * order, and getCount, getItem and getPageTitle serve pages from that list and from a string array
 * resource read when the adapter is created. Only the first page, NewManageDetailFragment,
 * receives the houseId.
 */
package com.synevia.app.efwapp.ui.view.adapter.newmanage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.ui.fragment.newmanage.NewManageDetailFragment;
import com.synevia.app.efwapp.ui.fragment.newmanage.NewManagePicFragment;
import com.synevia.app.efwapp.ui.fragment.newmanage.NewManageRuleFragment;
import com.synevia.app.efwapp.ui.fragment.newmanage.NewManageYJFragment;

import java.util.ArrayList;
import java.util.List;

public class NewManageDetailPageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments=new ArrayList<>();
    /**
     * Loaded through the application context at construction; getPageTitle indexes it by position,
     * so it needs at least as many entries as there are fragments, four here.
     */
    private final String[] titles= App.getAppContext().getResources().getStringArray(R.array.new_detail_page_title);
    private String houseId;

    public NewManageDetailPageAdapter(FragmentManager fm,String houseId) {
        super(fm);
        this.houseId=houseId;
        // Must run after houseId is assigned, because the first fragment is created with it.
        addFragments();
    }

    private void addFragments() {
        fragments.add(NewManageDetailFragment.newInstance(houseId));
        fragments.add(new NewManageRuleFragment());
        fragments.add(new NewManageYJFragment());
        fragments.add(new NewManagePicFragment());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
