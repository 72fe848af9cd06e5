/*
 * Base for paged list screens that inflates a layout holding an XRecyclerView and wires up
 * pull-to-refresh, load-more and retry. Page number and page size are kept in the shared params
 * map, which subclasses read in loadData. lazyLoad starts the first page once the fragment is
 * visible, while onRefresh, onLoadMore and reload each update pageIndex and params before going
 * through loadPage. Nothing here handles results or ends the refresh or load-more indicator, so
 * subclasses do that.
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

import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.widget.decoration.VerticalDividerDecoration;
import com.synevia.mylibraries.loading.LoadingHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述: 基础列表分页加载类（使用key）
 */
public class BaseListKeyPageLazyLoadFragment extends BaseLazyLoadFragment implements LoadingHelper.OnRetryListener, XRecyclerView.LoadingListener {

    /**
     * Pages are 1-based, and 1 means the first page.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * 0 means the page count is unknown, and loadPage only stops paging once it is non-zero.
     */
    private int pageCount = 0;

    /**
     * The subclass must set this before initRecyclerView attaches it, for example in
     * onBeforeInflate, because the scroll listener and resetPaging also use it.
     */
    protected BaseListAdapter adapter;

    protected boolean autoLoad = true;/*自动加载*/
    protected int layoutResId = -1;/*布局id*/

    private XRecyclerView recyclerView;
    private LoadingHelper loadingHelper;/*页面状态管理*/

    protected boolean showEmptyText;/*显示空状态文本*/
    private TextView emptyTextView;/*空数据文本*/
    private boolean isRefreshing;
    private String keyword;
    protected boolean showScrollbar = true;/*显示滚动条*/

    private View rootView2 = null;
    protected boolean useCustomLayout;/*使用自定义布局*/
    protected RecyclerView.ItemDecoration itemDecoration = null;
    protected boolean showDivider = true;

    /**
     * Request parameters for loadData. reload and onRefresh clear it, which drops any filters a
     * subclass added, and then put the paging keys back.
     */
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
        // When useCustomLayout is set, onConfigRecycler may replace the layout manager set above
        // and no divider is added.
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
        // LoadingHelper wraps the recycler to switch the whole page between loading and other
        // states, and its retry click reaches onRetry.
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
        // The full-page loader appears only for a fresh first load, because a pull-to-refresh
        // already shows the list's header indicator.
        if (pageIndex == 1 && !isRefreshing) {
            if (emptyTextView != null) {
                emptyTextView.setText(2131821204);
            }
            //showloading
            loadingHelper.showLoading();
        }
        // Once a known page count has been passed, load-more is turned off instead of fetching.
        if (pageIndex > pageCount && pageCount != 0) {
            recyclerView.setLoadingMoreEnabled(false);
        } else {
            loadData();
        }
    }

    /**
     * Clears the items and restarts from page 1 as a normal, non-refresh load, so the full-page
     * loader appears.
     */
    public void resetPaging() {
        adapter.clearItemsAndNotify();
        pageIndex = 1;
        isRefreshing = false;
        params.put("pageIndex", 1);
        params.put("pageSize", pageSize);
        pageCount = 0;
        loadPage();
    }


    protected void reload() {
        if (!TextUtils.isEmpty(keyword)) {
        }
        params.clear();
        resetPaging();
    }

    @Override
    public void onLoadMore() {
        isRefreshing = false;
        // The page advances before loading: from page 2, params now carry pageIndex 3.
        pageIndex++;
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        loadPage();
    }

    @Override
    public View getView() {
        return rootView2;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getString(2131821011);
        // This hook runs before inflation so a subclass can set layoutResId, the adapter and the
        // flags that initRecyclerView reads.
        onBeforeInflate();
        if (layoutResId != -1) {
            rootView2 = inflater.inflate(layoutResId, container, false);
        } else {
            rootView2 = inflater.inflate(2131493032, container, false);
        }
        /*设置分页*/
        putPageParams();
        /*初始化*/
        initRecyclerView(rootView2);
        onViewReady(rootView2);
        return rootView2;
    }

    @Override
    public void onRefresh() {
        if (!TextUtils.isEmpty(keyword)) {

        }
        params.clear();
        // Marking this as a refresh makes loadPage skip the full-page loader.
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
