/*
 * Lists articles that match a keyword typed into a search box, built on the paged-list behaviour
 * of BaseListPageActivity. initExtras supplies the layout, the adapter and a presenter bound to
 * the activity's lifetime, and initView wires the search box. Every text change stores the keyword
 * and reloads the first page, and loadData puts that keyword into the request. Tapping a result
 * opens NewsDetailActivity in article mode.
 */
package com.synevia.app.efwapp.ui.activity.news;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.news.ArticleListModel;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.NewsListAdapter;

public class NewsSearchActivity extends BaseListPageActivity<ArticleListModel> implements ListView2<ArticleListModel>, BaseListAdapter.OnItemClickListener<ArticleListModel> {

    private ListPresenter searchPresenter;

    private String keyword;

    private EditText searchInput;

    @Override
    protected void loadData() {
        super.loadData();

        // The keyword is written into the shared params on each load, so the request always
        // carries the current input; before any typing it is the empty string set in initExtras.
        params.put("keyword", keyword);
        searchPresenter.loadFirst(params);
    }

    @Override
    public void onItemClick(ArticleListModel article) {
        Intent intent = new Intent(this, NewsDetailActivity.class);
        intent.putExtra("title", "资讯详情");
        intent.putExtra("articleId", article.getArticleID());
        intent.putExtra("articleTitle", article.getTitle());
        intent.putExtra("articleDesc", article.getSummary());
        intent.putExtra("articlePic", article.getImg());
        startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbar("搜索资讯", true);

        searchInput = findViewById(R.id.search_input);
        searchInput.setHint("搜索资讯");
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int i) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Reads the whole field rather than the changed slice, so each keystroke requests
                // the first page for the full current text.
                keyword = searchInput.getText().toString();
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

        layoutResId = R.layout.activity_news_search;

        // Binding until DESTROY ties the presenter's requests to this activity's lifetime.
        searchPresenter = new ListPresenterImpl(bindUntilEvent(ActivityEvent.DESTROY), this);

        adapter = new NewsListAdapter();
        adapter.setOnItemClickListener(this);

        // Starts empty so that loadData never sends a null keyword before the user types.
        keyword = "";
    }

}
