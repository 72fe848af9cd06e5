/*
 * Contract for a user-info request whose outcome reaches listener under the caller's code.
 */
package com.synevia.app.efwapp.api.chat;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface UserInfoApi {
    void requestUserInfo(Map<String, Object> params, int code, RequestListener listener);
}
