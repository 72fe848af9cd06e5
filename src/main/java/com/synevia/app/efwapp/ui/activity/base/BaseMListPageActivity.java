/*
 * Same paging flow as the generic paged base, but the results arrive as BaseMListModel. The total
 * comes from getTotalCount, and the items come from getPara cast to a raw List. The last page is
 * found by comparing pageIndex * pageSize with the total instead of comparing against totalPages.
 * pageIndex is private, so a subclass sees the current page only through params.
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
import com.synevia.app.efwapp.model.base.BaseMListModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.widget.decoration.VerticalDividerDecoration;
import com.synevia.mylibraries.loading.LoadingHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 统一的 List 分页基类
 */
public class BaseMListPageActivity extends BaseActivity implements LoadingHelper.OnRetryListener,
		XRecyclerView.LoadingListener {

	protected int pageSize = 20;
	/**
	 * Private here, so subclasses cannot read or reset the page directly; reloadFirstPage and
	 * resetAndLoad do that.
	 */
	private int pageIndex = 1;

	private int totalPages = 0;
	private int totalCount = 0;

	protected boolean isRefreshing;
	protected boolean showCount;
	protected boolean showDivider = true;

	private String countFormat;
	private String defaultCountFormat;

	private TextView countView;

	protected XRecyclerView recyclerView;
	protected BaseListAdapter adapter;
	protected LoadingHelper stateHelper;

	/**
	 * Cleared by onRefresh and resetAndLoad, which then re-add only pageIndex and pageSize.
	 */
	protected Map<String,Object> params = new HashMap<>();

	protected int layoutResId = -1;

	protected RecyclerView.ItemDecoration itemDecoration = null;

	@Override
	public void onRefresh() {
		if (!TextUtils.isEmpty(defaultCountFormat)){
			countFormat = defaultCountFormat;
		}
		params.clear();
		isRefreshing = true;
		pageIndex = 1;
		params.put("pageIndex",pageIndex);
		params.put("pageSize",pageSize);
		updateLoadState();
	}

	@Override
	public void onLoadMore() {
		isRefreshing = false;
		pageIndex += 1;
		params.put("pageIndex",pageIndex);
		params.put("pageSize",pageSize);
		updateLoadState();
	}

	protected void loadData(){}

	protected void initExtras(){}

	/**
	 * 更新列表记录展示提示数字信息
	 */
	private void updateLoadState() {
		//第一页和不是下拉刷新的时候才显示加载，
		//防止重复调用
		if (pageIndex == 1 && !isRefreshing){
			if (countView != null) {
				countView.setText(2131821204);
			}
			stateHelper.showLoading();
		}

		// totalPages is still set only from page-1 results; while it is 0, only page 1 can load.
		if (pageIndex == 1 || pageIndex <= totalPages ){
			loadData();
		}else {
			recyclerView.setLoadingMoreEnabled(false);
		}
	}

	protected void initView(){
		countView = findViewById(R.id.count_view);
		//当前页设置是否显示记录数
		if (countView != null) {
			countView.setVisibility(showCount ? View.VISIBLE : View.GONE);
		}
		// content_view has to be an XRecyclerView here; unlike the generic paged base, there is no
		// custom layout option.
		recyclerView = findViewById(R.id.content_view);

		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setLoadingMoreProgressStyle(0);
		recyclerView.setLoadingListener(this);

		if (showDivider) {
			if (itemDecoration == null) {
				itemDecoration = new VerticalDividerDecoration(this);
			}
			recyclerView.addItemDecoration(itemDecoration);
		}
		recyclerView.setAdapter(adapter);

		stateHelper = new LoadingHelper(recyclerView);
		stateHelper.setOnClickListener(this);

	}

	private void putPageParams(){
		params.put("pageSize",pageSize);
		params.put("pageIndex",pageIndex);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countFormat = getString(2131821011);

		// Runs before setContentView, so a subclass can set layoutResId, adapter, showCount and
		// showDivider here.
		initExtras();

		if (layoutResId != -1){
			setContentView(layoutResId);
		}else {
			setContentView(2131492949);
		}

		putPageParams();

		initView();
		updateLoadState();
	}

	public void onError(String message) {
		if (pageIndex == 1 && !isRefreshing){
			stateHelper.showError(message);
		} else {
			if (isRefreshing) {
				isRefreshing = false;
				recyclerView.refreshComplete();
			}else {
				// Undoing the increment from onLoadMore makes the next load-more retry the same
				// page.
				pageIndex -= 1;
				recyclerView.loadMoreComplete();
			}
			showToast(message);
		}
	}

	public void onResult(BaseMListModel baseListModel) {
		if (pageIndex == 1){
			if (!isRefreshing){
				stateHelper.hideLoading();
			}
			totalCount = baseListModel.getTotalCount();
			//计算总页数
			totalPages = totalCount / pageSize;
			if (totalCount % pageSize > 0) {
				totalPages = totalPages + 1;
			}
			if (countView != null) {
				countView.setText(String.format(countFormat, totalCount));
			}
		}

		if (totalCount != 0 && isRefreshing){
			adapter.clearItemsAndNotify();
		}

		// Zero records on page 1 shows the empty state; any other result is appended to the
		// adapter.
		if (totalCount == 0 && pageIndex == 1){
			if (isRefreshing){
				isRefreshing = false;
				recyclerView.refreshComplete();
			}
			showEmptyState(stateHelper);

		}else{
			// A value of zero or more means this page reaches the end. For example, with 45
			// records and pageSize 20, page 2 gives 40 - 45 = -5, so more pages follow; page 3
			// gives 60 - 45 = 15, so load-more is disabled. With exactly 40 records, page 2 gives
			// 0 and is the last.
			int nextNum = pageIndex * pageSize - totalCount;
			if (nextNum >= 0){
				//此处代表无下一页
				adapter.addItems((List) baseListModel.getPara());
				if (isRefreshing){
					isRefreshing = false;
					recyclerView.refreshComplete();
				}
				recyclerView.setLoadingMoreEnabled(false);
				adapter.notifyDataSetChanged();
			}else {
				//此处代表有下一页
				adapter.addItems((List) baseListModel.getPara());
				if (isRefreshing){
					isRefreshing = false;
					recyclerView.refreshComplete();
				}else {
					recyclerView.loadMoreComplete();
				}
				recyclerView.setLoadingMoreEnabled(true);
				adapter.notifyDataSetChanged();
			}
		}
	}

	public void onComplete() {
		// Same branching as onError, but shows a fixed message resource.
		if (pageIndex == 1 && !isRefreshing){
			stateHelper.hideLoading();
		} else {
			if (isRefreshing) {
				isRefreshing = false;
				recyclerView.refreshComplete();
			}else {
				pageIndex -= 1;
				recyclerView.loadMoreComplete();
			}
			showError(2131821413);
		}
	}

	@Override
	public void onRetry() {
		resetAndLoad();
	}

	/**
	 * 重新加载数据
	 */
	public void reloadFirstPage(){
		// Keeps any extra params; only the page keys are reset.
		pageIndex = 1;
		isRefreshing = false;
		params.put("pageIndex",1);
		params.put("pageSize",pageSize);
		updateLoadState();
		adapter.clearItemsAndNotify();
	}

	/**
	 * 重新加载第一页数据
	 */
	protected void resetAndLoad(){
		// Clears all params before reloading page 1.
		if (!TextUtils.isEmpty(defaultCountFormat)){
			countFormat = defaultCountFormat;
		}
		params.clear();
		reloadFirstPage();
	}


	/**
	 * There is no showEmptyHint flag in this class, so an empty first page always shows this hint
	 * unless the method is overridden.
	 */
	protected void showEmptyState(LoadingHelper stateHelper){
		stateHelper.showEmptyWithAction(getString(2131821411),
				getString(2131820794));
	}

}
