/*
 * Browses a company's department tree one level at a time, listing the users and sub-departments
 * under the current parent and acting on them. deptPath is the breadcrumb from the company down to
 * the shown department; its last entry is the current department, and the title strip draws it.
 * Tapping a department pushes it onto the path, and tapping a title or pressing back trims the
 * path; each of these sets parentId and reloads. Each load sends ParentID and Keyword to the list
 * presenter, whose result refills the shared lists in place. Selecting a user switches the bottom
 * tabs to user actions; otherwise they act on the current department, and deletes go through
 * apiClient and end in onSuccess.
 */
package com.synevia.app.efwapp.ui.activity.newmanager;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.newmanager.DeptItem;
import com.synevia.app.efwapp.model.newmanager.OrganizationListModel;
import com.synevia.app.efwapp.model.newmanager.UserItem;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.network.presenter.OrganizationListPresenterImpl;
import com.synevia.app.efwapp.network.presenter.OrganizationListView;
import com.synevia.app.efwapp.network.presenter.OrganizationQuery;
import com.synevia.app.efwapp.ui.activity.base.BaseListActivity;
import com.synevia.app.efwapp.ui.activity.me.ChangePwdActivity;
import com.synevia.app.efwapp.ui.view.adapter.organization.OrganizationListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.organization.OrganizationTitleAdapter;
import com.synevia.app.efwapp.ui.view.dialog.MsgDialogFragment;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrganizationListActivity extends BaseListActivity implements View.OnClickListener, SuccessView, OrganizationTitleAdapter.TitleClickListener, OrganizationListView, OrganizationListAdapter.ItemSelectionListener, MsgDialogFragment.OnBtnClickListener {

    private OrganizationQuery presenter;
    private ActionPresenter apiClient;

    /**
     * These are the same list objects the OrganizationListAdapter was built with, so they are
     * cleared and refilled in place, never reassigned.
     */
    private List<UserItem> userMembers;
    private List<DeptItem> deptMembers;
    /**
     * Shared with the title adapter. Many actions read its last entry, so it must hold at least
     * the company before a department tab is used; it stays empty only when the launch intent
     * carries no company.
     */
    private List<DeptItem> deptPath;

    private DeptItem company;
    /**
     * Non-null while a user row is selected; it decides what each of the four tabs does.
     */
    private UserItem selectedUser;

    private TextView[] tabViews;
    private RecyclerView titleRecycler;
    private MsgDialogFragment deleteDialog;

    private OrganizationTitleAdapter titleAdapter;
    private EditText searchEdit;

    /**
     * Stays 0 as the ParentID when no company extra is given.
     */
    private int parentId = 0;
    private String keyword = "";

    /**
     * Relabels only the first three tabs, for user actions: change password, delete user and
     * change department. The fourth tab keeps its layout text and, while a user is selected, edits
     * that user.
     */
    private void setUserTabs() {
        Drawable basepic = getResources().getDrawable(R.mipmap.update_password);
        tabViews[0].setCompoundDrawablesWithIntrinsicBounds(null, basepic, null, null);
        tabViews[0].setCompoundDrawablePadding(CommonUtils.dpToPx(5.0F));
        tabViews[0].setText(R.string.sm_update_pwd);

        basepic = getResources().getDrawable(R.mipmap.delete);
        tabViews[1].setCompoundDrawablesWithIntrinsicBounds(null, basepic, null, null);
        tabViews[1].setCompoundDrawablePadding(CommonUtils.dpToPx(5.0F));
        tabViews[1].setText(R.string.sm_delete_user);

        basepic = getResources().getDrawable(R.mipmap.update_organization);
        tabViews[2].setCompoundDrawablesWithIntrinsicBounds(null, basepic, null, null);
        tabViews[2].setCompoundDrawablePadding(CommonUtils.dpToPx(5.0F));
        tabViews[2].setText(R.string.sm_update_dept);
    }

    private void setDeptTabs() {
        // Leaving user mode here keeps selectedUser and the tab labels in step; every caller that
        // returns to department actions goes through this method.
        selectedUser = null;
        Drawable basepic = getResources().getDrawable(R.mipmap.add_customer);
        tabViews[0].setCompoundDrawablesWithIntrinsicBounds(null, basepic, null, null);
        tabViews[0].setCompoundDrawablePadding(CommonUtils.dpToPx(5.0F));
        tabViews[0].setText(R.string.sm_add_dept);

        basepic = getResources().getDrawable(R.mipmap.add_user);
        tabViews[1].setCompoundDrawablesWithIntrinsicBounds(null, basepic, null, null);
        tabViews[1].setCompoundDrawablePadding(CommonUtils.dpToPx(5.0F));
        tabViews[1].setText(R.string.sm_add_user);

        basepic = getResources().getDrawable(R.mipmap.delete);
        tabViews[2].setCompoundDrawablesWithIntrinsicBounds(null, basepic, null, null);
        tabViews[2].setCompoundDrawablePadding(CommonUtils.dpToPx(5.0F));
        tabViews[2].setText(R.string.sm_update_current_dept);
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // Both values are put on every load so the query follows the latest breadcrumb level and
        // search text.
        params.put("ParentID", parentId);
        params.put("Keyword", keyword);
        presenter.query(params);
    }

    @Override
    public void onResult(OrganizationListModel model) {
        stateHelper.finishLoading();
        // A null model shows the error state and keeps the previous rows. Otherwise both lists are
        // replaced, and a missing part leaves its list empty.
        if (null == model) {
            stateHelper.showError();
        } else {
            userMembers.clear();
            deptMembers.clear();
            if (null != model.getUserMember()) {
                userMembers.addAll(model.getUserMember());
            }
            if (null != model.getUserDept()) {
                deptMembers.addAll(model.getUserDept());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUserSelected(UserItem user) {
        // There are three cases. Tapping another user while one is already selected only swaps the
        // target, because the user tabs are already showing. A first selection switches to the
        // user tabs. A deselection returns to the department tabs.
        if (null != selectedUser && user.isSelected()) {
            selectedUser = user;
        } else if (user.isSelected()) {
            selectedUser = user;
            setUserTabs();
        } else {
            selectedUser = null;
            setDeptTabs();
        }
    }

    @Override
    public void onConfirm() {
        deleteDialog.dismiss();
        Map<String, Object> params = new HashMap<>();
        // With no selected user, the dialog was for the current department, which is the last
        // breadcrumb entry; the follow-up happens in onSuccess.
        if (null == selectedUser) {
            // delete dept
            params.put("ID", deptPath.get(deptPath.size() - 1).getID());
            apiClient.requestPostSilent("New_User/DeleteCompanyAndDept", params);
        } else {
            params.put("userid", selectedUser.getUserid());
            apiClient.requestPostSilent("New_User/DeleteAgent", params);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbarByResWithHome(R.string.title_op_organization, true);
        searchEdit = findViewById(R.id.input_keyword);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke stores the text and reloads the current level.
                keyword = s.toString();
                reloadData();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        titleRecycler = findViewById(R.id.list_title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        titleRecycler.setLayoutManager(layoutManager);
        // titleAdapter is built in initExtras and must already exist at this point.
        titleRecycler.setAdapter(titleAdapter);

        tabViews = new TextView[4];
        tabViews[0] = findViewById(R.id.op_1);
        tabViews[1] = findViewById(R.id.op_2);
        tabViews[2] = findViewById(R.id.op_3);
        tabViews[3] = findViewById(R.id.op_4);
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setOnClickListener(this);
        }
    }

    @Override
    public void onTitleClicked(DeptItem title, int position) {
        // Keeps entries 0 to position. With the path [company, A, B], tapping A at position 1
        // leaves [company, A] and loads A's children.
        List<DeptItem> items = new ArrayList();
        for (int i = 0; i <= position; i++) {
            items.add(deptPath.get(i));
        }
        deptPath.clear();
        deptPath.addAll(items);
        titleAdapter.notifyDataSetChanged();
        parentId = title.getID();
        reloadData();
        setDeptTabs();
    }

    @Override
    public void onDeptSelected(DeptItem dept) {
        // Loads the tapped department's children, then pushes it onto the breadcrumb and scrolls
        // the title strip to the new last entry.
        parentId = dept.getID();
        reloadData();
        setDeptTabs();
        deptPath.add(dept);
        titleAdapter.notifyDataSetChanged();
        titleRecycler.smoothScrollToPosition(deptPath.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 adds a department, 3 adds a user, 5 changes a user's department and 2
        // edits the current department. Any other code does nothing here.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1:
            case 3:
                reloadData();
                break;
            case 5:
                // The selection is dropped and the department tabs restored before the list
                // reloads.
                selectedUser = null;
                setDeptTabs();
                reloadData();
                break;
            case 2:
                // the edited department replaces the last breadcrumb entry
                DeptItem dept = data.getParcelableExtra("dept");
                deptPath.remove(deptPath.size() - 1);
                deptPath.add(dept);
                titleAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With only the company left, back leaves the screen. Otherwise it moves up one level: the
        // path [company, A, B] loads A's children and becomes [company, A].
        if (deptPath.size() <= 1) {
            super.onBackPressed();
        } else {
            parentId = deptPath.get(deptPath.size() - 2).getID();
            reloadData();
            setDeptTabs();
            deptPath.remove(deptPath.size() - 1);
            titleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab's action depends on selectedUser. Results for request codes 1, 2, 3 and 5 come
        // back to onActivityResult.
        switch (v.getId()) {
            case R.id.op_1:
                if (null == selectedUser) {
                    Intent intent = new Intent(this, AddEditDeptActivity.class);
                    intent.putExtra("dept", deptPath.get(deptPath.size() - 1));
                    intent.putExtra("isAdd", true);
                    startActivityForResult(intent, 1);
                } else {
                    // change password
                    Intent intent = new Intent(this, ChangePwdActivity.class);
                    intent.putExtra("userid", selectedUser.getUserid());
                    intent.putExtra("isOrganization", true);
                    startActivity(intent);
                }
                break;
            case R.id.op_2:
                if (null == selectedUser) {
                    Intent intent = new Intent(this, AddEditUserActivity.class);
                    intent.putExtra("dept", deptPath.get(deptPath.size() - 1));
                    intent.putExtra("isAdd", true);
                    startActivityForResult(intent, 3);
                } else {
                    // Returns early so that a second delete dialog is not opened while one is
                    // still showing.
                    if (null != deleteDialog && null != deleteDialog.getDialog() && deleteDialog.getDialog().isShowing())
                        return;
                    deleteDialog = MsgDialogFragment.newInstanceWithContent("是否确定删除此员工？");
                    deleteDialog.setBtnClickListener(this);
                    deleteDialog.show(getSupportFragmentManager(), "deleteuser");
                }
                break;
            case R.id.op_3:
                if (null == selectedUser) {
                    // The same guard applies to the department delete dialog; both dialogs reuse
                    // the deleteDialog field and confirm through onConfirm.
                    if (null != deleteDialog && null != deleteDialog.getDialog() && deleteDialog.getDialog().isShowing())
                        return;
                    deleteDialog = MsgDialogFragment.newInstanceWithContent("是否确定删除此部门？");
                    deleteDialog.setBtnClickListener(this);
                    deleteDialog.show(getSupportFragmentManager(), "deletedept");
                } else {
                    Intent intent = new Intent(this, ChangeDeptActivity.class);
                    intent.putExtra("company", company);
                    intent.putExtra("userid", selectedUser.getUserid());
                    startActivityForResult(intent, 5);
                }
                break;
            case R.id.op_4:
                if (null == selectedUser) {
                    Intent intent = new Intent(this, AddEditDeptActivity.class);
                    intent.putExtra("dept", deptPath.get(deptPath.size() - 1));
                    intent.putExtra("isAdd", false);
                    startActivityForResult(intent, 2);
                } else {
                    Intent intent = new Intent(this, AddEditUserActivity.class);
                    intent.putExtra("user", selectedUser);
                    intent.putExtra("isAdd", false);
                    startActivityForResult(intent, 4);
                }
                break;
        }
    }

    @Override
    public void onSuccess() {
        // apiClient is used here only for the two delete requests. After a department delete, the
        // screen steps up a level exactly as back does, and leaves the screen if only the company
        // remains. After a user delete, the selection is cleared and the level reloaded.
        if (null == selectedUser) {
            onBackPressed();
        } else {
            selectedUser = null;
            setDeptTabs();
            reloadData();
        }
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        showCount = false;
        showDivider = false;
        pullRefreshEnabled = false;
        layoutResId = R.layout.item_organization;
        userMembers = new ArrayList<>();
        deptMembers = new ArrayList<>();
        deptPath = new ArrayList<>();
        // Without a company extra, deptPath stays empty and parentId stays 0.
        company = getIntent().getParcelableExtra("company");
        if (null != company) {
            parentId = company.getID();
            deptPath.add(company);
        }
        // The lists are created before the adapters that hold them, so later in-place updates
        // reach the adapters.
        titleAdapter = new OrganizationTitleAdapter(deptPath);
        adapter = new OrganizationListAdapter(this, userMembers, deptMembers);
        titleAdapter.setOnItemClickListener(this);
        ((OrganizationListAdapter) adapter).setOnItemListener(this);
        presenter = new OrganizationListPresenterImpl(this);
        // apiClient is bound to the activity lifecycle and reports back through onSuccess.
        apiClient = new ActionPresenterImpl(bindToLifecycle(), this);
    }
}
