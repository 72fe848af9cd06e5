/*
 * Base for a paged list on an XRecyclerView. It keeps pageIndex, pageSize and the total page
 * count, and puts the page keys into params for the subclass's loadData. The call order is
 * onCreate, initExtras, layout, initView, updateLoadState and loadData; the subclass then calls
 * onResult, onError or onComplete. Pull-to-refresh restarts at page 1 with isRefreshing set, and
 * load-more increments pageIndex. The pair pageIndex/isRefreshing decides whether feedback goes to
 * the full-screen LoadingHelper or to the list's refresh and load-more indicators.
 */
package com.synevia.app.efwapp.ui.activity.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.base.BaseListPageModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.widget.decoration.VerticalDividerDecoration;
import com.synevia.mylibraries.loading.LoadingHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 列表分页基类
 */


public class BaseListPageActivity<T extends BaseListPageModel> extends BaseActivity implements LoadingHelper.OnRetryListener,
        XRecyclerView.LoadingListener {

    /**
     * Sent as "pageSize" and used as the divisor when totalPages is computed.
     */
    protected int pageSize = 20;
    /**
     * One-based; page 1 together with isRefreshing false marks a first load or a reset.
     */
    protected int pageIndex = 1;

    /**
     * Both totals are computed only when a page-1 result arrives, and stay 0 until then.
     */
    private int totalPages = 0;
    private int totalCount = 0;

    protected boolean isRefreshing;
    /**
     * When true, initCustomLayout must set up the layout manager, and no divider is added.
     */
    protected boolean useCustomLayout;
    protected boolean showCount;
    protected boolean showDivider = true;
    /**
     * When true the subclass sets its own content view; because initView runs right after, that
     * has to happen in initExtras.
     */
    protected boolean skipContentView = false;
    protected boolean showEmptyHint = true;

    private String countFormat;
    private String defaultCountFormat;

    private TextView countView;

    protected XRecyclerView recyclerView;
    protected BaseListAdapter adapter;
    protected LoadingHelper stateHelper;

    /**
     * onRefresh and resetAndLoad clear this map and then re-add only the page keys, so any other
     * entries are lost at those points.
     */
    protected Map<String, Object> params = new HashMap<>();

    protected int layoutResId = -1;

    protected RecyclerView.ItemDecoration itemDecoration = null;

    @Override
    public void onRefresh() {
        if (!TextUtils.isEmpty(defaultCountFormat)) {
            countFormat = defaultCountFormat;
        }
        params.clear();
        // isRefreshing makes updateLoadState skip the full-screen loader, since the pull indicator
        // is already showing.
        isRefreshing = true;
        pageIndex = 1;
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        updateLoadState();
    }

    @Override
    public void onLoadMore() {
        isRefreshing = false;
        // A failed load-more steps this back in onError, so the next attempt asks for the same
        // page again.
        pageIndex++;
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        updateLoadState();
    }

    protected void loadData(){

    }

    protected void initExtras(){

    }

    protected void initCustomLayout(RecyclerView recyclerView){

    }

    private void updateLoadState() {
        //第一页和不是下拉刷新的时候才显示加载，
        //防止重复调用
        if (pageIndex == 1 && !isRefreshing) {
            if (countView != null) {
                countView.setText(2131821204);
            }
            stateHelper.showLoading();
        }

        // Past the last known page, load-more is switched off and loadData is not called. For
        // example, with 45 records and pageSize 20 there are 3 pages, so a request for page 4 only
        // disables load-more.
        if (pageIndex == 1 || pageIndex <= totalPages) {
            loadData();
        } else {
            recyclerView.setLoadingMoreEnabled(false);
        }
    }

    protected void initView() {
        countView = findViewById(R.id.count_view);
        //当前页设置是否显示记录数
        if (countView != null) {
            countView.setVisibility(showCount ? View.VISIBLE : View.GONE);
        }
        recyclerView = findViewById(R.id.content_view);
        if (!useCustomLayout){
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            if (showDivider) {
                if (itemDecoration == null) {
                    itemDecoration = new VerticalDividerDecoration(this);
                }
                recyclerView.addItemDecoration(itemDecoration);
            }
        }else {
            initCustomLayout(recyclerView);
        }
        recyclerView.setLoadingMoreProgressStyle(0);
        // Routes the list's pull and load-more gestures to onRefresh and onLoadMore.
        recyclerView.setLoadingListener(this);

        recyclerView.setAdapter(adapter);

        stateHelper = new LoadingHelper(recyclerView);
        stateHelper.setOnClickListener(this);

    }

    private void putPageParams() {
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countFormat = getString(2131821011);

        // Runs before the layout is chosen, so a subclass can set layoutResId, skipContentView,
        // adapter and the display flags here.
        initExtras();

        if (!skipContentView) {
            if (layoutResId != -1){
                setContentView(layoutResId);
            }else {
                setContentView(2131492949);
            }
        }

        // Seeds page 1 into params so the first loadData call already carries the page keys.
        putPageParams();
        initView();
        updateLoadState();
    }

    public void onError(String message) {
        // A failure on the first load shows the full error view, whose retry reaches onRetry. A
        // failure during pull or load-more stops that indicator and shows a toast instead.
        if (pageIndex == 1 && !isRefreshing) {
            stateHelper.showError(message);
        } else {
            if (isRefreshing) {
                isRefreshing = false;
                recyclerView.refreshComplete();
            } else {
                recyclerView.loadMoreComplete();
                pageIndex--;
            }
            showToast(message);
        }
    }

    public void onResult(T model) {
        if (pageIndex == 1) {
            if (!isRefreshing) {
                stateHelper.hideLoading();
            }
            totalCount = model.getCount();
            //计算总页数
            totalPages = totalCount / pageSize;
            if (totalCount % pageSize > 0) {
                totalPages = totalPages + 1;
            }
            if (countView != null) {
                countView.setText(String.format(countFormat, totalCount));
            }
        }

        // During a refresh that returned data, the old rows are cleared before the new page is
        // appended, so the list is replaced rather than extended.
        if (totalCount != 0 && isRefreshing) {
            adapter.clearItemsAndNotify();
        }

        // Three outcomes: no records at all leads to the empty state; the last page appends and
        // disables load-more; any earlier page appends and keeps load-more enabled.
        if (totalCount == 0 && pageIndex == 1) {
            if (isRefreshing) {
                isRefreshing = false;
                recyclerView.refreshComplete();
            }
            showEmptyState(stateHelper);
        } else if (totalPages == 1 || totalPages == pageIndex) {
            //此处代表无下一页
            adapter.addItems(model.getList());
            if (isRefreshing) {
                isRefreshing = false;
                recyclerView.refreshComplete();
            }
            recyclerView.setLoadingMoreEnabled(false);
            adapter.notifyDataSetChanged();
        } else {
            //此处代表有下一页
            adapter.addItems(model.getList());
            if (isRefreshing) {
                isRefreshing = false;
                recyclerView.refreshComplete();
            } else {
                recyclerView.loadMoreComplete();
            }
            recyclerView.setLoadingMoreEnabled(true);
            adapter.notifyDataSetChanged();
        }
    }

    public void onComplete() {
        // Follows the same branching as onError but shows a fixed message resource instead of a
        // passed message.
        if (pageIndex == 1 && !isRefreshing) {
            stateHelper.hideLoading();
        } else {
            if (isRefreshing) {
                isRefreshing = false;
                recyclerView.refreshComplete();
            } else {
                recyclerView.loadMoreComplete();
                pageIndex--;
            }
            showError(2131821413);
        }
    }

    @Override
    public void onRetry() {
        resetAndLoad();
    }

    public void reloadFirstPage() {
        // Unlike resetAndLoad, this keeps any extra params. Setting isRefreshing to false makes
        // updateLoadState show the full-screen loader.
        pageIndex = 1;
        isRefreshing = false;
        params.put("pageIndex", 1);
        params.put("pageSize", pageSize);
        updateLoadState();
        adapter.clearItemsAndNotify();
    }

    protected void resetAndLoad() {
        if (!TextUtils.isEmpty(defaultCountFormat)) {
            countFormat = defaultCountFormat;
        }
        params.clear();
        reloadFirstPage();
    }


    /**
     * Can be overridden; when showEmptyHint is false, nothing is shown for an empty result.
     */
    protected void showEmptyState(LoadingHelper stateHelper) {
        if (showEmptyHint) {
            stateHelper.showEmptyWithAction(getString(2131821411),
                    getString(2131820794));
        }
    }

}
