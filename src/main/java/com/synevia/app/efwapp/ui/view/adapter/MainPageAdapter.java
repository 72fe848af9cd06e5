/*
 * Supplies the pages of the main screen: three fixed fragments followed by a fourth chosen from
 * the stored login role id. replaceLastFragment refills that fourth slot and calls
 * notifyDataSetChanged. getItemPosition answers POSITION_NONE for the three role-dependent
 * fragment types, so the pager drops and requests those pages again while the first three stay in
 * place. The list is built once in the constructor, and only replaceLastFragment changes it
 * afterwards.
 */
package com.synevia.app.efwapp.ui.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.ui.fragment.main.BlankFragment;
import com.synevia.app.efwapp.ui.fragment.main.HomeFragment;
import com.synevia.app.efwapp.ui.fragment.main.MeFragment;
import com.synevia.app.efwapp.ui.fragment.main.MsgFragment;
import com.synevia.app.efwapp.ui.fragment.main.NewsFragment;
import com.synevia.app.efwapp.ui.fragment.main.OtherAgentsFragment;

import java.util.ArrayList;
import java.util.List;

public class MainPageAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public MainPageAdapter(FragmentManager fm) {
        super(fm);
        initFragments();
    }

    private void initFragments() {
        fragments.add(new HomeFragment());
        fragments.add(new NewsFragment());
        fragments.add(new MsgFragment());
        // A role id other than "5" or "13" matches no case, which leaves only three pages. No role
        // id at all adds BlankFragment.
        if (UserInfoStore.getLoginRoleId() != null) {
            String loginRoleId = UserInfoStore.getLoginRoleId();
            switch (loginRoleId) {

                case "5":
                    fragments.add(new MeFragment());
                    break;
                case "13":
                    fragments.add(new OtherAgentsFragment());
                    break;
            }
        } else {
            fragments.add(new BlankFragment());
        }
    }

    /**
     * Swaps the role page after login, and after logout puts BlankFragment back as at the start.
     */
    public void replaceLastFragment() {
        // The id is read at call time, so the page matches the role stored at that moment. For
        // example, "13" puts OtherAgentsFragment at index 3.
        String loginRoleId = UserInfoStore.getLoginRoleId();
        String s = "roleid=" + loginRoleId;
        // The role page, if there is one, is removed before the switch; a role other than "5" or
        // "13" adds none back.
        if (fragments.size() > 3) {
            fragments.remove(fragments.get(fragments.size() - 1));
        }
        if (loginRoleId == null) {
            fragments.add(new BlankFragment());
        } else switch (loginRoleId) {
            case "5":
                fragments.add(new MeFragment());
                break;
            case "13":
                fragments.add(new OtherAgentsFragment());
                break;
        }
        // This makes the pager ask getItemPosition about each current fragment, and only the
        // role-dependent types are then replaced.
        notifyDataSetChanged();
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
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof MeFragment || object instanceof OtherAgentsFragment || object instanceof BlankFragment) {
            return POSITION_NONE;
        } else {
            return POSITION_UNCHANGED;
        }
    }
}
