/*
 * Lists sale houses in one village and opens the sale detail screen for a tapped row. The village
 * id comes from the "villageid" argument, which no factory here sets, so whoever creates the
 * fragment must supply it. Loads go through the map presenter. Its showHouseList answer is
 * forwarded to the inherited onResult, and its two map callbacks are empty.
 */
package com.synevia.app.efwapp.ui.fragment.home;

import android.content.Intent;

import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.map.MapModel;
import com.synevia.app.efwapp.ui.map.MapPresenter;
import com.synevia.app.efwapp.ui.map.MapPresenterImpl;
import com.synevia.app.efwapp.ui.map.MapView;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseListPageLazyLoadFragment;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.HouseListAdapter;

public class MapHousesFragment extends BaseListPageLazyLoadFragment<HouseListModel> implements MapView,
        BaseListAdapter.OnItemClickListener<HouseListModel>{
    MapPresenter presenter;

    private String villageId;



    @Override
    protected void onBeforeInflate() {
        super.onBeforeInflate();

        showDivider = false;

        if(getArguments() != null){
            villageId = getArguments().getString("villageid");
        }

        // Always in sale mode, matching the EsfDetailActivity opened on tap.
        adapter = new HouseListAdapter(true);

        ((HouseListAdapter)adapter).setOnItemClickListener(this);

        // Unlike the other list presenters, this one gets no lifecycle transformer, only the view.
        presenter = new MapPresenterImpl(this);
    }

    @Override
    public void showHouseList(HouseListModel result) {
        // The whole model is handed to the base class, which fills the adapter from it.
        onResult(result);
    }

    @Override
    protected void loadData() {
        super.loadData();

        // A missing argument leaves villageId null, and that null is still put into params.
        params.put("villageid", villageId);

        presenter.loadMap(params);
    }

    @Override
    public void showMap(MapModel mapModel) {

    }

    @Override
    public void showMapDetail(MapModel mapModel) {

    }

    @Override
    public void onItemClick(HouseListModel item) {
        Intent intent = new Intent(getActivity(), EsfDetailActivity.class);
        intent.putExtra("id", item.getID());
        startActivity(intent);
    }
}
