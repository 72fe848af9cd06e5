/*
 * Map screen contract with whole-map, map-detail and house-list displays, on top of the
 * LoadingView and ToastView calls.
 */
package com.synevia.app.efwapp.ui.map;

import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.map.MapModel;
import com.synevia.app.efwapp.presenter.base.LoadingView;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface MapView extends LoadingView,ToastView {

    void showMap(MapModel model);

    void showHouseList(HouseListModel model);

    void showMapDetail(MapModel detail);
}
