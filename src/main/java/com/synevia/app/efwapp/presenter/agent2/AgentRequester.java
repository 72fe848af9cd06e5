/*
 * Requests the agent presenter accepts from a screen; each passes a parameter map to one sales API
 * call.
 */
package com.synevia.app.efwapp.presenter.agent2;

import java.util.Map;

public interface AgentRequester {
    void loadList(Map<String, Object> params);

    void loadDetail(Map<String, Object> params);

    void submitHouse(Map<String, Object> params);

    void loadHousePrice(Map<String, Object> params);

    void loadAgent(Map<String, Object> params);
}
