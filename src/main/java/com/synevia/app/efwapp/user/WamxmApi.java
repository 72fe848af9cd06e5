/*
 * Declares one request that sends a caller-built map and reports through a RequestListener.
 */
package com.synevia.app.efwapp.user;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface WamxmApi {
    void sendWamxm(Map<String, Object> paramsMap, final int requestCode, final RequestListener listener);
}
