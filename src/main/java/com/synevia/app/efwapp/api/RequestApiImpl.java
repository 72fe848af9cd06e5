/*
 * Sends requests through the shared ApiClient singleton and turns each ApiClient.ObjectCallback
 * outcome into the matching RequestListener call, so presenters deal only with the listener.
 * request, checkSatisfaction and addViewTrack go out with ApiClient.post, while requestCached and
 * addBaoBei go out with ApiClient.get and also pass the LifecycleTransformer given to the
 * constructor. Every method wires the outcomes the same way: a BaseModel goes to onData, no
 * network to onFailed and an error message to onError, each with the caller's request code, while
 * an expired session goes only to showMessage.
 */
package com.synevia.app.efwapp.api;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.base.BaseModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.Map;

public class RequestApiImpl implements RequestApi {
    /**
     * Set once in the constructor and read only by requestCached and addBaoBei, which hand it to
     * ApiClient.get; the post-based methods never pass it on.
     */
    private LifecycleTransformer<String> lifecycleProvider;

    public RequestApiImpl(LifecycleTransformer<String> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public void request(String method, Map<String, Object> params, final int requestCode, final RequestListener requestListener) {
        ApiClient.getInstance().post(method, params, new ApiClient.ObjectCallback<BaseModel>() {
            @Override
            public void onResult(BaseModel object) {
                requestListener.onData(object, requestCode);
            }

            @Override
            public void onNoNetwork() {
                requestListener.onFailed(requestCode);
            }

            @Override
            public void onSessionExpired(String tip) {
                // An expired session passes only the tip text to showMessage, without the request
                // code, so a presenter waiting on onData, onFailed or onError for this code
                // receives none of them.
                requestListener.showMessage(tip);
            }

            @Override
            public void onError(String message) {
                requestListener.onError(message, requestCode);
            }

        });
    }

    @Override
    public void requestCached(String method, Map<String, Object> params, final int requestCode, final RequestListener requestListener) {
        // Same callback mapping as request, but sent with ApiClient.get and lifecycleProvider;
        // nothing in this method stores the result, so any caching happens inside ApiClient.get.
        ApiClient.getInstance().get(lifecycleProvider, method, params, new ApiClient.ObjectCallback<BaseModel>() {
            @Override
            public void onResult(BaseModel object) {
                requestListener.onData(object, requestCode);
            }

            @Override
            public void onNoNetwork() {
                requestListener.onFailed(requestCode);
            }

            @Override
            public void onSessionExpired(String tip) {
                requestListener.showMessage(tip);
            }

            @Override
            public void onError(String message) {
                requestListener.onError(message, requestCode);
            }

        });
    }

    @Override
    public void checkSatisfaction(Map<String, Object> params, final int requestCode, final RequestListener requestListener) {
        ApiClient.getInstance().post("/efwapp/HousePricePingGu/IsSatisfaction", params, new ApiClient.ObjectCallback<BaseModel>() {
            @Override
            public void onResult(BaseModel object) {
                requestListener.onData(object, requestCode);
            }

            @Override
            public void onNoNetwork() {
                requestListener.onFailed(requestCode);
            }

            @Override
            public void onSessionExpired(String tip) {
                requestListener.showMessage(tip);
            }

            @Override
            public void onError(String message) {
                requestListener.onError(message, requestCode);
            }

        });
    }

    @Override
    public void addViewTrack(Map<String, Object> params, final int requestCode, final RequestListener requestListener) {
        ApiClient.getInstance().post("efwapp/Home/AddViewTrack", params, new ApiClient.ObjectCallback<BaseModel>() {
            @Override
            public void onResult(BaseModel object) {
                requestListener.onData(object, requestCode);
            }

            @Override
            public void onNoNetwork() {
                requestListener.onFailed(requestCode);
            }

            @Override
            public void onSessionExpired(String tip) {
                requestListener.showMessage(tip);
            }

            @Override
            public void onError(String message) {
                requestListener.onError(message, requestCode);
            }

        });
    }

    @Override
    public void addBaoBei(Map<String, Object> params, final int requestCode, final RequestListener requestListener) {
        // The callback is typed BaseModel<String> rather than raw BaseModel, yet onData receives
        // it the same way, so the listener has to know from the request code that this model's
        // type argument is String.
        ApiClient.getInstance().get(lifecycleProvider, "New_User/AddBaoBei", params, new ApiClient.ObjectCallback<BaseModel<String>>() {
            @Override
            public void onResult(BaseModel<String> object) {
                requestListener.onData(object, requestCode);
            }

            @Override
            public void onNoNetwork() {
                requestListener.onFailed(requestCode);
            }

            @Override
            public void onSessionExpired(String tip) {
                requestListener.showMessage(tip);
            }

            @Override
            public void onError(String message) {
                requestListener.onError(message, requestCode);
            }

        });
    }
}
