/*
 * Gives the paged list base class the deal layout, HistoryListAdapter and a presenter whose
 * loadFourth request takes the base class's params unchanged. No extra narrows this list.
 */
package com.synevia.app.efwapp.ui.activity.village;

import android.content.Intent;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.village.TransactionHistoryModel;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.village.HistoryListAdapter;

/**
 * Paged list of village deals (efwapp/xiaoqu/bargainList). Prices are masked for guests by the
 * adapter. A row opens the deal's village.
 */
public class VillageTransactionListActivity extends BaseListPageActivity<TransactionHistoryModel> implements
        ListView2<TransactionHistoryModel>, BaseListAdapter.OnItemClickListener<TransactionHistoryModel> {
    private ListPresenter presenter;

    @Override
    protected void loadData() {
        super.loadData();
        // Adds no key beyond what super.loadData() leaves in params.
        presenter.loadFourth(params);
    }

    @Override
    public void onItemClick(TransactionHistoryModel item) {
        Intent intent = new Intent(this, VillageDetailActivity.class);
        // The deal's housedic_id goes under the extra key id, the same key VillageListActivity
        // fills with a village's ERP id.
        intent.putExtra("id", item.getHousedic_id());
        startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbarByResWithHome(R.string.tabs_village_deals_title, true);
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        layoutResId = R.layout.activity_village_history_transaction;
        // Bound to DESTROY, so the presenter's results stop reaching this activity once it is
        // destroyed.
        presenter = new ListPresenterImpl(bindUntilEvent(ActivityEvent.DESTROY), this);
        adapter = new HistoryListAdapter();
        adapter.setOnItemClickListener(this);
    }
}
