/*
 * Shows two tabs of CompanyBenefitFragment and filters the visible one by the text typed in
 * editText. onPageSelected records the current tab in position, and each text change fetches that
 * tab's fragment from the adapter and passes it the text. Pages not visible during an edit keep
 * their earlier filter.
 */
package com.synevia.app.efwapp.ui.activity.me;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityCompanyBenefitBinding;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.fragment.me.CompanyBenefitFragment;
import com.synevia.app.efwapp.ui.view.adapter.TabPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompanyBenefitActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ActivityCompanyBenefitBinding binding;

    private TabPageAdapter adapter;
    /**
     * Starts at 0, the first tab, until onPageSelected changes it.
     */
    private int position;

    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        // The argument selects which benefit list each tab shows; the titles come from the
        // company_tabs array in the same order.
        fragments.add(CompanyBenefitFragment.newInstance(0));
        fragments.add(CompanyBenefitFragment.newInstance(1));

        adapter = new TabPageAdapter(fragments, getResources().getStringArray(R.array.company_tabs), getSupportFragmentManager());

        binding.viewPager.setAdapter(adapter);
        // With two pages this keeps both alive, so instantiateItem returns the fragment on screen.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(this);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.startUpdate(binding.viewPager);
                CompanyBenefitFragment fragment = (CompanyBenefitFragment) adapter.instantiateItem(binding.viewPager, position);
                adapter.finishUpdate(binding.viewPager);
                fragment.filterByCode(s.toString());
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_benefit);
        initToolbarByResWithHome(R.string.activity_benifit_title, true);

        initView();
    }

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
}
