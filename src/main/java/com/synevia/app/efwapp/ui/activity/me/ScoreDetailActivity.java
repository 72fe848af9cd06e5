/*
 * Shows a paged list of score records on the shared list-page base, giving it a ScoreAdapter and a
 * ListPresenter that loads the pages. initExtras creates both of these, so loadData relies on
 * initExtras having run first. loadData lets the base class run its own step before passing params
 * to the presenter. A menu item opens the score rules page in WebViewActivity.
 */
package com.synevia.app.efwapp.ui.activity.me;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.model.me.ScoreModel;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.activity.base.WebViewActivity;
import com.synevia.app.efwapp.ui.view.adapter.me.ScoreAdapter;

public class ScoreDetailActivity
        extends BaseListPageActivity<ScoreModel>
        implements ListView2<ScoreModel> {

    private ListPresenter scorePresenter;

    @Override
    protected void loadData() {
        super.loadData();
        // params is the base class's request map; it is read after super.loadData, so any changes
        // made there are included in the request.
        scorePresenter.loadTenth(params);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbarByResWithHome(R.string.my_score_detail_title, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_score, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_score_rule) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", "积分规则");
            // Title and url are passed as extras for WebViewActivity to display.
            intent.putExtra("url", "https://m.site.example/service/app/rule.aspx");
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        // Bound until DESTROY, so requests still in flight when the activity is destroyed are
        // disposed of instead of calling back into it.
        scorePresenter = new ListPresenterImpl(bindUntilEvent(ActivityEvent.DESTROY),
                this);
        adapter = new ScoreAdapter();
    }
}
