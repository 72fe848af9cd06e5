/*
 * Submits an assessment request and reports the outcome to the view. submit shows the loading
 * indicator and sends action 1. Each callback closes the indicator with hideLoading4 before
 * showing an AssessModel, a warning or a toast, so every outcome ends the loading state.
 */
package com.synevia.app.efwapp.presenter.assess;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.api.assess.AssessApi;
import com.synevia.app.efwapp.api.assess.AssessApiImpl;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.model.AssessModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class AssessPresenter implements AssessCallback, RequestListener {
    private AssessView view;
    private AssessApi model;

    public AssessPresenter(AssessView view) {
        this.view = view;
        model = new AssessApiImpl();
    }

    @Override
    public void submit(Map<String, Object> params) {
        view.showLoading();
        model.requestAssess(params, 1, this);
    }

    @Override
    public void onFailed(int action) {
        view.hideLoading4();
        // A failure carries no server message, so the shared service-error string from app
        // resources is shown instead.
        view.showToast(App.getAppContext().getResources().getString(R.string.http_service_error));
    }

    @Override
    public void showMessage(String message) {
        view.hideLoading4();
        view.showWarning(message);
    }

    @Override
    public <T> void onData(T data, int action) {
        view.hideLoading4();
        // This local shadows the model field; the cast requires the reply to be an AssessModel.
        AssessModel model = (AssessModel) data;
        view.showAssess(model);
    }

    @Override
    public void onError(String message, int action) {
        view.hideLoading4();
        view.showToast(message);
    }


}
