/*
 * Posts params to any caller-chosen URL via the shared ApiClient, parses the reply as BaseModel
 * and relays each outcome to listener, tagged with the caller's code.
 */
package com.synevia.app.efwapp.api;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.base.BaseModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class GenericApiImpl implements UrlRequester {

    @Override
    public void loadFromUrl(String url, Map<String, Object> params, final int code, final RequestListener listener) {
        ApiClient.getInstance().post(url, params, new ApiClient.ObjectCallback<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                listener.onData(model, code);
            }

            @Override
            public void onNoNetwork() {
                // No network becomes onFailed, which is kept apart from server errors because
                // those carry a message.
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String msg) {
                // This is the only outcome passed on without code, so the listener can only show
                // the message.
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg, code);
            }
        });
    }
}
