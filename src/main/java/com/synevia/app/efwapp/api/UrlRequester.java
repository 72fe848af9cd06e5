/*
 * Contract for loading a caller-given uri with parameters, reporting through RequestListener.
 */
package com.synevia.app.efwapp.api;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface UrlRequester {
    void loadFromUrl(String uri, Map<String, Object> parmas, final int what, final RequestListener listener);
}
