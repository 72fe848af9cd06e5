/*
 * Implements the rental loaders as getNoProgress calls under efwapp/rents, each with an
 * ObjectCallback that relays result, no network, session expiry and error to the RequestListener.
 * Result, no network and error pass the caller's code back, while session expiry passes only the
 * message. AgentModel here is also the reply type of NewHouseApiImpl.loadChangeUser.
 */
package com.synevia.app.efwapp.rent;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.esf.HouseDetailModel;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class RentApiImpl implements RentApi {

    @Override
    public void loadAgent(Map<String, Object> map, final int code, final RequestListener listener) {
        // The caller's map is sent unchanged; no key is added here, so the map must already hold
        // whatever the changeuser path needs.
        ApiClient.getInstance().getNoProgress("efwapp/rents/changeuser", map, new ApiClient.ObjectCallback<AgentModel>() {
            @Override
            public void onResult(AgentModel response) {
                listener.onData(response, code);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String errMsg) {
                listener.showMessage(errMsg);
            }

            @Override
            public void onError(String errMsg) {
                listener.onError(errMsg, code);
            }
        });
    }

    @Override
    public void loadRentList(Map<String, Object> map, final int code, final RequestListener listener) {
        // The rent list replies as HouseListModel and the detail as HouseDetailModel. Both reach
        // the same onData(Object, code) shape, so the caller's code is what separates the two
        // replies in one listener.
        ApiClient.getInstance().getNoProgress("efwapp/rents/RentList", map, new ApiClient.ObjectCallback<HouseListModel>() {
            @Override
            public void onResult(HouseListModel response) {
                listener.onData(response, code);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String errMsg) {
                listener.showMessage(errMsg);
            }

            @Override
            public void onError(String errMsg) {
                listener.onError(errMsg, code);
            }
        });
    }

    @Override
    public void loadRentDetail(Map<String, Object> map, final int code, final RequestListener listener) {
        // Detail replies follow the same mapping: onFailed gets only the code, and onError gets
        // ApiClient's message unchanged.
        ApiClient.getInstance().getNoProgress("efwapp/rents/RentDetail", map, new ApiClient.ObjectCallback<HouseDetailModel>() {
            @Override
            public void onResult(HouseDetailModel response) {
                listener.onData(response, code);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String errMsg) {
                listener.showMessage(errMsg);
            }

            @Override
            public void onError(String errMsg) {
                listener.onError(errMsg, code);
            }
        });
    }
}
