/*
 * Sends a verification code request (code 1) and a registration submission (code 2) through
 * RegisterApi and reports back to a RegisterView. Each result, failure or error callback first
 * hides loading.
 */
package com.synevia.app.efwapp.presenter.login;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.login.RegisterApi;
import com.synevia.app.efwapp.login.RegisterApiImpl;
import com.synevia.app.efwapp.model.base.BaseModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class RegisterPresenterImpl implements RegisterPresenter, RequestListener {
    private  RegisterView view;
    private  RegisterApi model;


    public RegisterPresenterImpl(RegisterView view) {
        this.view = view;
        model = new RegisterApiImpl();
    }

    @Override
    public void onFailed(int requestType) {
        view.hideLoading4();
        view.showToast(App.getAppContext().getResources().getString(R.string.common_net_error));
    }

    @Override
    public void sendVerificationCode(Map params) {
        view.clearErrors();
        view.showLoading();
        // The code request goes through registerByMobile, and the submission goes through
        // findPassword as code 2.
        model.registerByMobile(params,1, this);
    }

    @Override
    public void submitRegister(Map params) {
        view.clearErrors();
        view.showLoading();
        model.findPassword(params,2, this);
    }

    @Override
    public void showMessage(String message) {
        view.showWarning(message);
    }

    @Override
    public <T> void onData(T result, int requestType) {
        // Both codes share this path: the server message is shown, then onRegisterSuccess is
        // called, for the code request as well as the submission.
        view.hideLoading4();
        BaseModel baseModel = (BaseModel) result;
        view.showError(baseModel.getMsg());
        view.onRegisterSuccess();
    }

    @Override
    public void onError(String message, int requestType) {
        view.hideLoading4();
        view.showToast(message);
    }
}
