/*
 * Lists news items for one new-house project, page by page, and opens an article screen for a
 * tapped item. The house id arrives in the launching intent under "id" and is read in initExtras.
 * It is then added to the shared params on every load, before the presenter's request goes out.
 * The toolbar menu also offers a chat entry.
 */
package com.synevia.app.efwapp.ui.activity.newhouse;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.newhouse.DynamicModel;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.activity.news.NewsDetailActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.newhouse.DynamicAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;

public class DynamicListActivity extends BaseListPageActivity<DynamicModel> implements
        ListView2<DynamicModel>, BaseListAdapter.OnItemClickListener<DynamicModel> {
    private ListPresenter presenter;
    private String houseId;

    @Override
    protected void loadData() {
        super.loadData();
        // Written on every load, so each page request carries the house id whatever the base class
        // put into params.
        params.put("id", houseId);
        presenter.loadStatusInfo(params);
    }

    @Override
    public void onItemClick(DynamicModel item) {
        Intent intent = new Intent(this, NewsDetailActivity.class);
        intent.putExtra("title", "动态详情");
        intent.putExtra("articleId", item.getArticleID());
        intent.putExtra("articleTitle", item.getTitle());
        // The article screen gets an empty picture value; only the id, title and summary come from
        // the item.
        intent.putExtra("articlePic", "");
        intent.putExtra("articleDesc", item.getSummary());
        startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbarByResWithHome(R.string.title_new_house_dynamic, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_online, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_chat) {
            // Handled by a shared helper; the event still passes on to the base class afterwards.
            CommonUtils.openConversationOrLogin(this);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        showCount = false;
        houseId = getIntent().getStringExtra("id");
        // Requests made through this presenter end when the activity is destroyed.
        presenter = new ListPresenterImpl(bindUntilEvent(ActivityEvent.DESTROY), this);
        adapter = new DynamicAdapter();
        adapter.setOnItemClickListener(this);
    }
}
