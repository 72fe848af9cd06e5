/*
 * Shows MallListModel entries in the same two-column staggered grid as the mall list, loaded
 * through ListPresenter's loadTenToVisit. It differs from that list in the flag passed to
 * MallListAdapter, the load call and the tap handling.
 */
package com.synevia.app.efwapp.ui.fragment.me;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.model.me.MallListModel;
import com.synevia.app.efwapp.ui.fragment.base.BaseListPageLazyLoadFragment;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.me.MallListAdapter;

public class MallHistoryFragment extends BaseListPageLazyLoadFragment<MallListModel> implements ListView2<MallListModel>, BaseListAdapter.OnItemClickListener<MallListModel> {
    private ListPresenter presenter;

    @Override
    protected void onBeforeInflate() {
        super.onBeforeInflate();
        presenter = new ListPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
        useCustomLayout = true;
        // Passes true where the mall list passes false.
        adapter = new MallListAdapter(true);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The shared params go through unchanged, so no page size is forced here.
        presenter.loadTenToVisit(params);
    }

    @Override
    protected void onConfigRecycler(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setBackgroundResource(2131100108);
    }

    @Override
    public void onItemClick(MallListModel model) {

    }
}
