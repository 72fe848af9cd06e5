/*
 * Shows a paged house list for sale or rent, chosen by the isSale argument, and opens the matching
 * detail screen on tap. It implements HomeView only for the list result; the entrust, agent,
 * latest-house and price callbacks are empty here. needRefresh is a flag that other code can set
 * and read, and every load clears it. Each load adds or removes the user id by login state before
 * calling the home presenter.
 */
package com.synevia.app.efwapp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.LatestFindHouseModel;
import com.synevia.app.efwapp.model.basedata.WuxiPriceModel;
import com.synevia.app.efwapp.model.entrust.EntrustListModel;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.presenter.home.HomePresenter;
import com.synevia.app.efwapp.presenter.home.HomePresenterImpl;
import com.synevia.app.efwapp.presenter.home.HomeView;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentDetailActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseListPageLazyLoadFragment;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.HouseListAdapter;

public class EsfListFragment extends BaseListPageLazyLoadFragment<HouseListModel> implements HomeView<HouseListModel>,
        BaseListAdapter.OnItemClickListener<HouseListModel> {

    private boolean isSale;
    HomePresenter presenter;

    private boolean needRefresh;




    public static EsfListFragment newInstance(boolean forSale){
        EsfListFragment f = new EsfListFragment();

        Bundle b = new Bundle();
        b.putBoolean("isSale", forSale);
        f.setArguments(b);

        return f;
    }

    @Override
    protected void onBeforeInflate() {
        super.onBeforeInflate();

        showDivider = false;

        if(getArguments() != null){
            isSale = getArguments().getBoolean("isSale");
        }

        // The same flag sets the adapter's mode here, the presenter request in loadData, and the
        // target screen in onItemClick.
        adapter = new HouseListAdapter(isSale);

        ((HouseListAdapter)adapter).setOnItemClickListener(this);

        presenter = new HomePresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
    }

    @Override
    protected void loadData() {
        super.loadData();

        // params persists between loads, so the id must be removed explicitly after logout;
        // otherwise a previous user's id would still be sent.
        if(UserInfoStore.isLoggedIn()){
            params.put("userid", UserInfoStore.getUserId());
        }
        else{
            params.remove("userid");
        }
        presenter.loadPagedList(isSale, params);

        // Cleared as soon as the request is issued, not when it answers, so a load still in flight
        // already counts as the refresh.
        setNeedRefresh(false);
    }

    /**
     * Lets other code decide whether a reload is due; setNeedRefresh raises the flag and loadData
     * lowers it.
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
    public void onItemClick(HouseListModel item) {
        Intent intent;
        // true opens EsfDetailActivity and false opens RentDetailActivity; both receive the row's
        // ID under the key "id".
        if(isSale){
            intent = new Intent(getActivity(), EsfDetailActivity.class);
        }
        else{
            intent = new Intent(getActivity(), RentDetailActivity.class);
        }
        intent.putExtra("id", item.getID());
        startActivity(intent);
    }
}
