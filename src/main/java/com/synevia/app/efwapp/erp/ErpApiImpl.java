/*
 * Implements the four ERP house queries by handing each parameter map, with a fixed endpoint path
 * and a typed callback, to the shared ApiClient instance. Every method has the same shape. The
 * reply is parsed as the callback's model type and given to the listener's onData with the
 * caller's requestCode. No-network becomes onFailed, an error message becomes onError, and a
 * session-expired message goes to showMessage without the code. No state is kept between calls, so
 * the methods can be called in any order.
 */
package com.synevia.app.efwapp.erp;

import com.synevia.app.efwapp.presenter.base.RequestListener;
import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.myhouse.ERPHouseDetailModel;
import com.synevia.app.efwapp.model.myhouse.ERPSpreadModel;
import com.synevia.app.efwapp.model.myhouse.ERPVillageDetailModel;
import com.synevia.app.efwapp.model.myhouse.ServiceModel;

import java.util.List;
import java.util.Map;

/**
 * One instance can serve any number of calls, since each request builds its own anonymous callback
 * that captures only requestCode and listener.
 */
public class ErpApiImpl implements ErpApi {
    @Override
    public void loadHouseDicDetail(Map<String, Object> paramsMap, final int requestCode, final RequestListener listener) {
        ApiClient.getInstance().getNoProgress("/efwapp/ErpWdfc/erp_HouseDicDetail", paramsMap
                , new ApiClient.ObjectCallback<ERPVillageDetailModel>() {
                    @Override
                    public void onResult(ERPVillageDetailModel result) {
                        listener.onData(result, requestCode);
                    }

                    @Override
                    public void onNoNetwork() {
                        listener.onFailed(requestCode);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        // showMessage takes no requestCode, so a listener cannot tell from this
                        // call which of several pending requests it belongs to.
                        listener.showMessage(msg);
                    }

                    @Override
                    public void onError(String s) {
                        listener.onError(s, requestCode);
                    }
                });
    }

    @Override
    public void loadHouseContract(Map<String, Object> paramsMap, final int requestCode, final RequestListener listener) {
        ApiClient.getInstance().getNoProgress("/efwapp/ErpWdfc/erp_House_Contract", paramsMap
                , new ApiClient.ObjectCallback<List<ServiceModel>>() {
                    @Override
                    public void onResult(List<ServiceModel> result) {
                        listener.onData(result, requestCode);
                    }

                    @Override
                    public void onNoNetwork() {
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

    @Override
    public void loadHouseDetail(Map<String, Object> paramsMap, final int requestCode, final RequestListener listener) {
        ApiClient.getInstance().getNoProgress("/efwapp/ErpWdfc/erp_HouseDetail", paramsMap
                , new ApiClient.ObjectCallback<ERPHouseDetailModel>() {
                    @Override
                    public void onResult(ERPHouseDetailModel result) {
                        listener.onData(result, requestCode);
                    }

                    @Override
                    public void onNoNetwork() {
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

    @Override
    public void loadHouseSpread(Map<String, Object> paramsMap, final int requestCode, final RequestListener listener) {
        // Targets erp_Housewxtj and parses the reply as ERPSpreadModel; the other outcomes are
        // handled the same way as in the rest of this class.
        ApiClient.getInstance().getNoProgress("/efwapp/ErpWdfc/erp_Housewxtj", paramsMap
                , new ApiClient.ObjectCallback<ERPSpreadModel>() {
                    @Override
                    public void onResult(ERPSpreadModel result) {
                        listener.onData(result, requestCode);
                    }

                    @Override
                    public void onNoNetwork() {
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
