/*
 * Forwards a submission to the detail API and turns each listener callback into view updates.
 * submit shows the loading indicator and sends the request as action 1. Every callback then calls
 * hideLoading4 first, so the indicator closes whichever outcome arrives, before the result or
 * message is shown.
 */
package com.synevia.app.efwapp.presenter.agent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.lpdt.LpdtDetailApi;
import com.synevia.app.efwapp.lpdt.LpdtDetailApiImpl;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class AgentPresenter implements SubmitCallback, RequestListener {
    private AgentView view;
    private LpdtDetailApi model;

    public AgentPresenter(AgentView view) {
        this.view = view;
        model = new LpdtDetailApiImpl();
    }

    @Override
    public void submit(Map<String, Object> params) {
        view.showLoading();
        // Passing this presenter as the listener routes the reply back into onData, onError,
        // onFailed or showMessage below.
        model.loadLpdtDetail(params, 1, this);
    }

    @Override
    public void onFailed(int action) {
        view.hideLoading4();
        view.showToast(App.getAppContext().getResources().getString(R.string.http_service_error));
    }

    @Override
    public void showMessage(String message) {
        view.hideLoading4();
        view.showWarning(message);
    }

    @Override
    public <T> void onData( T data, int action) {
        view.hideLoading4();
        // The cast requires the action 1 reply to be a String; any other type throws
        // ClassCastException.
        view.onSuccess((String) data);
    }

    @Override
    public void onError( String message, int action) {
        view.hideLoading4();
        view.showToast(message);
    }


}
