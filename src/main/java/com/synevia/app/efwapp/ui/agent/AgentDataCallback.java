/*
 * Marker type for receivers of flag-1 agent replies, adding nothing to ResultCallback.
 */
package com.synevia.app.efwapp.ui.agent;

import com.synevia.app.efwapp.presenter.base.ResultCallback;

public interface AgentDataCallback<T> extends ResultCallback<T> {
}
