/*
 * Shows the user's own houses as a paged list and opens a detail screen for a tapped entry. The
 * base list activity drives paging and calls loadData, which hands the inherited params map to the
 * presenter. The presenter reports back through the ListView2 callbacks this class implements.
 * initExtras has to run before any load, because it creates the presenter that loadData uses and
 * the adapter the base class shows.
 */
package com.synevia.app.efwapp.ui.activity.myhouse;

import android.content.Intent;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.myhouse.ERPHouseListModel;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.myhouse.ERPHouseListAdapter;

/**
 * 我的房产
 */

public class MyHouseActivity extends BaseListPageActivity<ERPHouseListModel> implements
        ListView2<ERPHouseListModel>, BaseListAdapter.OnItemClickListener<ERPHouseListModel> {
    private ListPresenter presenter;

    @Override
    public void reloadFirstPage() {
        super.reloadFirstPage();
        // Marks the result as OK, so a caller that started this screen for a result learns that
        // the list was reloaded.
        setResult(RESULT_OK);
    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.loadSeventhWant(params);
    }

    @Override
    public void onItemClick(ERPHouseListModel item) {
        // The detail screen reads the house id back under the key "id".
        startActivity(new Intent(this, MyHouseDetailActivity.class)
                .putExtra("id", item.getId()));

    }

    @Override
    protected void initView() {
        super.initView();
        initToolbarByResWithHome(R.string.title_my_house, true);
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        showDivider = false;
        showCount = false;
        presenter = new ListPresenterImpl(bindUntilEvent(ActivityEvent.DESTROY), this);
        adapter = new ERPHouseListAdapter();
        adapter.setOnItemClickListener(this);
    }
}
