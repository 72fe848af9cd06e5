/*
 * Declares one sale-list query that reports its reply through a RequestListener with requestCode.
 */
package com.synevia.app.efwapp.map;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface HouseListApi {
    void loadSaleList(Map<String, Object> paramsMap, final int requestCode, final RequestListener listener);
}
