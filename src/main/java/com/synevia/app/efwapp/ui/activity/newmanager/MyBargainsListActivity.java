/*
 * Shows a paged list of the user's bargains with a search box, built on BaseMListPageActivity.
 * initExtras sets the layout, presenter and adapter. initView wires the search box so that each
 * text change stores the keyword and reloads from the first page. loadData adds that keyword to
 * the shared params before asking the presenter for a page.
 */
package com.synevia.app.efwapp.ui.activity.newmanager;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.base.BaseMListModel;
import com.synevia.app.efwapp.model.newmanager.MyBargainModel;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.ui.activity.base.BaseMListPageActivity;
import com.synevia.app.efwapp.ui.activity.base.ShowPicturesActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.newmanage.MyBargainListAdapter;

import java.util.ArrayList;

/**
 * 我的成交列表
 */
public class MyBargainsListActivity extends BaseMListPageActivity implements
        ListView2<BaseMListModel>, BaseListAdapter.OnItemClickListener<MyBargainModel.Bargain> {

    private ListPresenter presenter;
    private String keyword;

    @Override
    protected void loadData() {
        // After the base class fills params, the keyword is added once any text has been typed.
        // Clearing the box leaves an empty keyword, which is still sent.
        super.loadData();
        if (keyword != null) {
            params.put("Keyword", keyword);
        }
        presenter.loadFifteenth(params);
    }

    @Override
    public void onItemClick(MyBargainModel.Bargain item) {
        // Opens the picture viewer with a one-element list holding the bargain's image URL.
        ArrayList<String> urls = new ArrayList<>();
        urls.add(item.getBargainImg());
        Intent intent = new Intent(this, ShowPicturesActivity.class);
        intent.putExtra("urlList", urls);
        startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbarByResWithHome(R.string.myDealsTitle, true);
        EditText editText = findViewById(R.id.edSearch);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every character change starts a new first-page load.
                keyword = charSequence.toString();
                reloadFirstPage();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        showCount = false;
        layoutResId = R.layout.activity_my_bargains_list;
        // The presenter's requests are tied to the activity and end at DESTROY.
        presenter = new ListPresenterImpl(bindUntilEvent(ActivityEvent.DESTROY), this);
        adapter = new MyBargainListAdapter();
        adapter.setOnItemClickListener(this);
    }
}
