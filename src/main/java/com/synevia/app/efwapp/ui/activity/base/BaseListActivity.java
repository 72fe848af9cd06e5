/*
 * Base for a single, unpaged list screen. onCreate reads the count format, calls initExtras, sets
 * either layoutResId or the default layout, and wires the recycler view and LoadingHelper in
 * initView. It then shows the loading state and calls onLoadData. The subclass reports back
 * through onResult, onError or onComplete. initView attaches adapter, so the subclass has to
 * assign it before then, for example in initExtras.
 */
package com.synevia.app.efwapp.ui.activity.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.widget.decoration.VerticalDividerDecoration;
import com.synevia.mylibraries.loading.LoadingHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;

public class BaseListActivity<T> extends BaseActivity implements LoadingHelper.OnRetryListener{

    /**
     * Applied only when content_view is an XRecyclerView; a plain RecyclerView ignores it.
     */
    protected boolean pullRefreshEnabled=true;
    /**
     * -1 means no custom layout, and the default layout resource is used.
     */
    protected int layoutResId = -1;

    protected BaseListAdapter adapter;

    protected LoadingHelper stateHelper;
    protected HashMap<String, Object> params = new HashMap<>();
    private String countFormat;
    private TextView countView;
    protected boolean showCount;

    /**
     * A subclass can supply its own decoration here; otherwise initView creates a
     * VerticalDividerDecoration when showDivider is true.
     */
    protected RecyclerView.ItemDecoration itemDecoration = null;
    protected boolean showDivider = true;

    /**
     * Shows the loading state and then asks the subclass to fetch. The first load, a retry and
     * reloadData all go through this path.
     */
    private void finishLoading(){
        stateHelper.showLoading();
        onLoadData();
    }

    protected void onLoadData(){

    }

    protected void reloadData(){
        // Clears the old items first, because onResult appends and would otherwise duplicate rows.
        adapter.clearItemsAndNotify();
        finishLoading();
    }

    @Override
    public void onRetry() {
        finishLoading();
    }

    public void onComplete() {
        stateHelper.hideLoading();
        stateHelper.hideRefresh();

    }

    protected void initExtras(){}

    protected void initView(){
        countView = findViewById(R.id.count_view);
        //当前页设置是否显示记录数
        if (countView != null) {
            countView.setVisibility(showCount ? View.VISIBLE : View.GONE);
        }

        RecyclerView recyclerView = findViewById(R.id.content_view);
        if (recyclerView instanceof XRecyclerView) {
            ((XRecyclerView) recyclerView).setPullRefreshEnabled(pullRefreshEnabled);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        if (showDivider) {
            if (itemDecoration == null) {
                itemDecoration = new VerticalDividerDecoration(this);
            }
            recyclerView.addItemDecoration(itemDecoration);
        }

        recyclerView.setAdapter(adapter);

        // stateHelper exists only from this point on, so the loading path must not run before
        // initView.
        stateHelper = new LoadingHelper(recyclerView);
        stateHelper.setOnClickListener(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The format must take one integer, since onResult fills it with the list size.
        countFormat = getString(2131821011);
        // Runs before setContentView, so a subclass can change layoutResId, showCount,
        // showDivider, pullRefreshEnabled or adapter here.
        initExtras();
        if (layoutResId != -1){
            setContentView(layoutResId);
        }else {
            setContentView(2131492898);
        }
        initView();
        finishLoading();
    }

    public void onError(String message) {
        stateHelper.hideLoading();
        stateHelper.showError(message);
    }

    /**
     * An empty list shows the empty state and a fixed count text. Otherwise the count is formatted
     * from the list size (for example, 5 items fill the placeholder with 5), and the items are
     * appended.
     */
    public void onResult(List<T> list) {
        stateHelper.hideLoading();
        if (list.size() == 0) {
            stateHelper.showEmpty();
            if (countView != null) {
                countView.setText(2131821411);
            }
        } else {
            if (countView != null) {
                countView.setText(String.format(countFormat, list.size()));
            }
            adapter.addItems(list);
        }
    }

}
