/*
 * Shows a paged, lazily loaded list of articles for one class id and opens a detail screen for a
 * tapped item. The class id goes from newInstance into the fragment arguments. onBeforeInflate
 * reads it back and builds the adapter and a presenter bound to the fragment's DESTROY event.
 * loadData then puts the class id into the inherited params map before asking the presenter for
 * the first page. The tapped article is kept so that onActivityResult can raise its view count
 * locally and redraw the list.
 */
package com.synevia.app.efwapp.ui.fragment.news;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.model.news.ArticleListModel;
import com.synevia.app.efwapp.ui.activity.news.NewsDetailActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseListPageLazyLoadFragment;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.NewsListAdapter;

public class NewsListFragment extends BaseListPageLazyLoadFragment<ArticleListModel> implements ListView2<ArticleListModel>, BaseListAdapter.OnItemClickListener<ArticleListModel> {
    private String classId;
    private ArticleListModel selectedArticle;
    ListPresenter presenter;

    public static NewsListFragment newInstance(String classId) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        // The class id is stored under the key "type", and onBeforeInflate reads that same key, so
        // the two must change together.
        args.putString("type", classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onBeforeInflate() {
        super.onBeforeInflate();
        showDivider = false;
        if (getArguments() != null) {
            classId = getArguments().getString("type");
        }
        adapter = new NewsListAdapter();
        adapter.setOnItemClickListener(this);
        // The presenter is tied to the DESTROY event, so its work is bound to this fragment's
        // lifetime, and this view gets the loaded pages.
        presenter = new ListPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The class id and an empty keyword are added to the params map that super.loadData has
        // already prepared, before the first page is requested.
        params.put("ClassID", classId);
        params.put("keyword", "");
        presenter.loadFirst(params);
    }

    @Override
    public void onItemClick(ArticleListModel model) {
        selectedArticle = model;
        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
        intent.putExtra("title", "资讯详情");
        intent.putExtra("articleId", model.getArticleID());
        intent.putExtra("articleTitle", model.getTitle());
        intent.putExtra("articleDesc", model.getSummary());
        intent.putExtra("articlePic", model.getImg());
        // Request code 1 is the one onActivityResult checks before it touches selectedArticle.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // The view count is a string, so it is parsed, incremented and written back: "41"
            // becomes "42". This runs for any result code, including a cancelled return.
            int oldNum = Integer.valueOf(selectedArticle.getViewNum()) + 1;
            selectedArticle.setViewNum(String.valueOf(oldNum));
            adapter.notifyDataSetChanged();
        }
    }
}
