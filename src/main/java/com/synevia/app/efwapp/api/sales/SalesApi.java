/*
 * Five sale-related requests: switching the user, listing sales, listing and submitting price
 * offers, and loading one sale's detail. Each sends params and reports to listener under the
 * caller's code.
 */
package com.synevia.app.efwapp.api.sales;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface SalesApi {

    void requestChangeUser(Map<String, Object> params, int code, RequestListener listener);

    void requestSaleList(Map<String, Object> params, int code, RequestListener listener);

    void requestOfferPriceList(Map<String, Object> params, int code, RequestListener listener);

    void requestOfferPrice(Map<String, Object> params, int code, RequestListener listener);

    void requestSaleDetail(Map<String, Object> params, int code, RequestListener listener);
}
