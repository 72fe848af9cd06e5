/*
 * Agent screen contract that adds a message line and an AgentModel display to the calls inherited
 * from DataView and ToastView.
 */
package com.synevia.app.efwapp.ui.agent;

import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.presenter.base.DataView;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface AgentView <T> extends DataView<T>,ToastView{
    void showMessage(String message);

    void showAgent(AgentModel model);
}
