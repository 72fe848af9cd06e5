/*
 * Sends the caller's parameters to the code endpoint and forwards each outcome to the listener,
 * tagged with the caller's request code so that one listener can tell several requests apart.
 */
package com.synevia.app.efwapp.api.user;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.base.BaseModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

/**
 * Same request as FdHouseServiceImpl.sendVerificationCode, with the caller's parameters. The
 * reply is a BaseModel whose msg the presenter shows.
 */
public class VerifyApiImpl implements VerifyApi {
    @Override
    public void sendVerify(Map<String, Object> params, final int code, final RequestListener listener) {
        ApiClient.getInstance().getNoProgress("/XiaoChengXu/Home/getCode", params, new ApiClient.ObjectCallback<BaseModel>() {
            @Override
            public void onResult(BaseModel entity) {
                listener.onData(entity, code);
            }

            @Override
            public void onNoNetwork() {
                // With no network, the listener gets a failure that carries the request code but
                // no message.
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String message) {
                // Only the message is passed on here; unlike the other three outcomes, the request
                // code is not forwarded.
                listener.showMessage(message);
            }

            @Override
            public void onError(String message) {
                listener.onError(message, code);
            }
        });
    }
}
