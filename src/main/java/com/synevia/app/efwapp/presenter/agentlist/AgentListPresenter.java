/*
 * Sends two requests through the Xiaoqu API and maps each reply back to one view by action number:
 * 1 for the list load through loadDetail, 2 for changeUser. The list request opens the loading
 * view. Each of its outcomes closes that view before handing over data, an error or a completion
 * signal. The agent request opens nothing, so its outcomes only show the agent or a showWarning4
 * message.
 */
package com.synevia.app.efwapp.presenter.agentlist;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.net.xiaoqu.XiaoquApi;
import com.synevia.app.efwapp.net.xiaoqu.XiaoquApiImpl;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class AgentListPresenter implements AgentListCallback, RequestListener {
    private AgentListDataView view;
    private XiaoquApi model;

    public AgentListPresenter(AgentListDataView view) {
        this.view = view;
        model = new XiaoquApiImpl();
    }

    @Override
    public void loadAgentList(Map<String, Object> params) {
        view.showLoadingView();
        model.loadDetail(params, 1, this);
    }

    @Override
    public void loadAgent(Map<String, Object> params) {
        // No loading view is shown for this request, so its reply branches must not hide one.
        model.changeUser(params, 2, this);
    }

    // action 1: loadAgentList, 2: loadAgent
    @Override
    public void onFailed(int action) {
        switch (action){
            case 1:
                view.hideLoadingView();
                view.onComplete();
                break;
            case 2:
                view.showWarning4(App.getAppContext().getString(R.string.http_service_error));
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        view.showWarning(message);
    }

    @Override
    public <T> void onData( T data, int action) {
        switch (action){
            case 1:
                view.hideLoadingView();
                view.onResult(data);
                break;

            case 2:
                // The cast requires the changeUser reply to be an AgentModel.
                view.showAgent((AgentModel) data);
                break;
        }
    }

    @Override
    public void onError( String message,int action) {
        switch (action) {
            case 1:
                view.hideLoadingView();
                view.onError(message);
                break;

            case 2:
                view.showWarning4(message);
                break;
        }
    }
}
