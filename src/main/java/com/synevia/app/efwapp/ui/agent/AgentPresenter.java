/*
 * Requests agent-related data. Each method takes a parameter map, and the implementation passes it
 * straight to a repository call.
 */
package com.synevia.app.efwapp.ui.agent;

import java.util.Map;

public interface AgentPresenter {
    void requestAgentList(Map<String, Object> param);

    void requestAgentDetail(Map<String, Object> param);

    void requestAgentSummary(Map<String, Object> param);

    void requestAgentRank(Map<String, Object> param);

    void requestAgentCount(Map<String, Object> param);

    void requestAgentStats(Map<String, Object> param);

    void requestAgentFees(Map<String, Object> param);
}
