/*
 * Fetches two kinds of pushed content through ApiClient.getNoProgress, and each reply is parsed
 * into its own model type. Both methods relay outcomes the same way: data and failures are tagged
 * with the caller's code, and session expiry arrives as a message only. Because listener.onData
 * receives an untyped object, the code is what tells the caller whether it holds a PushNewsModel
 * or a PushSecretaryModel.
 */
package com.synevia.app.efwapp.api.chat;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.msg.PushNewsModel;
import com.synevia.app.efwapp.model.msg.PushSecretaryModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class PushApiImpl implements PushApi {
    @Override
    public void requestArticles(Map<String, Object> params, final int code, final RequestListener listener) {
        // The reply is parsed as PushNewsModel, and params are passed through unchanged.
        ApiClient.getInstance().getNoProgress("efwapp/PushMsg/PushArticleList", params, new ApiClient.ObjectCallback<PushNewsModel>() {
            @Override
            public void onResult(PushNewsModel pushNewsModel) {
                listener.onData(pushNewsModel, code);
            }

            @Override
            public void onNoNetwork() {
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

    @Override
    public void requestSecretary(Map<String, Object> params, final int code, final RequestListener listener) {
        // Same flow as requestArticles, but with a different endpoint, and the reply is parsed as
        // PushSecretaryModel.
        ApiClient.getInstance().getNoProgress("efwapp/PushMsg/PushSmallSecretary_Android", params, new ApiClient.ObjectCallback<PushSecretaryModel>() {
            @Override
            public void onResult(PushSecretaryModel pushNewsModel) {
                listener.onData(pushNewsModel, code);
            }

            @Override
            public void onNoNetwork() {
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
