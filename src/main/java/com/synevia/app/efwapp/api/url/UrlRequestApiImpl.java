/*
 * Posts params to a caller-chosen URL through ApiClient and returns the unparsed reply string,
 * unlike GenericApiImpl, which parses into BaseModel.
 */
package com.synevia.app.efwapp.api.url;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class UrlRequestApiImpl implements UrlRequestApi {
    @Override
    public void request(String url, Map<String, Object> params, final int code, final RequestListener listener) {
        ApiClient.getInstance().post(url, params, new ApiClient.StringCallback() {
            @Override
            public void onResult(String s) {
                // The raw text goes to the listener as-is, so parsing is the caller's job.
                listener.onData(s, code);
            }

            @Override
            public void onNoNetwork() {
                // No network maps to onFailed, while errors with a message go to onError.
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
