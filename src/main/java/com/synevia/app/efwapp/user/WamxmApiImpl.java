/*
 * Sends the caller's map to efwapp/Home/wamxm through the shared ApiClient and hands the outcome
 * to the listener.
 */
package com.synevia.app.efwapp.user;

import com.synevia.app.efwapp.presenter.base.RequestListener;
import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.base.BaseModel;

import java.util.Map;

/**
 * A single call that passes every outcome to the listener; only onSessionExpired lacks requestCode.
 */
public class WamxmApiImpl implements WamxmApi {
    @Override
    public void sendWamxm(Map<String, Object> paramsMap, final int requestCode, final RequestListener listener) {
        ApiClient.getInstance().getNoProgress("efwapp/Home/wamxm", paramsMap
                , new ApiClient.ObjectCallback<BaseModel<String>>() {
                    @Override
                    public void onResult(BaseModel<String> result) {
                        listener.onData(result, requestCode);
                    }

                    @Override
                    public void onNoNetwork() {
                        // No network yields onFailed with requestCode and no message; onError
                        // handles the outcomes that carry text.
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
