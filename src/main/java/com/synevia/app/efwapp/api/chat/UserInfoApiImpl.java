/*
 * Requests user info through ApiClient.getNoProgress and hands the parsed list of EFWUserInfo to
 * listener, tagged with the caller's code.
 */
package com.synevia.app.efwapp.api.chat;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.chat.EFWUserInfo;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.List;
import java.util.Map;

public class UserInfoApiImpl implements UserInfoApi {
    @Override
    public void requestUserInfo(Map<String, Object> params, final int code, final RequestListener listener) {
        ApiClient.getInstance().getNoProgress("/efwapp/home/getuserinfo", params, new ApiClient.ObjectCallback<List<EFWUserInfo>>() {
            @Override
            public void onResult(List<EFWUserInfo> list) {
                // The whole list is passed as one object, so an empty list still counts as data
                // rather than failure.
                listener.onData(list, code);
            }

            @Override
            public void onNoNetwork() {
                // No network maps to onFailed, which is kept apart from server errors because
                // those carry a message.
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
