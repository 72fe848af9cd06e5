/*
 * Sends registration and password-recovery requests through the shared ApiClient and parses each
 * reply as a plain BaseModel. The caller's map goes out as given. Each outcome reaches the
 * listener as in the other Api classes: data and errors with requestCode, no-network as onFailed,
 * and a session-expired message via showMessage.
 */
package com.synevia.app.efwapp.login;

import com.synevia.app.efwapp.presenter.base.RequestListener;
import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.base.BaseModel;

import java.util.Map;

public class RegisterApiImpl implements RegisterApi {

    @Override
    public void registerByMobile(Map paramsMap, int requestCode, RequestListener listener) {
        ApiClient.getInstance().getNoProgress("efwapp/Home/RegistByMobile", paramsMap
                , new ApiClient.ObjectCallback<BaseModel>() {
                    @Override
                    public void onResult(BaseModel result) {
                        listener.onData(result, requestCode);
                    }

                    @Override
                    public void onNoNetwork() {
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

    @Override
    public void findPassword(Map paramsMap, int requestCode, RequestListener listener) {
        // findPassword differs from registerByMobile only in its endpoint; both parse the reply as
        // BaseModel, so onData receives that type.
        ApiClient.getInstance().getNoProgress("/efwapp/Home/FindPassword", paramsMap
                , new ApiClient.ObjectCallback<BaseModel>() {
                    @Override
                    public void onResult(BaseModel result) {
                        listener.onData(result, requestCode);
                    }

                    @Override
                    public void onNoNetwork() {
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
