/*
 * Two request entry points implemented by AgentListPresenter, each taking parameters as a map.
 */
package com.synevia.app.efwapp.presenter.agentlist;

import java.util.Map;

public interface AgentListCallback {
    void loadAgent(Map<String, Object> params);

    void loadAgentList(Map<String, Object> params);
}
