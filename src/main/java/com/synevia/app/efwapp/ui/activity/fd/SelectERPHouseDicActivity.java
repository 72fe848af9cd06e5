/*
 * Shows a paged list of house dictionary entries with a name search and returns the picked entry's
 * name and id to the caller. initExtras fills in the base list activity's settings: layout, no
 * count display, a presenter bound to the activity's lifetime, and an adapter that reports clicks
 * back here. Searching and paging share the inherited params map: the search box writes "name"
 * into it and reloads the first page, and loadData passes the same map to the presenter.
 */
package com.synevia.app.efwapp.ui.activity.fd;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.model.base.ERPHouseDic;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.fd.ChooseHouseDicAdapter;

public class SelectERPHouseDicActivity extends BaseListPageActivity<ERPHouseDic> implements ListView2<ERPHouseDic>, BaseListAdapter.OnItemClickListener<ERPHouseDic> {

    private ListPresenter presenter;

    private EditText searchEditText;

    @Override
    protected void loadData() {
        super.loadData();
        presenter.loadHouseDicList(params);
    }

    @Override
    public void onItemClick(ERPHouseDic dic) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when a focused view with a window token exists, which avoids
        // a null dereference when nothing has focus.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        Intent intent = new Intent();
        // The caller reads the result under the keys "villageName" and "id".
        intent.putExtra("villageName", dic.getName());
        intent.putExtra("id", dic.getId());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbarByResWithHome(R.string.address_name_title, true);
        searchEditText = findViewById(R.id.et_search);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke rewrites the filter and reloads from page one, so earlier pages
                // never mix with results for a different name.
                params.put("name", searchEditText.getText().toString());
                reloadFirstPage();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        // Configures fields the base class uses: no item count, this screen's layout, and a
        // presenter whose work is bound to this activity until DESTROY.
        showCount = false;
        layoutResId = R.layout.activity_choose_build_name;
        presenter = new ListPresenterImpl(bindUntilEvent(ActivityEvent.DESTROY), this);
        adapter = new ChooseHouseDicAdapter();
        adapter.setOnItemClickListener(this);
    }
}
