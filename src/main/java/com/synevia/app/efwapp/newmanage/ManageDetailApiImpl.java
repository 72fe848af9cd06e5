/*
 * Loads one item's detail by ID from New_User/NewHouseDetail and forwards the ManageDetailModel,
 * or a failure, to a RequestListener under the caller's code.
 */
package com.synevia.app.efwapp.newmanage;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.newmanager.ManageDetailModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.HashMap;
import java.util.Map;

import com.trello.rxlifecycle3.LifecycleTransformer;

public class ManageDetailApiImpl implements ManageDetailApi {

    public ManageDetailApiImpl(LifecycleTransformer<String> lifecycleProvider) {

    }

    @Override
    public void loadManageDetail(String ID, final int code, final RequestListener listener) {
        // A fresh map holds only the ID key, so the caller cannot add other query parameters. A
        // null ID is stored as is, since HashMap allows null values.
        Map<String, Object> map = new HashMap<>();
        map.put("ID", ID);
        ApiClient.getInstance().getNoProgress("New_User/NewHouseDetail", map, new ApiClient.ObjectCallback<ManageDetailModel>() {
            @Override
            public void onResult(ManageDetailModel response) {
                listener.onData(response, code);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String errMsg) {
                // Session expiry reports only the message, not the code.
                listener.showMessage(errMsg);
            }

            @Override
            public void onError(String errMsg) {
                listener.onError(errMsg, code);
            }
        });
    }
}
