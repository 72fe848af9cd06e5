/*
 * Three request entry points implemented by AgentInfoPresenter, each taking its request parameters
 * as a map.
 */
package com.synevia.app.efwapp.presenter.agentinfo;

import java.util.Map;

public interface AgentInfoCallback {
    void loadAgent(Map<String, Object> params);

    void loadAgentList(Map<String, Object> params);

    void loadAgentDetail(Map<String, Object> params);
}
