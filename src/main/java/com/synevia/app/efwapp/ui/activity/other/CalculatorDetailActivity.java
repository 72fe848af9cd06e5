/*
 * Shows mortgage repayment results in two tabs, one CalculatorFragment for each index. onCreate
 * reads the loan parameters from the Intent, computes an equal-principal result map and an annuity
 * result map with LoanCalculator, and then builds the tabs. Both maps are exposed through public
 * getters. The tab shown first is chosen by the calType extra.
 */
package com.synevia.app.efwapp.ui.activity.other;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityTabPageBinding;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.fragment.other.CalculatorFragment;
import com.synevia.app.efwapp.ui.view.adapter.TabPageAdapter;
import com.synevia.app.efwapp.utils.LoanCalculator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalculatorDetailActivity extends BaseActivity {

    private ActivityTabPageBinding binding;
    /**
     * type selects which plan computeResults builds, loanMonth is the term in months, and calType
     * is the index of the page shown first.
     */
    private int type, loanMonth, calType;
    private double loanTotal, loanBusiness, loanGjj, interestBusiness, interestGjj;
    /**
     * Null until computeResults runs inside readIntentExtras; after that each holds a map, empty
     * for an unknown type.
     */
    private Map<String, Object> primaryResults;
    private Map<String, Object> secondaryResults;


    /**
     * calType arrives as text ("0" or "1"); the other missing extras default to 0. The business
     * amount uses the lowercase key "loanbusiness", and callers must use exactly that key.
     */
    private void readIntentExtras() {
        Intent i = getIntent();
        // A missing or non-numeric calType makes Integer.parseInt throw NumberFormatException, so
        // callers must always send it as a string.
        calType = Integer.parseInt(i.getStringExtra("calType"));
        type = i.getIntExtra("type", 0);
        loanMonth = i.getIntExtra("loanMonth", 0);
        loanTotal = i.getDoubleExtra("loanTotal", 0);
        loanGjj = i.getDoubleExtra("loanGjj", 0);
        loanBusiness = i.getDoubleExtra("loanbusiness", 0);
        interestGjj = i.getDoubleExtra("interestGjj", 0);
        interestBusiness = i.getDoubleExtra("interestBusiness", 0);
        // Runs last so that every field it reads has already been filled from the Intent.
        computeResults();
    }

    private void setupTabs() {
        List<Fragment> list = new ArrayList<>();
        list.add(CalculatorFragment.newInstance(0));
        list.add(CalculatorFragment.newInstance(1));
        TabPageAdapter adapter = new TabPageAdapter(list, getResources().getStringArray(R.array.calculator_type), getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // calType is used directly as a page index, so 0 opens the first tab and 1 the second, and
        // it is set before the tab layout is attached.
        binding.viewPager.setCurrentItem(calType);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void computeResults() {
        // Types 0 and 1 both price a single loan of loanTotal at interestGjj, and the business
        // amount and rate are ignored.
        if (type == 0 || type == 1) {
            // 房贷
            primaryResults = LoanCalculator.buildEqualPrincipalPlan(loanMonth, loanTotal, interestGjj);
            secondaryResults = LoanCalculator.buildAnnuityPlan(loanMonth, loanTotal, interestGjj);
        } else if (type != 2) {
            primaryResults = new HashMap<>();
            secondaryResults = new HashMap<>();
        } else {
            // 公积金+商贷
            primaryResults = LoanCalculator.combineEqualPrincipalPlans(loanMonth, loanGjj,
                  interestGjj, loanBusiness, interestBusiness);
            secondaryResults = LoanCalculator.combineAnnuityPlans(loanMonth, loanGjj,
                  interestGjj, loanBusiness, interestBusiness);
        }
    }

    public Map<String, Object> getPrimaryResults() {
        return primaryResults;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab_page);
        initToolbar("房贷计算器", true);
        // Must run before setupTabs so both result maps exist before the fragments are created.
        readIntentExtras();
        setupTabs();
    }

    public Map<String, Object> getSecondaryResults() {
        return secondaryResults;
    }
}
