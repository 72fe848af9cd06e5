/*
 * Paged list of the user's own houses, built on BaseListPageActivity. initExtras creates the
 * presenter and the adapter, and each loadData sends the shared params through loadToVerSearch.
 * Tapping a row opens FDHouseDetailActivity; the toolbar add item opens AddFDHouseActivity. Both
 * are launched through editLauncher, and a RESULT_OK from either reloads the first page.
 */
package com.synevia.app.efwapp.ui.activity.fd;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.model.myhouse.ERPHouseListModel;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.fd.FDHouseListAdapter;

public class FDHouseListActivity extends BaseListPageActivity<ERPHouseListModel> implements ListView2<ERPHouseListModel>, BaseListAdapter.OnItemClickListener<ERPHouseListModel>{
    private ListPresenter listPresenter;

    @Override
    protected void loadData() {
        super.loadData();
        // The base class runs first; then the current params are sent through the presenter, whose
        // results come back through the ListView2 callbacks.
        listPresenter.loadToVerSearch(params);
    }

    @Override
    public void onItemClick(ERPHouseListModel listModel) {
        // Passes the five extras FDHouseDetailActivity reads in init. is_sell and checked_status
        // decide which controls and texts that screen shows.
        Intent i = new Intent(this, FDHouseDetailActivity.class)
                .putExtra("id", listModel.getId())
                .putExtra("is_sell", listModel.getIs_sell())
                .putExtra("checked_status", listModel.getChecked_status())
                .putExtra("house_dic", listModel.getHouse_dic())
                .putExtra("house_id", listModel.getHouse_id());
        editLauncher.launch(i);
    }

    /**
     * Registered as a field initializer so it exists before the activity starts. The detail screen
     * sets RESULT_OK after deleting or changing status, and that triggers the reload.
     */
    ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result !=null && result.getResultCode() == RESULT_OK) {
                        reloadFirstPage();
                    }
                }
            });

    @Override
    protected void initView() {
        super.initView();
        initToolbarByResWithHome(R.string.rent_house_prompt_148, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The add screen also goes through editLauncher, so a successful add refreshes the list.
        if (item.getItemId() == R.id.adds) {
            Intent i = new Intent(this, AddFDHouseActivity.class);
            editLauncher.launch(i);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        showDivider = false;
        showCount = false;
        // The presenter is created here rather than in loadData, so it exists before the first
        // page is requested. bindUntilEvent(DESTROY) ties its requests to the activity's lifetime.
        listPresenter = new ListPresenterImpl(bindUntilEvent(ActivityEvent.DESTROY), this);
        adapter = new FDHouseListAdapter();
        adapter.setOnItemClickListener(this);
    }
}
