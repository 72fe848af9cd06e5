/*
 * Sends the caller's map to the MapFind SaleList endpoint through the shared ApiClient and routes
 * the reply, parsed as HouseListModel, to the listener.
 */
package com.synevia.app.efwapp.map;

import com.synevia.app.efwapp.presenter.base.RequestListener;
import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.esf.HouseListModel;

import java.util.Map;

/**
 * Forwards every outcome to the listener, and only onSessionExpired drops requestCode.
 */
public class HouseListApiImpl implements HouseListApi {

    @Override
    public void loadSaleList(Map<String, Object> paramsMap, final int requestCode, final RequestListener listener) {
        // The map is passed on as given, so every key the endpoint needs must already be in it;
        // nothing here adds defaults.
        ApiClient.getInstance().getNoProgress("/efwapp/MapFind/SaleList", paramsMap
                , new ApiClient.ObjectCallback<HouseListModel>() {
                    @Override
                    public void onResult(HouseListModel result) {
                        listener.onData(result, requestCode);
                    }

                    @Override
                    public void onNoNetwork() {
                        // A missing network is reported as onFailed with requestCode, separate
                        // from onError, which also carries a message string.
                        listener.onFailed(requestCode);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        listener.showMessage(msg);
                    }

                    @Override
                    public void onError(String s) {
                        listener.onError(s, requestCode);
                    }
                });
    }
}
