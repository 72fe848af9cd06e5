/*
 * Generic base for paged list screens that also handles results. Subclasses run the request in
 * loadData using params and report back through onResult, onError or onComplete. onResult works
 * out the page count from the model's total on page 1, fills the adapter, toggles load-more and
 * ends the matching indicator. onError and onComplete undo a failed page advance. pageIndex,
 * pageCount and isRefreshing are shared by these callbacks, so each callback treats the page it
 * reports as the current pageIndex.
 */
package com.synevia.app.efwapp.ui.fragment.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.model.base.BaseListPageModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.widget.decoration.VerticalDividerDecoration;
import com.synevia.mylibraries.loading.LoadingHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述: 列表页面基类
 */
public class BaseListPageLazyLoadFragment<T extends BaseListPageModel> extends BaseLazyLoadFragment implements LoadingHelper.OnRetryListener, XRecyclerView.LoadingListener {

    private int pageIndex = 1;
    private int pageSize = 20;
    private int pageCount = 0;
    /**
     * Total item count taken from the first-page result, which also feeds the count text.
     */
    private int totalCount = 0;

    protected BaseListAdapter adapter;

    protected boolean autoLoad = true;/*自动加载*/
    protected int layoutResId = -1;/*布局id*/

    private XRecyclerView recyclerView;
    private LoadingHelper loadingHelper;/*页面状态管理*/

    protected boolean showEmptyText;/*显示空状态文本*/
    private TextView emptyTextView;/*空数据文本*/
    private boolean isRefreshing;
    /**
     * Passed to String.format with totalCount to build the emptyTextView text, and set from a
     * string resource in onCreateView.
     */
    private String pageTitle;
    private String keyword;
    protected boolean showScrollbar = true;/*显示滚动条*/

    private View rootView3 = null;
    protected boolean useCustomLayout;/*使用自定义布局*/
    protected RecyclerView.ItemDecoration itemDecoration = null;
    protected boolean showDivider = true;

    protected Map<String, Object> params = new HashMap<>();

    private void putPageParams() {
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);

    }

    private void initRecyclerView(View rootView) {
        emptyTextView = rootView.findViewById(2131297784);
        if (emptyTextView != null)
            emptyTextView.setVisibility(showEmptyText ? View.VISIBLE : View.GONE);

        recyclerView = rootView.findViewById(2131297486);
        recyclerView.setVerticalScrollBarEnabled(showScrollbar);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setLoadingMoreProgressStyle(0);
        recyclerView.setLoadingListener(this);
        if (!useCustomLayout) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            if (showDivider) {
                if (itemDecoration == null) {
                    itemDecoration = new VerticalDividerDecoration(getContext(), false);
                }
                recyclerView.addItemDecoration(itemDecoration);
            }
        } else {
            onConfigRecycler(recyclerView);
        }

        recyclerView.setAdapter(adapter);
        // The retry click on the error state reaches onRetry, which reloads from page 1.
        loadingHelper = new LoadingHelper(recyclerView);
        loadingHelper.setOnClickListener(this);

        //添加滚动事件
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // canScrollVertically(1) is false at the bottom, so every scroll event that
                // reaches the end rebinds the whole list.
                if (!recyclerView.canScrollVertically(1)) {
                    //已滚动到底部
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    protected void lazyLoad() {
        if (autoLoad) {
            loadPage();
        }
    }

    @Override
    public void onRetry() {
        reload();
    }

    protected void loadData() {

    }

    protected void loadPage() {
        // The full-page loader appears only for a fresh first load, because a refresh already
        // shows the header indicator.
        if (pageIndex == 1 && !isRefreshing) {
            if (emptyTextView != null) {
                emptyTextView.setText(2131821204);
            }
            //showloading
            loadingHelper.showLoading();
        }
        // pageCount 0 means unknown, so only a known count can stop paging here.
        if (pageIndex > pageCount && pageCount != 0) {
            recyclerView.setLoadingMoreEnabled(false);
        } else {
            loadData();
        }
    }

    public void onResult(T model) {
        // For example, a total of 45 with pageSize 20 gives 45 / 20 = 2 plus 1 for the remainder
        // of 5, so pageCount is 3, while a total of 40 gives exactly 2.
        if (pageIndex == 1) {//初始或刷新
            if (!isRefreshing) {
                loadingHelper.showContent();
            }
            totalCount = model.getCount();
            pageCount = totalCount / pageSize;
            if (totalCount % pageSize > 0) {
                pageCount += 1;
            }
            if (emptyTextView != null) {
                emptyTextView.setText(String.format(pageTitle, totalCount));
            }
        }
        // On a refresh that returned data, the old items are dropped before the new first page is
        // added.
        if (pageCount != 0 && isRefreshing) {
            adapter.clearItemsAndNotify();
        }
        // An empty first page closes the refresh header and shows the empty state in place of the
        // list.
        if (totalCount == 0 && pageIndex == 1) {//无数据,下拉刷新则重置到未初始时的状态
            if (isRefreshing) {
                isRefreshing = false;
                recyclerView.refreshComplete();
            }
            //空状态提示
            showEmptyState(loadingHelper);
        } else {
            // This is the last page, either because there is only one page or because pageIndex
            // has reached pageCount. For example, with pageCount 3, load-more turns off when page
            // 3 arrives.
            if(pageCount==1||pageCount==pageIndex){
                recyclerView.setLoadingMoreEnabled(false);
                adapter.addItems(model.getList());
                if (isRefreshing) {
                    isRefreshing = false;
                    recyclerView.refreshComplete();
                }
                adapter.notifyDataSetChanged();
            }else{
                // More pages remain, so load-more stays on and whichever indicator started this
                // request, refresh or load-more, is ended.
                recyclerView.setLoadingMoreEnabled(true);
                adapter.addItems(model.getList());
                if (isRefreshing) {
                    isRefreshing = false;
                    recyclerView.refreshComplete();
                } else {
                    recyclerView.loadMoreComplete();
                }
                adapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Subclasses can override this to show a different empty view, and the default uses two string
     * resources.
     */
    protected void showEmptyState(LoadingHelper loadingHelper) {
        loadingHelper.showEmpty(getString(2131821411), getString(2131820794));
    }

    public void resetPaging() {
        // The null check lets paging reset before a subclass has set the adapter.
        if (adapter != null) {
            adapter.clearItemsAndNotify();
        }
        pageIndex = 1;
        isRefreshing = false;
        params.put("pageIndex", 1);
        params.put("pageSize", pageSize);
        pageCount = 0;
        loadPage();
    }


    protected void reload() {
        if (!TextUtils.isEmpty(keyword)) {
            pageTitle = keyword;
        }
        params.clear();
        resetPaging();
    }


    public void onComplete() {
        // Runs when a request ends without reporting a result. A first load only hides the loader,
        // while any other load closes the refresh header or undoes the page advance, then shows a
        // message.
        if (pageIndex == 1 && !isRefreshing) {
            loadingHelper.hideLoading();
        } else {
            if (isRefreshing) {//加载中
                isRefreshing = false;
                recyclerView.refreshComplete();
            } else {
                // Undoes onLoadMore's increment so the next load-more requests the same page
                // again: a failed page 3 steps back to 2, and the next attempt asks for 3.
                pageIndex--;
                params.put("pageIndex", pageIndex);
                recyclerView.loadMoreComplete();
            }
            showToast(App.getAppContext().getResources().getString(2131821362));
        }

    }

    @Override
    public void onLoadMore() {
        isRefreshing = false;
        // The page advances before loadPage, and onError or onComplete steps it back if the
        // request fails.
        pageIndex++;
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        loadPage();
    }

    @Override
    public View getView() {
        return rootView3;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Default format for the count text shown in emptyTextView.
        pageTitle = getString(2131821011);
        onBeforeInflate();
        if (layoutResId != -1) {
            rootView3 = inflater.inflate(layoutResId, container, false);
        } else {
            rootView3 = inflater.inflate(2131493032, container, false);
        }
        /*设置分页*/
        putPageParams();
        /*初始化*/
        initRecyclerView(rootView3);
        onViewReady(rootView3);
        return rootView3;
    }

    public void onError(String error) {
        // A failed first load shows the error as a full-page state with retry, while later
        // failures keep the list and only show a toast.
        if (pageIndex == 1 && !isRefreshing) {//首页加载出错
            loadingHelper.showError(error);
        } else {
            if (isRefreshing) {//加载中
                isRefreshing = false;
                recyclerView.refreshComplete();
            } else {
                pageIndex--;
                params.put("pageIndex", pageIndex);
                recyclerView.loadMoreComplete();
            }
            showToast(error);
        }
    }

    @Override
    public void onRefresh() {
        if (!TextUtils.isEmpty(keyword)) {
            pageTitle = keyword;
        }
        params.clear();
        // Marking this as a refresh makes onResult clear the old items and close the header
        // instead of showing the full-page loader.
        isRefreshing = true;
        pageIndex = 1;
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        loadPage();
    }

    protected void onBeforeInflate() {

    }


    protected void onViewReady(View rootView) {

    }

    protected void onConfigRecycler(RecyclerView recyclerView) {

    }
}
