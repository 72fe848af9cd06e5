/*
 * Contract for posting params to any URL and reporting the outcome to listener under code.
 */
package com.synevia.app.efwapp.api.url;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface UrlRequestApi {
    void request(String url, Map<String, Object> params, int code, RequestListener listener);
}
