/*
 * Screen contract with loading and message methods, onSuccess for a JSON string, and a third
 * warning variant.
 */
package com.synevia.app.efwapp.presenter.agentlist;

import com.synevia.app.efwapp.presenter.base.LoadingView;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface AgentListView extends LoadingView, ToastView {
    void onSuccess(String json);

    void showWarning3(String str);
}
