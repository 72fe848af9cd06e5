/*
 * Contract for the phone-authorization request, reporting its outcome to listener under code.
 */
package com.synevia.app.efwapp.api.chat;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface WxAccreditApi {
    void requestWxAccreditPhone(Map<String, Object> params, int code, RequestListener listener);
}
