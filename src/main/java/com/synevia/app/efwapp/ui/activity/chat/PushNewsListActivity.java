/*
 * Lists pushed news articles in a paged list and opens an article's web page when an item is
 * tapped. initExtras sets the layout, adapter and a presenter bound to the activity until DESTROY.
 * loadData runs the base page's load, then fetches through loadSecond with the shared params. Each
 * result both feeds the list and stores its count in UserInfoStore.
 */
package com.synevia.app.efwapp.ui.activity.chat;

import android.content.Intent;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.msg.PushNewsModel;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.activity.news.NewsDetailActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.chat.PushNewsAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;

public class PushNewsListActivity extends BaseListPageActivity<PushNewsModel> implements ListView2<PushNewsModel>, BaseListAdapter.OnItemClickListener<PushNewsModel> {

    private ListPresenter presenter;

    @Override
    protected void loadData() {
        super.loadData();
        // The request map params comes from the base page and is sent after the base loadData has
        // run.
        presenter.loadSecond(params);
    }

    @Override
    public void onItemClick(PushNewsModel pushNewsModel) {
        Intent intent = new Intent(this, NewsDetailActivity.class);
        // Builds the article link from the add date, with its dashes and slashes dropped, plus the
        // article ID. For example, a date formatted as yyyy-MM-dd becomes yyyyMMdd, and ID 42 ends
        // the path with /napp42.html.
        String url = "https://m.realty.example/" + CommonUtils.formatDateOnly(pushNewsModel.getAddDate())
                .replace("-", "")
                .replace("/", "") + "/napp" + pushNewsModel.getArticleID() + ".html";
        String urlParam = "url=" + url;
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void onResult(PushNewsModel result) {
        super.onResult(result);
        // Each loaded page overwrites the count kept in UserInfoStore.
        UserInfoStore.setNCount(result.getCount());
    }

    @Override
    protected void initView() {
        super.initView();

        initToolbar("e房快讯", true);
    }

    @Override
    protected void initExtras() {
        super.initExtras();

        layoutResId = R.layout.activity_page_list;
        showDivider = false;
        showCount = false;

        // Binding until DESTROY ties the presenter's requests to this activity's life.
        presenter = new ListPresenterImpl(bindUntilEvent(ActivityEvent.DESTROY), this);

        // Registering this activity routes item taps to onItemClick.
        adapter = new PushNewsAdapter();
        ((BaseListAdapter) adapter).setOnItemClickListener(this);
    }
}
