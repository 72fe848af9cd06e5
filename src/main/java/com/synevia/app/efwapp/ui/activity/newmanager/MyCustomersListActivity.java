/*
 * Shows a paged list of reported customers, optionally limited to one new-house project whose id
 * arrives in the "id" extra. initExtras reads that id, sets ten rows per page and creates the
 * presenter and adapter. loadData adds the project id and any search keyword to params before
 * loading.
 */
package com.synevia.app.efwapp.ui.activity.newmanager;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.base.BaseMListModel;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.ui.activity.base.BaseMListPageActivity;
import com.synevia.app.efwapp.ui.view.adapter.newmanage.MyCustomerListAdapter;

public class MyCustomersListActivity extends BaseMListPageActivity implements ListView2<BaseMListModel> {

    private ListPresenter presenter;
    private String keyword;
    private String newHouseId;

    @Override
    protected void loadData() {
        super.loadData();
        // newhouseID is sent only for a non-empty id, so opening the screen without an id sends no
        // project filter.
        if (!TextUtils.isEmpty(newHouseId)) {
            params.put("newhouseID", newHouseId);
        }
        if (keyword != null) {
            params.put("Keyword", keyword);
        }
        presenter.loadUploadList(params);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbarByResWithHome(R.string.myReportTitle, true);
        // The search box is wired only when no project id was given. This check relies on
        // initExtras having already read newHouseId.
        if (TextUtils.isEmpty(newHouseId)) {
            EditText editText = findViewById(R.id.edSearch);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    keyword = charSequence.toString();
                    reloadFirstPage();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        newHouseId = getIntent().getStringExtra("id");
        pageSize = 10;
        // With a project id the base layout stays in use. Only the unfiltered list gets the layout
        // in which initView looks up edSearch.
        if (TextUtils.isEmpty(newHouseId)) {
            layoutResId = R.layout.activity_my_bargains_list;
        }
        showCount = false;
        presenter = new ListPresenterImpl(bindUntilEvent(ActivityEvent.DESTROY), this);
        adapter = new MyCustomerListAdapter();
    }
}
