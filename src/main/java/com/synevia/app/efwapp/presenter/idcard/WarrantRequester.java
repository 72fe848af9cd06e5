/*
 * Entrust upload and warrant info fetch, each taking a parameter map.
 */
package com.synevia.app.efwapp.presenter.idcard;

import java.util.Map;

public interface WarrantRequester {
    void queryWarrant(Map<String, Object> params);

    void submitWarrant(Map<String, Object> params);
}
