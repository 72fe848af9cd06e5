/*
 * Declares the request entry points RequestApiImpl serves: two generic calls that take the
 * endpoint path as an argument and three fixed-endpoint calls, all reporting back through a
 * RequestListener with the request code.
 */
package com.synevia.app.efwapp.api;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface RequestApi {
    void request(String method, Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void requestCached(String method, Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void checkSatisfaction(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void addViewTrack(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void addBaoBei(Map<String, Object> params, final int requestCode, final RequestListener requestListener);
}
