/*
 * Contract for sending assessment params and reporting the outcome to listener under code.
 */
package com.synevia.app.efwapp.api.assess;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface AssessApi {

    void requestAssess(Map<String, Object> params, int code, RequestListener listener);

}
