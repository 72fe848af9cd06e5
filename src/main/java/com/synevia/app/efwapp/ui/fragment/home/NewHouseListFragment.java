/*
 * Shows a paged list of new houses and opens NewHouseDetailActivity for a tapped row. It takes no
 * arguments, and each load sends the inherited params through the home presenter's loadPriceTrend.
 * Each load also clears needRefresh. Only the list part of HomeView is used; the entrust, agent,
 * latest-house and price callbacks are empty.
 */
package com.synevia.app.efwapp.ui.fragment.home;

import android.content.Intent;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.model.LatestFindHouseModel;
import com.synevia.app.efwapp.model.basedata.WuxiPriceModel;
import com.synevia.app.efwapp.model.entrust.EntrustListModel;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.presenter.home.HomePresenter;
import com.synevia.app.efwapp.presenter.home.HomePresenterImpl;
import com.synevia.app.efwapp.presenter.home.HomeView;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseDetailActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseListPageLazyLoadFragment;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.newhouse.NewHouseListAdapter;

public class NewHouseListFragment extends BaseListPageLazyLoadFragment<NewHouseListModel> implements HomeView<NewHouseListModel>,
        BaseListAdapter.OnItemClickListener<NewHouseListModel>{

    HomePresenter presenter;
    private boolean needRefresh;



    @Override
    protected void onBeforeInflate() {
        super.onBeforeInflate();

        showDivider = false;

        adapter = new NewHouseListAdapter();

        ((NewHouseListAdapter)adapter).setOnItemClickListener(this);

        // Tied to the DESTROY event so a request still running when the fragment is destroyed
        // stops delivering results.
        presenter = new HomePresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
    }

    @Override
    protected void loadData() {
        super.loadData();

        // Only the inherited params are sent; this fragment adds no filters of its own.
        presenter.loadPriceTrend(params);

        // Cleared when the request is sent, before any answer arrives, so a failed load leaves the
        // flag false.
        setNeedRefresh(false);
    }

    /**
     * Other code reads this to decide whether to reload, and raises it through setNeedRefresh.
     */
    public boolean getNeedRefresh(){
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh){
        this.needRefresh = needRefresh;
    }

    @Override
    public void showEntrust(EntrustListModel entrust) {
    }

    @Override
    public void showAgent(AgentModel agent) {
    }

    @Override
    public void showLatestHouses(LatestFindHouseModel latestFindHouseModel){
    }

    @Override
    public void showWuxiPrice(WuxiPriceModel wuxiPriceModel){
    }

    @Override
    public void onItemClick(NewHouseListModel item) {
        // The detail screen gets both the row's ID and its name as extras.
        Intent intent = new Intent(getActivity(), NewHouseDetailActivity.class);
        intent.putExtra("id", item.getID());
        intent.putExtra("name", item.getName());
        startActivity(intent);
    }
}
