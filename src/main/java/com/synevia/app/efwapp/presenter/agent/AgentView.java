/*
 * Agent submission screen contract; onSuccess receives the String reply from the presenter.
 */
package com.synevia.app.efwapp.presenter.agent;

import com.synevia.app.efwapp.presenter.base.LoadingView;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface AgentView extends LoadingView, ToastView {

    void onSuccess(String html);
}
