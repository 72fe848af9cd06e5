/*
 * Declares four house queries that each take a parameter map, a caller-chosen requestCode and a
 * RequestListener, and return nothing; results come back only through the listener.
 */
package com.synevia.app.efwapp.erp;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface ErpApi {
    void loadHouseDicDetail(Map<String, Object> paramsMap, final int requestCode, final RequestListener listener);

    void loadHouseContract(Map<String, Object> paramsMap, final int requestCode, final RequestListener listener);

    void loadHouseDetail(Map<String, Object> paramsMap, final int requestCode, final RequestListener listener);

    void loadHouseSpread(Map<String, Object> paramsMap, final int requestCode, final RequestListener listener);
}
