/*
 * Single entry point through which a screen passes request parameters to AgentPresenter.
 */
package com.synevia.app.efwapp.presenter.agent;

import java.util.Map;

public interface SubmitCallback {
    void submit(Map<String, Object> params);
}
