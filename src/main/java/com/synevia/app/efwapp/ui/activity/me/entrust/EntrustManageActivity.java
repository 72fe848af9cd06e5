/*
 * Lists the user's own sale or rent entrustments and lets them publish a new one or delete one.
 * initExtras reads the isSale flag from the intent, defaulting to true, and builds the adapter and
 * both presenters. That flag then picks the toolbar title, the list query, the publish form and
 * the delete endpoint. A confirmed delete reaches onSuccess, and a publish form that returns
 * RESULT_OK reaches onActivityResult; both reload the first page so the list shows the change.
 */
package com.synevia.app.efwapp.ui.activity.me.entrust;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.synevia.app.efwapp.model.entrust.EntrustListModel;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.activity.entrust.EntrustRentActivity;
import com.synevia.app.efwapp.ui.activity.entrust.EntrustSaleActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.entrust.EntrustListAdapter;
import com.synevia.app.efwapp.ui.view.dialog.MsgDialogFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity：委托管理
 */

public class EntrustManageActivity extends BaseListPageActivity<EntrustListModel> implements ListView2<EntrustListModel>, EntrustListAdapter.OnBtnClickListener, SuccessView, BaseListAdapter.OnItemClickListener<EntrustListModel> {
    /**
     * Set once in initExtras; every choice between sale and rent reads it.
     */
    private boolean isSale;//是否出售
    private ListPresenter listPresenter;
    private MsgDialogFragment deleteDialog;
    private ActionPresenter dataRequester;

    @Override
    protected void loadData() {
        super.loadData();
        // params is the paging map kept by the base list page; the sale flag goes along so the
        // presenter queries the matching list.
        listPresenter.loadTwentyOneFlag(isSale, params);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbar((isSale) ? "委托售房" : "委托租房", true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled child screen leaves the list as it is; only an OK result, such as a published
        // entrustment, reloads it.
        if (resultCode != RESULT_OK) return;
        reloadFirstPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a confirmation that is still open so it does not outlive the activity;
        // clearing the item listener stops the adapter from calling back into this activity.
        if (deleteDialog != null && deleteDialog.getDialog() != null && deleteDialog.getDialog().isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
        adapter.setOnItemClickListener(null);
    }

    @Override
    public void onItemClick(EntrustListModel model) {

    }

    @Override
    public void onSuccess() {
        reloadFirstPage();
    }

    public void publish(View view) {
        // Request code 1 is not checked on return, so any OK result from either form reloads the
        // list.
        startActivityForResult((isSale) ? new Intent(this, EntrustSaleActivity.class) : new Intent(this, EntrustRentActivity.class), 1);
    }

    @Override
    public void onBtnClick(final EntrustListModel model) {
        // Ignores a second tap while the confirmation is already on screen, so only one dialog and
        // one delete can be pending at a time.
        if (deleteDialog != null && deleteDialog.getDialog() != null && deleteDialog.getDialog().isShowing())
            return;
        deleteDialog = MsgDialogFragment.newInstanceWithContent("是否确定删除此条委托？");
        deleteDialog.setBtnClickListener(new MsgDialogFragment.OnBtnClickListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("ID", model.getID());
                // The endpoint follows isSale, and the record goes by its "ID" key; the silent
                // request reports success through onSuccess, which reloads the list.
                dataRequester.requestPostSilent((isSale)?"/efwapp/WeiTuo/Delgrchushou":"/efwapp/WeiTuo/Delgrchuzu", map);
            }
        });
        deleteDialog.show(getSupportFragmentManager(), "delete");
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        showDivider = false;
        layoutResId = 2131492920;
        isSale = getIntent().getBooleanExtra("isSale", true);
        adapter = new EntrustListAdapter(isSale);
        adapter.setOnItemClickListener(this);
        ((EntrustListAdapter) adapter).setOnBtnClickListener(this);
        dataRequester = new ActionPresenterImpl(bindToLifecycle(), this);
        listPresenter = new ListPresenterImpl(bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY), this);
    }
}
