/*
 * Issues three rent API requests and routes each reply to one of two views by its action number.
 * Which view the presenter holds depends on the constructor used, and only that field is set.
 * Action 1 replies go to the result view, while actions 2 and 3 go to the list view. A caller must
 * therefore pick the constructor that matches the requests it will make.
 */
package com.synevia.app.efwapp.presenter.agentinfo;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.rent.RentApi;
import com.synevia.app.efwapp.rent.RentApiImpl;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class AgentInfoPresenter implements AgentInfoCallback, RequestListener {
    private AgentInfoView listView;
    private AgentInfoResultView view;
    private RentApi model;

    public AgentInfoPresenter(AgentInfoView listView) {
        this.listView = listView;
        model = new RentApiImpl();
    }

    /**
     * Leaves listView null, so only loadAgentList (action 1) has a view to report to; showMessage
     * falls back to this view.
     */
    public AgentInfoPresenter(AgentInfoResultView view) {
        this.view = view;
        model = new RentApiImpl();
    }

    // action 1: loadAgentList, 2: loadAgentDetail, 3: loadAgent
    @Override
    public void onFailed(int action) {
        switch (action) {
            case 1:
                view.onComplete();
                break;

            case 2:
                listView.hideLoadingView();
                listView.onComplete();
                break;

            case 3:
                // The agent lookup opens no loading view, so its failure only shows a showWarning2
                // message.
                listView.showWarning2(App.getAppContext().getString(R.string.http_service_error));
                break;
        }
    }

    @Override
    public void loadAgent(Map<String, Object> params) {
        model.loadAgent(params, 3, this);
    }

    @Override
    public void loadAgentList(Map<String, Object> params) {
        model.loadRentList(params, 1, this);
    }

    @Override
    public void loadAgentDetail(Map<String, Object> params) {
        // The loading view opened here is closed in the action 2 branches of onData, onError and
        // onFailed.
        listView.showLoadingView();
        model.loadRentDetail(params, 2, this);
    }

    @Override
    public void showMessage(String message) {
        // listView is null when the result-view constructor was used, so this check picks
        // whichever view was supplied.
        if (listView != null) {
            listView.showWarning(message);
        } else {
            view.showWarning(message);
        }
    }

    @Override
    public <T> void onData(T data, int action) {
        switch (action) {
            case 1:
                view.onResult(data);
                break;

            case 2:
                listView.hideLoadingView();
                listView.onResult(data);
                break;

            case 3:
                listView.showAgent((AgentModel) data);
                break;
        }
    }

    @Override
    public void onError(String message, int action) {
        switch (action) {
            case 1:
                view.onError(message);
                break;

            case 2:
                listView.hideLoadingView();
                listView.onError(message);
                break;

            case 3:
                listView.showWarning2(message);
                break;
        }
    }
}
