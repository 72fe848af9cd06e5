/*
 * Two content requests that share one listener; the caller's code is what distinguishes their
 * replies.
 */
package com.synevia.app.efwapp.api.chat;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface PushApi {
    void requestArticles(Map<String, Object> params, int code, RequestListener listener);
    void requestSecretary(Map<String, Object> params, int code, RequestListener listener);
}
