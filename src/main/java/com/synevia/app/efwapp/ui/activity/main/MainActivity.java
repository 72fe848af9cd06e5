package com.synevia.app.efwapp.ui.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityMainBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.fragment.main.BlankFragment;
import com.synevia.app.efwapp.ui.fragment.main.HomeFragment;
import com.synevia.app.efwapp.ui.fragment.main.MsgFragment;
import com.synevia.app.efwapp.ui.fragment.main.NewsFragment;
import com.synevia.app.efwapp.ui.view.adapter.MainPageAdapter;
import com.synevia.app.efwapp.utils.AppSessionUtil;

/**
 * Main screen: home, news, messages and the role page under a bottom navigation. It owns the
 * login/logout refresh broadcasts and the unread badge on the messages tab.
 */
public class MainActivity extends BaseActivity {

    private static final int PAGE_HOME = 0;
    private static final int PAGE_NEWS = 1;
    private static final int PAGE_MSG = 2;
    private static final int[] TAB_TITLES = {R.string.start_tab_home, R.string.start_tab_news, R.string.start_tab_msg, R.string.start_tab_me};
    private static final int[] TAB_ICONS = {R.drawable.start_tab_home, R.drawable.start_tab_news, R.drawable.start_tab_msg, R.drawable.start_tab_me};

    private ActivityMainBinding binding;
    private MainPageAdapter adapter;
    private int unreadCount;

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("action.me.refresh".equals(action)) {
                refreshUser();
            } else if ("action.chat.refresh".equals(action)) {
                refreshChat();
            } else if ("action.chat.refresh.count".equals(action)) {
                // isAdd carries a change, otherwise the count is the new total.
                int count = intent.getIntExtra("count", 0);
                unreadCount = intent.getBooleanExtra("isAdd", false) ? unreadCount + count : count;
                showUnreadCount();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.mainToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        adapter = new MainPageAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setPagingEnabled(false);

        setupTabs();
        binding.bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // The blank role page stands for "not logged in": its tab leads to login and
                // stays unselected.
                if (adapter.getItem(position) instanceof BlankFragment && !UserInfoStore.isLoggedIn()) {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    return false;
                }
                showPage(position);
                return true;
            }
        });
        showPage(PAGE_HOME);

        IntentFilter filter = new IntentFilter();
        filter.addAction("action.me.refresh");
        filter.addAction("action.chat.refresh");
        filter.addAction("action.chat.refresh.count");
        registerReceiver(refreshReceiver, filter);
    }

    /**
     * One bottom tab per page of the adapter; the fourth is the role page.
     */
    private void setupTabs() {
        binding.bottomNavigation.removeAllItems();
        for (int i = 0; i < adapter.getCount(); i++) {
            binding.bottomNavigation.addItem(new AHBottomNavigationItem(getString(TAB_TITLES[i]), TAB_ICONS[i]));
        }
        showUnreadCount();
    }

    /**
     * Shows a page from code, as after logout: the tab is selected and its listener shows the
     * page.
     */
    public void switchPage(int position) {
        binding.bottomNavigation.setCurrentItem(position);
    }

    private void showPage(int position) {
        binding.viewPager.setCurrentItem(position, false);
        // The home page shows the logo, every other page its tab title.
        if (position == PAGE_HOME) {
            binding.logoImage.setVisibility(View.VISIBLE);
            binding.titleText.setText("");
        } else {
            binding.logoImage.setVisibility(View.GONE);
            binding.titleText.setText(TAB_TITLES[position]);
        }
        invalidateOptionsMenu();
    }

    /**
     * After login (or a change to the user's houses): the role page is swapped for the new role
     * and the home page reloads the user's entrustment, find-house demand and lists.
     */
    private void refreshUser() {
        if (UserInfoStore.getLoginRoleId() != null) {
            replaceRolePage(binding.viewPager.getCurrentItem());
        }
        HomeFragment home = (HomeFragment) adapter.getItem(PAGE_HOME);
        if (home.getView() != null) {
            home.resetUserData();
            home.refreshEsfLists();
        }
    }

    /**
     * Swaps the role page for the session's role (the blank one once logged out) and shows a page.
     */
    private void replaceRolePage(int position) {
        adapter.replaceLastFragment();
        setupTabs();
        binding.bottomNavigation.setCurrentItem(position);
    }

    /**
     * After login or logout: the conversation list and the message page's news and secretary
     * headers are reloaded; logged out, the role page goes back to the blank one, the badge and
     * the home page's user panels are cleared.
     */
    private void refreshChat() {
        MsgFragment msg = (MsgFragment) adapter.getItem(PAGE_MSG);
        if (msg.getView() != null) {
            msg.refreshConversations();
            sendBroadcast(new Intent("action.chat.refresh.push"));
        }
        if (!UserInfoStore.isLoggedIn()) {
            replaceRolePage(PAGE_HOME);
            unreadCount = 0;
            showUnreadCount();
            HomeFragment home = (HomeFragment) adapter.getItem(PAGE_HOME);
            if (home.getView() != null) {
                home.showDefaultHouseView();
            }
        }
    }

    private void showUnreadCount() {
        if (unreadCount < 0) {
            unreadCount = 0;
        }
        // An empty text hides the badge.
        binding.bottomNavigation.setNotification(unreadCount > 0 ? String.valueOf(unreadCount) : "", PAGE_MSG);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // News search is offered while the news page shows.
        menu.findItem(R.id.action_search).setVisible(binding.viewPager.getCurrentItem() == PAGE_NEWS);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            Fragment news = adapter.getItem(PAGE_NEWS);
            ((NewsFragment) news).openSearch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (AppSessionUtil.checkDoubleBackExit(this)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
