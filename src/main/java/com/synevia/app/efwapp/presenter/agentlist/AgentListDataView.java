/*
 * Agent list screen contract: data-view callbacks for the list request, showAgent for the
 * changeUser reply, and showWarning4 for that request's errors.
 */
package com.synevia.app.efwapp.presenter.agentlist;

import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.presenter.base.DataView;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface AgentListDataView<T> extends DataView<T>, ToastView {

    void showAgent(AgentModel model);

    void showWarning4(String msg);

}
