/*
 * Declares one request call taking a parameter map, a caller code and a RequestListener.
 */
package com.synevia.app.efwapp.base;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface BaseApi {

    void loadBaseRequest(Map map, int code, RequestListener listener);

}
