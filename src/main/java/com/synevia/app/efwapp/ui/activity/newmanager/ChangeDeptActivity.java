/*
 * Lets the user pick a new department for a user by browsing the organisation tree one level at a
 * time, then posts the move. A horizontal breadcrumb row (breadcrumbList) records the path from a
 * root entry with ID 0. parentId holds the ID of the level being listed, and each navigation step
 * sets it, reloads the list, and adjusts the breadcrumbs. onLoadData queries the children of
 * parentId, onResult fills deptList, onDeptSelected tracks the checked department, and commit
 * posts it with the user id. A successful post sets RESULT_OK and closes the screen.
 */
package com.synevia.app.efwapp.ui.activity.newmanager;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.network.presenter.OrganizationListPresenterImpl;
import com.synevia.app.efwapp.network.presenter.OrganizationListView;
import com.synevia.app.efwapp.network.presenter.OrganizationQuery;
import com.synevia.app.efwapp.model.newmanager.DeptItem;
import com.synevia.app.efwapp.model.newmanager.OrganizationListModel;
import com.synevia.app.efwapp.ui.activity.base.BaseListActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.organization.ChangeDeptAdapter;
import com.synevia.app.efwapp.ui.view.adapter.organization.OrganizationTitleAdapter;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeDeptActivity extends BaseListActivity implements SuccessView,
        OrganizationTitleAdapter.TitleClickListener, OrganizationListView, ChangeDeptAdapter.DeptSelectionListener,
        BaseListAdapter.OnItemClickListener<DeptItem> {
    private List<DeptItem> deptList, breadcrumbList;
    private DeptItem company, selectedDept;
    private OrganizationQuery deptLoader;
    private OrganizationTitleAdapter titleAdapter;
    private String userId;
    /**
     * The starting value 0 matches the ID of the root breadcrumb, so the first load lists the top
     * level.
     */
    private int parentId = 0;
    private RecyclerView recyclerView;
    private ActionPresenter presenter;

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // Each load drops the selection, so a department must be picked again after every
        // navigation step.
        selectedDept = null;
        params.put("ParentID", parentId);
        deptLoader.query(params);
    }

    @Override
    public void onItemClick(DeptItem data) {
        parentId = data.getID();
        reloadData();

        breadcrumbList.add(data);
        titleAdapter.notifyDataSetChanged();
        // Scrolls the breadcrumb row to its newly added last entry.
        recyclerView.smoothScrollToPosition(breadcrumbList.size() - 1);
    }

    @Override
    public void onResult(OrganizationListModel result) {
        stateHelper.hideLoading();
        if (result == null) {
            stateHelper.showError();
            return;
        }
        // The list is replaced rather than appended to; a null department list from the server
        // leaves it empty.
        deptList.clear();
        if (result.getUserDept() != null) {
            deptList.addAll(result.getUserDept());
        }
        adapter.notifyDataSetChanged();
    }

    public void commit(View view) {
        if (selectedDept == null) {
            ToastUtils.showToast("请先选择一个部门");
            return;
        }
        // This is a fresh map, separate from the inherited params used for list queries.
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put("DeptID", selectedDept.getID());
        params.put("Code", selectedDept.getCode());
        presenter.requestPostSilent("New_User/Editagent", params);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbarByResWithHome(R.string.change_dept, true);
        recyclerView = findViewById(R.id.select_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(titleAdapter);
    }

    @Override
    public void onTitleClicked(DeptItem data, int position) {
        List<DeptItem> tempList = new ArrayList<>();
        // Keeps entries 0 through position. For example, with [root, A, B, C] and A tapped at
        // position 1, the path becomes [root, A] and A's children load.
        for (int i = 0; i <= position; i++) {
            tempList.add(breadcrumbList.get(i));
        }
        breadcrumbList.clear();
        breadcrumbList.addAll(tempList);
        titleAdapter.notifyDataSetChanged();

        parentId = data.getID();
        reloadData();
    }

    @Override
    public void onDeptSelected(DeptItem data) {
        // The selection follows the item's selected flag, so unchecking the current item clears
        // it.
        if (data.isSelected()) {
            selectedDept = data;
        } else {
            selectedDept = null;
        }
    }

    @Override
    public void onBackPressed() {
        // With only the root breadcrumb left, back leaves the screen as usual.
        if (breadcrumbList.size() <= 1) {
            super.onBackPressed();
            return;
        }
        // Goes up one level. With [root, A, B] the list shows B's children, so parentId becomes
        // A's ID and B is removed.
        int currentLevelId = breadcrumbList.size() - 2;
        parentId = breadcrumbList.get(currentLevelId).getID();
        reloadData();
        breadcrumbList.remove(breadcrumbList.size() - 1);
        titleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        showCount = false;
        showDivider = false;
        pullRefreshEnabled = false;
        layoutResId = R.layout.activity_change_dept;
        deptList = new ArrayList<>();
        breadcrumbList = new ArrayList<>();
        userId = getIntent().getStringExtra("userid");
        // "company" only supplies the root entry's title; without it, a fixed label is used.
        company = getIntent().getParcelableExtra("company");

        DeptItem currentDept = new DeptItem();
        currentDept.setID(0);
        if (company != null) {
            currentDept.setTitle(company.getTitle());
        } else {
            currentDept.setTitle("集团顶级");
        }
        breadcrumbList.add(currentDept);

        // The adapters are created here so they exist before initView attaches titleAdapter to the
        // breadcrumb row.
        titleAdapter = new OrganizationTitleAdapter(breadcrumbList);
        titleAdapter.setOnItemClickListener(this);
        adapter = new ChangeDeptAdapter(deptList);
        adapter.setOnItemClickListener(this);
        ((ChangeDeptAdapter) adapter).setOnDeptItemListener(this);
        deptLoader = new OrganizationListPresenterImpl(this);
        presenter = new ActionPresenterImpl(bindToLifecycle(), this);
    }
}
