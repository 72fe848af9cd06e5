/*
 * Binds the generic result callbacks to the agent info result screen, adding no members.
 */
package com.synevia.app.efwapp.presenter.agentinfo;

import com.synevia.app.efwapp.presenter.base.ResultCallback;

public interface AgentInfoResultView<T> extends ResultCallback<T> {
}
