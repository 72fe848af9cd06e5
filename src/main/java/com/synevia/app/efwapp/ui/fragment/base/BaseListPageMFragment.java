/*
 * Base for paged list screens that page by offset. putPageParams writes count, pageindex and start
 * into a private map that is passed to loadData. Whether more pages exist is judged from how many
 * items the adapter gained from the last page, so subclasses only need to append results, and a
 * short page stops load-more. queryParams is a separate map for subclass filters that reload and
 * onRefresh clear.
 */
package com.synevia.app.efwapp.ui.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * 功能描述: 按起始位置分页加载的列表基类
 */
public class BaseListPageMFragment extends BaseLazyLoadFragment implements LoadingHelper.OnRetryListener, XRecyclerView.LoadingListener {

    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Rewritten by putPageParams on every page change and handed to loadData, and kept apart from
     * queryParams.
     */
    private Map pageParams = new HashMap();
    /**
     * Number of items the last loaded page added, worked out in onLoadMore. It stays 0 until the
     * first load-more.
     */
    private int resultCount = 0;

    protected BaseListAdapter adapter;

    protected boolean autoLoad = true;/*自动加载*/
    protected int layoutResId = -1;/*布局id*/

    private XRecyclerView recyclerView;
    private LoadingHelper loadingHelper;/*页面状态管理*/

    private boolean isRefreshing;
    protected boolean showScrollbar = true;/*显示滚动条*/

    private View rootView4 = null;
    protected RecyclerView.ItemDecoration itemDecoration = null;

    protected Map<String, Object> queryParams = new HashMap<>();

    private void putPageParams() {
        pageParams.put("count", pageSize);
        pageParams.put("pageindex", pageIndex);
        // The offset uses 20 per page, so pageIndex 3 gives start 40.
        pageParams.put("start", (pageIndex - 1) * 20);

    }

    private void initRecyclerView(View rootView) {

        recyclerView = rootView.findViewById(2131297486);
        recyclerView.setVerticalScrollBarEnabled(showScrollbar);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setLoadingMoreProgressStyle(0);
        recyclerView.setLoadingListener(this);
        // A divider is added here whenever the view is built, since this class has no showDivider
        // switch.
        if (itemDecoration == null) {
            itemDecoration = new VerticalDividerDecoration(getContext());
        }
        recyclerView.addItemDecoration(itemDecoration);


        recyclerView.setAdapter(adapter);
        loadingHelper = new LoadingHelper(recyclerView);
        loadingHelper.setOnClickListener(this);

        //添加滚动事件
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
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

    protected void loadData(Map pageParams) {

    }

    protected void loadPage() {
        // The full-page loader appears only for a fresh first load and not during a
        // pull-to-refresh.
        if (pageIndex == 1 && !isRefreshing) {
            loadingHelper.showLoading();
        }
        // Page 1 always loads, and later pages load only if the previous page came back full.
        if (pageIndex == 1 || resultCount == pageSize) {
            loadData(pageParams);
        } else {
            recyclerView.setLoadingMoreEnabled(false);
        }
    }

    public void resetPaging() {
        adapter.clearItemsAndNotify();
        pageIndex = 1;
        isRefreshing = false;
        putPageParams();
        loadPage();
    }


    protected void reload() {
        queryParams.clear();
        resetPaging();
    }


    @Override
    public void onLoadMore() {
        isRefreshing = false;
        // Items held by the adapter beyond the earlier full pages belong to the last loaded page.
        resultCount = adapter.getItemCount() - (pageIndex - 1) * pageSize;
        // For example, with 53 items after page 3, resultCount is 53 - 40 = 13, which is below
        // pageSize, so page 4 is not requested and load-more is turned off.
        pageIndex++;
        putPageParams();
        loadPage();
    }

    @Override
    public View getView() {
        return rootView4;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        onBeforeInflate();
        if (layoutResId != -1) {
            rootView4 = inflater.inflate(layoutResId, container, false);
        } else {
            rootView4 = inflater.inflate(2131493032, container, false);
        }
        /*设置分页*/
        putPageParams();
        /*初始化*/
        initRecyclerView(rootView4);
        onViewReady(rootView4);
        return rootView4;
    }

    @Override
    public void onRefresh() {
        // Only the filters are cleared here, because the paging keys live in pageParams and are
        // rewritten just below.
        queryParams.clear();
        isRefreshing = true;
        pageIndex = 1;
        putPageParams();
        loadPage();
    }

    /*开始填充*/
    protected void onBeforeInflate() {

    }

    protected void onViewReady(View rootView) {

    }
}
