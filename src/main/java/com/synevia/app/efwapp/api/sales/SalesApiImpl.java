/*
 * Wraps five sale endpoints around the shared ApiClient; each parses the reply into its own model
 * and relays it to listener under the caller's code. The three calls under efwapp/sales go through
 * ApiClient.get with the lifecycle transformer given at construction. The two offer-price calls
 * use post without it. The sale-list call first calls cancel with its own path before issuing the
 * new request.
 */
package com.synevia.app.efwapp.api.sales;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.esf.HouseDetailModel;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.esf.HousePriceModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.Map;

public class SalesApiImpl implements SalesApi {

    /**
     * RxLifecycle transformer passed to each ApiClient.get call in this instance; the post calls
     * do not use it.
     */
    private LifecycleTransformer<String> tag;

    /**
     * Takes the transformer the owner supplies and stores it as given, with no null check.
     */
    public SalesApiImpl(LifecycleTransformer<String> tag) {
        this.tag = tag;
    }

    @Override
    public void requestChangeUser(Map<String, Object> params, final int code, final RequestListener listener) {
        // The reply is parsed as AgentModel and handed over untouched.
        ApiClient.getInstance().get(tag, "efwapp/sales/changeuser",params, new ApiClient.ObjectCallback<AgentModel>() {
            @Override
            public void onResult(AgentModel agentModel) {
                listener.onData(agentModel, code);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg, code);
            }
        });
    }

    @Override
    public void requestSaleList(Map<String, Object> params, final int code, final RequestListener listener) {
        // Called with the exact path passed to get below, before that request is issued, so keep
        // both strings identical when editing.
        ApiClient.getInstance().cancel("efwapp/sales/SaleList");
        ApiClient.getInstance().get(tag,"efwapp/sales/SaleList", params, new ApiClient.ObjectCallback<HouseListModel>() {
            @Override
            public void onResult(HouseListModel houseListModel) {
                // List replies arrive as HouseListModel, and the caller's code tells them apart
                // from the other requests sharing listener.
                listener.onData(houseListModel, code);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg, code);
            }
        });
    }

    @Override
    public void requestOfferPriceList(Map<String, Object> params, final int code, final RequestListener listener) {
        // Unlike the sales calls, this is a post without the lifecycle transformer, so it is not
        // tied to tag.
        ApiClient.getInstance().post("/efwapp/UserAction/HouseOfferPricelist", params, new ApiClient.ObjectCallback<HousePriceModel>() {
            @Override
            public void onResult(HousePriceModel housePriceModel) {
                listener.onData(housePriceModel, code);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg, code);
            }
        });
    }

    @Override
    public void requestOfferPrice(Map<String, Object> params, final int code, final RequestListener listener) {
        // Same post flow and HousePriceModel reply type as the offer list, differing only in
        // endpoint, so the listener must use code to tell the two apart.
        ApiClient.getInstance().post("/efwapp/UserAction/HouseOfferPrice", params, new ApiClient.ObjectCallback<HousePriceModel>() {
            @Override
            public void onResult(HousePriceModel housePriceModel) {
                listener.onData(housePriceModel, code);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg, code);
            }
        });
    }

    @Override
    public void requestSaleDetail(Map<String, Object> params, final int code, final RequestListener listener) {
        // The detail load goes through get with tag, like the other sales calls, and parses into
        // HouseDetailModel.
        ApiClient.getInstance().get(tag, "efwapp/sales/SaleDetail",params, new ApiClient.ObjectCallback<HouseDetailModel>() {
            @Override
            public void onResult(HouseDetailModel houseDetailModel) {
                listener.onData(houseDetailModel, code);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg, code);
            }
        });
    }
}
