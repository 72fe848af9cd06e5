/*
 * Presents agent data by forwarding each request to a NewHouseApiImpl repository, with an integer
 * flag and itself as listener, then routing the reply by that flag. Flag 1 replies go to the
 * AgentDataCallback, flags 2 and 3 go to the view's loading and result methods, and flag 4 goes to
 * showAgent and showMessage. The instance built with a view has no callback, and the one built
 * with a callback has no view, so each request method fits only one of the two constructors.
 */
package com.synevia.app.efwapp.ui.agent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.newhouse.NewHouseApi;
import com.synevia.app.efwapp.newhouse.NewHouseApiImpl;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class AgentPresenterImpl implements AgentPresenter, RequestListener {

    private AgentView view;
    private AgentDataCallback callback;
    private NewHouseApi repository;

    /**
     * Use for every request except requestAgentDetail, whose flag-1 replies go to the callback.
     */
    public AgentPresenterImpl(AgentView view) {
        this.view = view;
        this.repository = new NewHouseApiImpl();
    }

    /**
     * Use only for requestAgentDetail, since the other flags route to the view, which stays null
     * here.
     */
    public AgentPresenterImpl(AgentDataCallback callback) {
        this.callback = callback;
        this.repository = new NewHouseApiImpl();
    }

    @Override
    public void onFailed(int flag) {
        // Failures carry no message. Flag 1 just ends the callback, flags 2 and 3 close the
        // loading view, and flag 4 shows the generic request_error string.
        switch (flag) {
            case 1:
                callback.onComplete();
                break;
            case 2:
            case 3:
                view.hideLoadingView();
                view.onComplete();
                break;
            case 4:
                view.showMessage(App.getAppContext().getString(R.string.request_error));
                break;
        }
    }



        /* ---～～～～～～～～～～～request interface～～～～～～～～～～～～--- */

    @Override
    public void requestAgentList(Map<String, Object> param) {
        repository.loadChangeUser(param,4,this);
    }

    @Override
    public void requestAgentDetail(Map<String, Object> param) {
        repository.loadList(param,1,this);
    }

    @Override
    public void requestAgentSummary(Map<String, Object> param) {
        // Flag 2 replies hide this loading view in onData, onFailed or onError.
        view.showLoadingView();
        repository.loadDetailMore(param,2,this);
    }

    @Override
    public void requestAgentRank(Map<String, Object> param) {
        repository.loadPicTitles(param,3,this);
    }

    @Override
    public void showMessage(String message) {
        // Warnings go to whichever of the callback and the view the constructor set.
        if (callback != null) {
            callback.showWarning(message);
        } else {
            view.showWarning(message);
        }
    }

    @Override
    public void requestAgentCount(Map<String, Object> param) {
        view.showLoadingView();
        repository.loadRoomDetail(param,2,this);
    }

    @Override
    public void requestAgentStats(Map<String, Object> param) {
        repository.loadRoomTypes(param,3,this);
    }

    @Override
    public <T> void onData(T model, int flag) {
        // For example, requestAgentList issues flag 4, so its model is cast to AgentModel here.
        switch (flag) {
            case 4:
                view.showAgent((AgentModel) model);
                break;
            case 1:
                callback.onResult(model);
                break;
            case 2:
            case 3:
                view.hideLoadingView();
                view.onResult(model);
                break;
        }
    }


    @Override
    public void requestAgentFees(Map<String, Object> param) {
        view.showLoadingView();
        repository.loadDetail(param,2,this);
    }



    /* ---～～～～～～～～～～～～reply interface～～～～～～～～～～～～--- */

    @Override
    public void onError(String message, int flag) {
        switch (flag) {
            case 2:
            case 3:
                view.hideLoadingView();
                view.onError(message);
                break;
            case 1:
                callback.onError(message);
                break;
            case 4:
                view.showMessage(message);
                break;
        }


    }
}
