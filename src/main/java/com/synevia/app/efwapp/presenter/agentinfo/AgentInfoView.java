/*
 * List screen contract: generic data-view callbacks and toast methods, plus showAgent for a
 * looked-up agent and showWarning2 for that lookup's errors.
 */
package com.synevia.app.efwapp.presenter.agentinfo;

import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.presenter.base.DataView;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface AgentInfoView<T> extends DataView<T>, ToastView {
    void showAgent(AgentModel model);

    void showWarning2(String text);
}
