/*
 * Gives the paged list base class its village layout, adapter and presenter, and sends each page
 * request through loadXiaoquList with the base class's params. The keyword extra is read once in
 * initExtras and added again on every load.
 */
package com.synevia.app.efwapp.ui.activity.village;

import android.content.Intent;
import android.text.TextUtils;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.village.VillageListModel;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.village.VillageListAdapter;

/**
 * Paged list of villages, optionally narrowed by the "keyword" extra (SearchActivity). A row opens
 * the village's detail by its ERP id.
 */
public class VillageListActivity extends BaseListPageActivity<VillageListModel> implements
        ListView2<VillageListModel>, BaseListAdapter.OnItemClickListener<VillageListModel> {
    private ListPresenter presenter;
    private String keyword;

    @Override
    protected void loadData() {
        super.loadData();
        // onRefresh clears params, so the keyword is put back on every load.
        if (!TextUtils.isEmpty(keyword)) {
            // An empty or absent keyword adds no key, so the unfiltered list is requested.
            params.put("keyword", keyword);
        }
        presenter.loadXiaoquList(params);
    }

    @Override
    public void onItemClick(VillageListModel item) {
        Intent intent = new Intent(this, VillageDetailActivity.class);
        // The detail screen receives the village's ERP id under the extra key id.
        intent.putExtra("id", item.getERPID());
        startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbarByResWithHome(R.string.tabs_village_list_title, true);
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        layoutResId = R.layout.activity_village_list;
        keyword = getIntent().getStringExtra("keyword");
        // Bound to the DESTROY event, so results that arrive after the activity is destroyed are
        // dropped.
        presenter = new ListPresenterImpl(bindUntilEvent(ActivityEvent.DESTROY), this);
        adapter = new VillageListAdapter();
        // Row taps come back to onItemClick in this activity.
        adapter.setOnItemClickListener(this);
    }
}
