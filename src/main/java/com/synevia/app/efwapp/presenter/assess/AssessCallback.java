/*
 * Single entry point through which a screen submits assessment parameters to AssessPresenter.
 */
package com.synevia.app.efwapp.presenter.assess;

import java.util.Map;

public interface AssessCallback {

    void submit(Map<String, Object> params);
}
