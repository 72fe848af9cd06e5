/*
 * Posts the caller's params to the assessment endpoint through the shared ApiClient, parses the
 * reply as AssessModel and passes it to listener with the caller's code.
 */
package com.synevia.app.efwapp.api.assess;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.AssessModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class AssessApiImpl implements AssessApi {

    @Override
    public void requestAssess(Map<String, Object> params, final int code, final RequestListener listener) {
        ApiClient.getInstance().post("/efwapp/HousePricePingGu/PingGu", params, new ApiClient.ObjectCallback<AssessModel>() {
            @Override
            public void onResult(AssessModel assessModel) {
                listener.onData(assessModel, code);
            }

            @Override
            public void onNoNetwork() {
                // Lost connectivity goes to onFailed, while server-side errors go to onError with
                // a message.
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String msg) {
                // Session expiry carries no code, only the message.
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg, code);
            }
        });
    }
}
