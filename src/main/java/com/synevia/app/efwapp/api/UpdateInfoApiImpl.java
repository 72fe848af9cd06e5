/*
 * Asks the server for the latest update info with a fixed request and forwards either the parsed
 * UpdateInfoModel or the failure to a single DataCallback.
 */
package com.synevia.app.efwapp.api;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.UpdateInfoModel;
import com.synevia.app.efwapp.presenter.base.DataCallback;

import java.util.HashMap;
import java.util.Map;

public final class UpdateInfoApiImpl implements UpdateInfoApi{
    @Override
    public void checkUpdateInfo(final DataCallback<UpdateInfoModel> callback) {
        Map<String, Object> params = new HashMap<>();
        // This is the only parameter, so every call sends the same one-entry map.
        params.put("type", 0);
        ApiClient.getInstance().post("efwapp/Home/updateiphone", params, new ApiClient.ObjectCallback<UpdateInfoModel>() {
            @Override
            public void onResult(UpdateInfoModel model) {
                callback.onResult(model);
            }

            @Override
            public void onNoNetwork() {
                // No network is not reported as an error: the callback only gets onComplete, with
                // no result or message.
                callback.onComplete();
            }

            @Override
            public void onSessionExpired(String msg) {
                callback.showMessage(msg);
            }


            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }
}
