/*
 * Sends most requests to a server whose base address is read from the efwapp.server system
 * property on every call, with a built-in default, and appends a fixed path under
 * api/Communal/Warrant/. Six methods use postErp, uploadWarrant uses upload with a file, and
 * getClaimUrl alone uses plain post with a relative path. Replies are mostly BaseERPModel
 * wrappers, but submitHouseCert hands a raw String to onData, so listeners must handle both
 * shapes. Outcomes reach the RequestListener through the same four-way mapping as the other
 * services.
 */
package com.synevia.app.efwapp.house;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.base.BaseERPModel;
import com.synevia.app.efwapp.model.base.BaseModel;
import com.synevia.app.efwapp.model.fd.HouseWarrantModel;
import com.synevia.app.efwapp.model.fd.IDCardModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class WarrantServiceImpl implements WarrantService {

    public WarrantServiceImpl(LifecycleTransformer<String> provider) {
    }

    @Override
    public void submitIdCard(Map params, final int requestCode, final RequestListener listener) {
        // The base is read at call time, so changing efwapp.server affects the next request. Its
        // value must end with a slash, because it is joined directly to a path with no leading
        // one: a base ending in / plus api/Communal/Warrant/sfz_sb/ gives a single slash at the
        // join. The reply payload is typed as IDCardModel.
        ApiClient.getInstance().postErp(System.getProperty("efwapp.server", "https://erp-api.example/") + "api/Communal/Warrant/sfz_sb/", params, new ApiClient.ObjectCallback<BaseERPModel<IDCardModel>>() {
            @Override
            public void onResult(BaseERPModel<IDCardModel> entity) {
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
    public void uploadWarrant(File file, final int requestCode, final RequestListener listener) {
        // An empty map is passed as the accompanying parameters, so the file is the only
        // caller-supplied content. The reply's payload is typed as String inside BaseERPModel.
        ApiClient.getInstance().upload(System.getProperty("efwapp.server", "https://erp-api.example/") + "api/Communal/Warrant/WarrantUpload/", new HashMap<>(), file, new ApiClient.ObjectCallback<BaseERPModel<String>>() {
            @Override
            public void onResult(BaseERPModel<String> entity) {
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
    public void verifyIdCard(Map params, final int requestCode, final RequestListener listener) {
        // Follows the same base-address rule as submitIdCard; the reply's payload is a plain
        // String rather than a model.
        ApiClient.getInstance().postErp(System.getProperty("efwapp.server", "https://erp-api.example/") + "api/Communal/Warrant/yz_sfz_up/", params, new ApiClient.ObjectCallback<BaseERPModel<String>>() {
            @Override
            public void onResult(BaseERPModel<String> entity) {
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
    public void getClaimUrl(Map params, final int requestCode, final RequestListener listener) {
        // Unlike its neighbours, this uses post with a path starting with a slash and no
        // system-property base, and its reply is a BaseModel, not a BaseERPModel.
        ApiClient.getInstance().post("/efwapp/UserHouse/FD_RenLing_URL", params, new ApiClient.ObjectCallback<BaseModel>() {
            @Override
            public void onResult(BaseModel entity) {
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
    public void submitHouseCert(Map params, final int requestCode, final RequestListener listener) {
        // A StringCallback does no model parsing: onResult receives a String, which is passed on
        // unchanged. The listener must therefore parse it itself, unlike every other reply in this
        // class.
        ApiClient.getInstance().postErp(System.getProperty("efwapp.server", "https://erp-api.example/") + "api/Communal/Warrant/fcz_sb/", params, new ApiClient.StringCallback() {
            @Override
            public void onResult(String entity) {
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
    public void uploadEntrust(Map params, final int requestCode, final RequestListener listener) {
        // BaseERPModel appears here without a type argument, so the payload type is unchecked and
        // any listener reading it must cast what it finds.
        ApiClient.getInstance().postErp(System.getProperty("efwapp.server", "https://erp-api.example/") + "api/Communal/Warrant/wt_up/", params, new ApiClient.ObjectCallback<BaseERPModel>() {
            @Override
            public void onResult(BaseERPModel entity) {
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
    public void getWarrantInfo(Map<String, Object> params, final int requestCode, final RequestListener listener) {
        // The only method here whose map is declared with String keys; the reply's payload is
        // typed as HouseWarrantModel.
        ApiClient.getInstance().postErp(System.getProperty("efwapp.server", "https://erp-api.example/") + "api/Communal/Warrant/WarrantInfo/", params, new ApiClient.ObjectCallback<BaseERPModel<HouseWarrantModel>>() {
            @Override
            public void onResult(BaseERPModel<HouseWarrantModel> entity) {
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
    public void uploadWarrantRecord(Map params, final int requestCode, final RequestListener listener) {
        // Posts to the cz_up path under the same base-address rule; like verifyIdCard and
        // uploadWarrant, its reply payload is typed as String.
        ApiClient.getInstance().postErp(System.getProperty("efwapp.server", "https://erp-api.example/") + "api/Communal/Warrant/cz_up/", params, new ApiClient.ObjectCallback<BaseERPModel<String>>() {
            @Override
            public void onResult(BaseERPModel<String> entity) {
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
