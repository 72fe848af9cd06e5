/*
 * Shows MallListModel items as a two-column staggered grid, loaded through ListPresenter's
 * loadStoreList. A tap records the item's points and opens MallExchangeActivity with the item. A
 * RESULT_OK return reloads the list and asks the host MallActivity to deduct those points. points
 * therefore always holds the cost of the most recently tapped item.
 */
package com.synevia.app.efwapp.ui.fragment.me;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.model.me.MallListModel;
import com.synevia.app.efwapp.ui.activity.me.MallActivity;
import com.synevia.app.efwapp.ui.activity.me.personal.MallExchangeActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseListPageLazyLoadFragment;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.me.MallListAdapter;

public class MallFragment extends BaseListPageLazyLoadFragment<MallListModel> implements ListView2<MallListModel>, BaseListAdapter.OnItemClickListener<MallListModel> {
    private ListPresenter presenter;
    private int points;

    @Override
    protected void onBeforeInflate() {
        super.onBeforeInflate();
        presenter = new ListPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
        useCustomLayout = true;
        adapter = new MallListAdapter(false);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Set after super.loadData() so the presenter always receives a page size of 100, whatever
        // the shared params held before.
        params.put("pageSize", 100);
        presenter.loadStoreList(params);

    }

    @Override
    protected void onConfigRecycler(RecyclerView recyclerView) {
        // Two vertical columns whose cells may differ in height.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setBackgroundResource(2131100108);
    }

    @Override
    public void onItemClick(MallListModel model) {
        String temp = model.getPoints();
        //先记录兑换的点数，方便更新账户点数
        if (TextUtils.isEmpty(temp)) {
            points = 0;
        } else {
            // An empty or null value counts as zero points, while a non-numeric value such as
            // "12.5" makes Integer.valueOf throw NumberFormatException.
            points = Integer.valueOf(temp);
        }

        Intent intent = new Intent(getActivity(), MallExchangeActivity.class);
        intent.putExtra("model", model);
        //启动并等待回传数据
        startActivityForResult(intent, 1);
    }

    /**
     * 兑换成功后刷新列表并更新账户点数
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The host must be a MallActivity or the cast fails; the amount deducted is the one stored
        // by the last tap.
        resetPaging();
        ((MallActivity) getActivity()).deductScore(points);
    }

}
