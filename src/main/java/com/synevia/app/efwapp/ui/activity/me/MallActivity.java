/*
 * Shows a points mall with two tabs, the shop and its history, and displays the user's point
 * balance as a count on the first tab. The balance arrives as a string extra and is parsed once in
 * initPager. deductScore lowers the balance and marks the result OK so the launching screen can
 * refresh. initPager runs after the binding is set, and applyScore needs the adapter that
 * initPager creates.
 */
package com.synevia.app.efwapp.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityTabPageBinding;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.fragment.me.MallFragment;
import com.synevia.app.efwapp.ui.fragment.me.MallHistoryFragment;
import com.synevia.app.efwapp.ui.view.adapter.TabCountPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MallActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ActivityTabPageBinding binding;
    private TabCountPageAdapter adapter;
    /**
     * The current balance, which mirrors the count shown on tab 0.
     */
    private int score;

    /**
     * Null or empty input counts as 0; otherwise the string is parsed, so a non-numeric extra such
     * as "12a" throws NumberFormatException. For example, "150" sets score to 150 and shows 150 on
     * tab 0.
     */
    private void applyScore(String scoreString) {
        if (TextUtils.isEmpty(scoreString)) {
            score = 0;
            scoreString = "0";
        }
        score = Integer.valueOf(scoreString);
        adapter.setPageCount(0, score);
    }

    private void initPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MallFragment());
        fragments.add(new MallHistoryFragment());
        String[] titles = getResources().getStringArray(R.array.my_mall_title);
        adapter = new TabCountPageAdapter(fragments, titles, getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(this);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Called last because applyScore writes into the adapter created above.
        applyScore(getIntent().getStringExtra("score"));
    }

    /**
     * Subtracts with no lower bound: starting from a score of 100, deductScore(30) shows 70, and
     * deductScore(130) would show -30.
     */
    public void deductScore(int num) {
        score -= num;
        adapter.setPageCount(0, score);
        // RESULT_OK lets the launching screen know the balance changed.
        setResult(Activity.RESULT_OK);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab_page);
        initToolbarByResWithHome(R.string.my_score_title, true);

        initPager();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mall, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The score-detail item opens ScoreDetailActivity; the super call still runs for every
        // item.
        if (id == R.id.menu_score_detail) {
            startActivity(new Intent(this, ScoreDetailActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
