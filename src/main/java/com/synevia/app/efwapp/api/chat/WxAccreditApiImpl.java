/*
 * Posts params to the phone-authorization endpoint and relays the reply as an unparsed string, so
 * the listener must decode it itself.
 */
package com.synevia.app.efwapp.api.chat;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class WxAccreditApiImpl implements WxAccreditApi {
    @Override
    public void requestWxAccreditPhone(Map<String, Object> params, final int code, final RequestListener listener) {
        ApiClient.getInstance().post("/efwapp/Chat/WxUserAccreditPhone", params, new ApiClient.StringCallback() {
            @Override
            public void onResult(String result) {
                // This is raw response text, not a model; the code tells the listener which
                // request it belongs to.
                listener.onData(result, code);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String msg) {
                // Session expiry drops the code and shows only the message.
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg, code);
            }
        });
    }
}
