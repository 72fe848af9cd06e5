/*
 * Sends token verification through a VerifyApiImpl repository and reports the reply to a
 * VerifyView. verifyToken shows loading and issues flag 1, and every reply path, including
 * warnings, calls hideLoading4 first. onData also handles flag 2, storing an auth token in
 * UserInfoStore when its code is OK, and flag 3, showing a VerifyTokenResult.
 */
package com.synevia.app.efwapp.ui.profile;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.api.user.VerifyApi;
import com.synevia.app.efwapp.api.user.VerifyApiImpl;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.base.BaseModel;
import com.synevia.app.efwapp.model.me.AuthTokenModel;
import com.synevia.app.efwapp.model.me.VerifyTokenResult;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class VerifyPresenterImpl implements VerifyPresenter,RequestListener{

    private VerifyView view;
    private VerifyApi repository;

    public VerifyPresenterImpl(VerifyView view) {
        this.view = view;
        this.repository = new VerifyApiImpl();
    }


    @Override
    public void onFailed(int flag) {
        view.hideLoading4();
        view.showToast(App.getAppContext().getResources().getString(R.string.request_error));
    }

    @Override
    public void verifyToken(Map<String, Object> param) {
        view.showLoading();
        repository.sendVerify(param,1,this);
    }


    @Override
    public void showMessage(String message) {
        view.hideLoading4();
        view.showWarning(message);
    }

    @Override
    public <T> void onData(T model, int flag) {
        // Runs before the switch so loading closes for any flag, known or not.
        view.hideLoading4();
        switch (flag) {
            case 1:
                BaseModel baseModel = (BaseModel) model;
                // Flag 1 also calls hideLoading3, then shows the reply's message through
                // showError.
                view.hideLoading3();
                view.showError(baseModel.getMsg());
                break;
            case 2:
                AuthTokenModel authTokenModel = (AuthTokenModel) model;
                // Only the exact code string OK counts as success, and anything else shows the
                // reply's message instead.
                if (authTokenModel.getCode().equals("OK")) {
                    UserInfoStore.setAuthToken(authTokenModel.getModel());
                    view.onVerifySuccess();
                } else view.showError(authTokenModel.getMessage());
                break;
            case 3:
                view.showVerifyResult((VerifyTokenResult)model);
                break;
        }
    }

    @Override
    public void onError(String error, int flag) {
        view.hideLoading4();
        view.showToast(error);
    }
}
