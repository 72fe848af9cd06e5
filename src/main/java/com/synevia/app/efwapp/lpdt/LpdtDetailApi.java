/*
 * Declares loadLpdtDetail, which takes query parameters, a caller code and a RequestListener.
 */
package com.synevia.app.efwapp.lpdt;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface LpdtDetailApi {
    void loadLpdtDetail(Map<String, Object> map, int code, RequestListener listener);
}
