/*
 * Requests the lpdtdetail path through ApiClient.getNoProgress and maps each callback outcome onto
 * the RequestListener, tagging all but session expiry with the caller's code.
 */
package com.synevia.app.efwapp.lpdt;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class LpdtDetailApiImpl implements LpdtDetailApi {


    @Override
    public void loadLpdtDetail(Map<String, Object> map, final int code, final RequestListener listener) {
        ApiClient.getInstance().getNoProgress("/efwapp/NewHouse/lpdtdetail", map, new ApiClient.StringCallback() {
            @Override
            public void onResult(String response) {
                // StringCallback delivers the reply as text, so the listener gets a String rather
                // than a model and must parse it itself.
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
