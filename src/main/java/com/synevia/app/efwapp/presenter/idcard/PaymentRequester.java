/*
 * Payment requests: submit with four strings, query by order code, or query orders with a
 * parameter map.
 */
package com.synevia.app.efwapp.presenter.idcard;

import java.util.Map;

public interface PaymentRequester {
    void submitPayment(String userName, String consultant, String orderCode, String identityCode);

    void queryPayment(String orderCode);

    void queryOrder(Map params);
}
