/*
 * Loads houses for a map screen through a HouseListApiImpl repository and routes replies by flag
 * to the matching MapView method. loadMap issues flag 3, so its reply arrives as a HouseListModel
 * for showHouseList, while flags 1 and 2 expect a MapModel.
 */
package com.synevia.app.efwapp.ui.map;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.map.HouseListApi;
import com.synevia.app.efwapp.map.HouseListApiImpl;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.map.MapModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class MapPresenterImpl implements MapPresenter,RequestListener{

    private MapView view;
    private HouseListApi repository;

    public MapPresenterImpl(MapView view) {
        this.view = view;
        this.repository = new HouseListApiImpl();
    }


    @Override
    public void onFailed(int flag) {
        // Failures carry no message, so the generic request_error resource is shown.
        view.showError(R.string.request_error);
    }

    @Override
    public void loadMap(Map<String, Object> map) {
        repository.loadSaleList(map,3,this);
    }





/************************************** 请求基本消息回调 **********************************************/






    @Override
    public void showMessage(String message) {
        view.showWarning(message);
    }

    @Override
    public <T> void onData(T model, int flag) {
        // Each case casts to a fixed model type, so the reply for a flag must match it.
        switch (flag){
            case 1:
                view.showMap((MapModel)model);
                break;
            case 2:
                view.showMapDetail((MapModel)model);
                break;
            case 3:
                view.showHouseList((HouseListModel)model);
                break;
        }
    }

    @Override
    public void onError(String error, int flag) {
        view.showError(error);
    }
}
