/*
 * Lists the user's posted house and customer records for one guest type and allows editing and
 * deleting them. initExtras reads an optional title and the guestType (default 1) from the intent
 * and builds the adapter and both presenters; loadData adds that type to every page request.
 * Tapping a row opens ZjsDetailActivity for editing, and the delete control asks for confirmation
 * before it posts the delete. A successful delete, or an OK result from the edit screen, reloads
 * the first page.
 */
package com.synevia.app.efwapp.ui.activity.me.personal;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.synevia.app.efwapp.model.base.BaseMListModel;
import com.synevia.app.efwapp.model.me.MyZjsModel;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.activity.base.BaseMListPageActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.me.MyZjsListAdapter;
import com.synevia.app.efwapp.ui.view.dialog.MsgDialogFragment;

import java.util.HashMap;
import java.util.Map;

public class MyZjsListActivity extends BaseMListPageActivity implements ListView2<BaseMListModel>, SuccessView, BaseListAdapter.OnItemClickListener<MyZjsModel.Zjs>, MyZjsListAdapter.OnZjsClickListener {
    private ListPresenter listPresenter;
    private ActionPresenter requester;
    /**
     * Sent to the server as "guesttype" on every load; it is 1 when the intent does not carry it.
     */
    private int guestType;
    private String title;
    private MsgDialogFragment deleteDialog;

    @Override
    protected void loadData() {
        super.loadData();
        // Put into params on every load, not just once, so each page request, including a reload
        // of the first page, carries the filter.
        params.put("guesttype", guestType);
        listPresenter.loadEightAgentH(params);
    }

    @Override
    public void onItemClick(MyZjsModel.Zjs model) {
        Intent intent = new Intent(this, ZjsDetailActivity.class);
        intent.putExtra("model", model);
        // ZjsDetailActivity returns RESULT_OK after a saved edit, and onActivityResult turns that
        // into a reload.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void initView() {
        super.initView();
        // A title passed in by the caller wins; without one, the toolbar falls back to a string
        // resource.
        if (TextUtils.isEmpty(title))
            initToolbarByResWithHome(2131822329, true);
        else
            initToolbar(title, true);
    }

    @Override
    public void onZjsClick(final MyZjsModel.Zjs zjs) {
        // Blocks a second confirmation while one is showing, so a single delete is pending at a
        // time.
        if (deleteDialog != null && deleteDialog.getDialog() != null && deleteDialog.getDialog().isShowing())
            return;
        deleteDialog = MsgDialogFragment.newInstanceWithContent("是否确定删除此条发布？");
        deleteDialog.setBtnClickListener(new MsgDialogFragment.OnBtnClickListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("id", zjs.getId());
                // The record goes by its lowercase "id" key; on success, onSuccess reloads the
                // list.
                requester.requestPost("GR_EFW_Guest/Delete", map);
            }
        });
        deleteDialog.show(getSupportFragmentManager(), "deletezjs");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        reloadFirstPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (deleteDialog != null && deleteDialog.getDialog() != null && deleteDialog.getDialog().isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
    }

    @Override
    public void onSuccess() {
        reloadFirstPage();
        // RESULT_OK tells the screen that opened this list that the data changed, so it can
        // refresh as well.
        setResult(RESULT_OK);
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        title = getIntent().getStringExtra("title");
        guestType = getIntent().getIntExtra("guestType", 1);
        showCount = false;
        showDivider = false;
        requester = new ActionPresenterImpl(bindToLifecycle(), this);
        listPresenter = new ListPresenterImpl(bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY), this);
        adapter = new MyZjsListAdapter();
        ((MyZjsListAdapter) adapter).setOnZjsClickListener(this);
        adapter.setOnItemClickListener(this);
    }
}
