/*
 * Each method issues one GET through the shared ApiClient singleton, bound to the
 * LifecycleTransformer given at construction, and passes the outcome to a RequestListener. Every
 * callback maps results the same way: a parsed model goes to onData, no network goes to onFailed,
 * an expired session goes to showMessage, and any other error goes to onError. The requestCode is
 * echoed back on every path except session expiry, where only the message is passed, so the
 * listener cannot tell which request caused it. Methods without caller parameters send a fresh
 * empty map.
 */
package com.synevia.app.efwapp.home;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.GuideListModel;
import com.synevia.app.efwapp.model.LatestFindHouseModel;
import com.synevia.app.efwapp.model.basedata.WuxiPriceModel;
import com.synevia.app.efwapp.model.entrust.EntrustListModel;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeListServiceImpl implements HomeListService {
    /**
     * Passed unchanged into every ApiClient.get call, so all requests from one instance share the
     * same lifecycle binding. It is set only in the constructor, and a null given there is handed
     * straight through.
     */
    private LifecycleTransformer<String> lifecycleProvider;

    public HomeListServiceImpl(LifecycleTransformer<String> provider) {
        this.lifecycleProvider = provider;
    }

    @Override
    public void getHouseList(boolean isSale, Map<String, Object> params, final int requestCode, final RequestListener listener) {
        // isSale picks the endpoint: true gives the FirstPage sale list path and false gives the
        // rent list path. For example, isSale=false requests efwapp/FirstPage/RentList; params are
        // forwarded unchanged either way.
        String url = isSale ? "efwapp/FirstPage/SaleList" : "efwapp/FirstPage/RentList";
        // onResult receives a HouseListModel because that is the callback's type argument; the
        // listener gets it as a plain object in onData and must cast it back.
        ApiClient.getInstance().get(lifecycleProvider, url, params, new ApiClient.ObjectCallback<HouseListModel>() {
            @Override
            public void onResult(HouseListModel entity) {
                listener.onData(entity, requestCode);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(requestCode);
            }

            @Override
            public void onSessionExpired(String message) {
                listener.showMessage(message);
            }

            @Override
            public void onError(String message) {
                listener.onError(message, requestCode);
            }
        });
    }

    @Override
    public void getGuideList(Map<String, Object> params, final int requestCode, final RequestListener listener) {
        // Unlike the sale, rent and new-house paths, this one starts with a slash. It is passed to
        // ApiClient exactly as written, so any joining with a base address happens inside
        // ApiClient.
        ApiClient.getInstance().get(lifecycleProvider, "/efwapp/FirstPage/zhinan", params, new ApiClient.ObjectCallback<GuideListModel>() {
            @Override
            public void onResult(GuideListModel entity) {
                listener.onData(entity, requestCode);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(requestCode);
            }

            @Override
            public void onSessionExpired(String message) {
                listener.showMessage(message);
            }

            @Override
            public void onError(String message) {
                listener.onError(message, requestCode);
            }
        });
    }

    @Override
    public void getNewHouseList(Map<String, Object> params, final int requestCode, final RequestListener listener) {
        // No leading slash, matching the sale and rent paths; params go through unchanged and the
        // reply is typed as NewHouseListModel.
        ApiClient.getInstance().get(lifecycleProvider, "efwapp/FirstPage/NewHouseList", params, new ApiClient.ObjectCallback<NewHouseListModel>() {
            @Override
            public void onResult(NewHouseListModel entity) {
                listener.onData(entity, requestCode);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(requestCode);
            }

            @Override
            public void onSessionExpired(String message) {
                listener.showMessage(message);
            }

            @Override
            public void onError(String message) {
                listener.onError(message, requestCode);
            }
        });
    }

    @Override
    public void getWuxiPrice(final int requestCode, final RequestListener listener) {
        // Declared as a raw Map, so the compiler does not check key or value types. A new empty
        // map is built on every call because this request takes no caller parameters.
        Map map = new HashMap<String, Object>();
        ApiClient.getInstance().get(lifecycleProvider, "efwapp/Home/wuxiprice", map, new ApiClient.ObjectCallback<WuxiPriceModel>() {
            @Override
            public void onResult(WuxiPriceModel entity) {
                listener.onData(entity, requestCode);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(requestCode);
            }

            @Override
            public void onSessionExpired(String message) {
                listener.showMessage(message);
            }

            @Override
            public void onError(String message) {
                listener.onError(message, requestCode);
            }
        });
    }

    @Override
    public void getLatestFindHouse(final int requestCode, final RequestListener listener) {
        Map map = new HashMap<String, Object>();
        // Sends a new empty map, as getWuxiPrice does; the reply is typed as LatestFindHouseModel.
        ApiClient.getInstance().get(lifecycleProvider, "efwapp/HelpFindHouse/FindHelp", map, new ApiClient.ObjectCallback<LatestFindHouseModel>() {
            @Override
            public void onResult(LatestFindHouseModel entity) {
                listener.onData(entity, requestCode);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(requestCode);
            }

            @Override
            public void onSessionExpired(String message) {
                listener.showMessage(message);
            }

            @Override
            public void onError(String message) {
                listener.onError(message, requestCode);
            }
        });
    }

    @Override
    public void getEntrustList(final int requestCode, final RequestListener listener) {
        Map map = new HashMap<String, Object>();
        // The callback is typed as a List of EntrustListModel, so onData receives the list itself
        // rather than a wrapper model. This path also begins with a slash.
        ApiClient.getInstance().get(lifecycleProvider, "/efwapp/WeiTuo/FindWeiTuo", map, new ApiClient.ObjectCallback<List<EntrustListModel>>() {
            @Override
            public void onResult(List<EntrustListModel> entity) {
                listener.onData(entity, requestCode);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(requestCode);
            }

            @Override
            public void onSessionExpired(String message) {
                listener.showMessage(message);
            }

            @Override
            public void onError(String message) {
                listener.onError(message, requestCode);
            }
        });
    }

    @Override
    public void getAgentList(Map<String, Object> params, final int requestCode, final RequestListener listener) {
        // params are forwarded as given and the reply arrives as a single AgentModel, not a list.
        ApiClient.getInstance().get(lifecycleProvider, "efwapp/Home/cus_serList", params, new ApiClient.ObjectCallback<AgentModel>() {
            @Override
            public void onResult(AgentModel entity) {
                listener.onData(entity, requestCode);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(requestCode);
            }

            @Override
            public void onSessionExpired(String message) {
                listener.showMessage(message);
            }

            @Override
            public void onError(String message) {
                listener.onError(message, requestCode);
            }
        });
    }
}
