/*
 * Shows one new-house project, passed in the "model" extra, as a tabbed pager with bottom actions
 * for reporting a customer, listing its customers and calling a project contact. onCreate binds
 * the layout, builds the pager from the project id, attaches this activity as click listener and
 * sets up the tabs. updateFragments takes a loaded detail model, rebuilds the contact list and
 * pushes the data into pages 1 to 3. The contact action reads the list that updateFragments leaves
 * behind.
 */
package com.synevia.app.efwapp.ui.activity.newmanager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityNewManageDetailBinding;
import com.synevia.app.efwapp.model.newmanager.ManageDetailModel;
import com.synevia.app.efwapp.model.newmanager.NewManageItem;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.fragment.newmanage.NewManagePicFragment;
import com.synevia.app.efwapp.ui.fragment.newmanage.NewManageRuleFragment;
import com.synevia.app.efwapp.ui.fragment.newmanage.NewManageYJFragment;
import com.synevia.app.efwapp.ui.view.adapter.newmanage.NewManageDetailPageAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class NewHouseDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityNewManageDetailBinding binding;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private NewManageDetailPageAdapter pageAdapter;
    private NewManageItem newManageItem;
    private List<ManageDetailModel.ZhuanAn> zhuanAns;
    private String[] contactNames;

    /**
     * Builds contactNames in step with zhuanAns, each entry as "realname - username", so a dialog
     * choice at index i maps back to zhuanAns.get(i). A null or empty list leaves contactNames
     * unchanged, but onClick checks zhuanAns first, so those names are then not shown.
     */
    private void updateZhuanAns(ManageDetailModel model) {
        zhuanAns = model.getZhuanan();
        if (zhuanAns != null && zhuanAns.size() > 0) {
            contactNames = new String[zhuanAns.size()];
            for (int i = 0; i < zhuanAns.size(); i++) {
                ManageDetailModel.ZhuanAn zhuanAn = zhuanAns.get(i);
                contactNames[i] = zhuanAn.getRealname() + " - " + zhuanAn.getUsername();
            }
        }
    }

    private void initView() {
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.vp_container);
        pageAdapter = new NewManageDetailPageAdapter(getSupportFragmentManager(), newManageItem.getId());
        viewPager.setAdapter(pageAdapter);
        // Keeps up to four pages on each side alive, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(4);
    }

    private void bindClickListeners() {
        binding.bottomBinding.reportView.setOnClickListener(this);
        binding.bottomBinding.customersView.setOnClickListener(this);
        binding.bottomBinding.contactView.setOnClickListener(this);
    }

    public void setupTabs() {
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        // setupWithViewPager fills the tabs from the pager's adapter, so it must run after
        // initView has set the adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    public void updateFragments(ManageDetailModel model) {
        // The casts rely on the adapter's page order: page 1 is a NewManageRuleFragment, page 2 a
        // NewManageYJFragment and page 3 a NewManagePicFragment. Page 0 gets no data here.
        updateZhuanAns(model);
        ((NewManageRuleFragment) pageAdapter.getItem(1)).bindDetail(model);
        ((NewManageYJFragment) pageAdapter.getItem(2)).bindDetail(model);
        ((NewManagePicFragment) pageAdapter.getItem(3)).showImages(model.getNewHouseImg());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contact:
                if (zhuanAns == null || zhuanAns.size() == 0) {
                    ToastUtils.showToast("暂无可联系专案");
                    return;
                }

                new AlertDialog.Builder(NewHouseDetailActivity.this)
                        .setTitle(R.string.contactDialogTitle)
                        .setItems(contactNames, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The username is dialled as the phone number after trimming
                                // surrounding spaces.
                                String phoneNumber = zhuanAns.get(i).getUsername().trim();
                                CommonUtils.dialPhone(phoneNumber, NewHouseDetailActivity.this);
                            }
                        })
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        })
                        .show();

                break;
            case R.id.customers:
                // Passing the project id limits the customer list to this project and hides its
                // search box.
                Intent intent = new Intent(this, MyCustomersListActivity.class);
                intent.putExtra("id", newManageItem.getId());
                startActivity(intent);
                break;
            case R.id.report:
                // The report screen preselects this project from the model extra.
                intent = new Intent(this, CustomerReportActivity.class);
                intent.putExtra("model", newManageItem);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_manage_detail);
        newManageItem = getIntent().getParcelableExtra("model");
        // The model extra is required: its name titles the toolbar and its id feeds the pager.
        initToolbar(newManageItem.getName(), true);
        initView();
        bindClickListeners();
        setupTabs();
    }

}
