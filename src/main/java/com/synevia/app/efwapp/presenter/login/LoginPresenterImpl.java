/*
 * Checks login and registration input, then calls LoginApi with code 1 for login or 2 for
 * registration, by password or by SMS code. Each entry point clears old errors and shows loading
 * before it checks input, so each early return hides loading again through the onMissing helpers.
 * A successful LoginModel is stored into UserInfoStore before the view is told that login
 * succeeded. Failures hide loading and show a message.
 */
package com.synevia.app.efwapp.presenter.login;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.login.LoginApi;
import com.synevia.app.efwapp.login.LoginApiImpl;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.LoginModel;
import com.synevia.app.efwapp.presenter.base.DataCallback;
import com.synevia.app.efwapp.utils.CommonUtils;

public class LoginPresenterImpl implements LoginPresenter,  DataCallback<LoginModel> {
    private LoginApi model;
    private LoginView view;

    public LoginPresenterImpl(LoginView view) {
        super();
        this.view = view;
        model = new LoginApiImpl();
    }

    @Override
    public void loginByPassword(String mobile, String password) {
        view.clearErrors();
        view.showLoading();
        // The account is checked first, so when both fields are blank only the account message
        // shows.
        if (CommonUtils.isBlank(mobile)) {
            onMissingAccount();
            return;
        }
        if (CommonUtils.isBlank(password)) {
            onMissingCode();
            return;
        }
        model.loginByPassword(mobile, password,1, this);
    }

    @Override
    public void loginByCode(String mobile, String code) {
        view.clearErrors();
        view.showLoading();
        if (CommonUtils.isBlank(mobile)) {
            onMissingAccount();
            return;
        }
        if (CommonUtils.isBlank(code)) {
            onMissingCode();
            return;
        }
        model.loginBySmscode(mobile, code,1, this);
    }

    @Override
    public void registerByPassword(String mobile, String password) {
        view.clearErrors();
        view.showLoading();
        if (CommonUtils.isBlank(mobile)) {
            onMissingAccount();
            return;
        }
        if (CommonUtils.isBlank(password)) {
            onMissingCode();
            return;
        }
        // Registration uses the same API calls as login and is told apart only by request code 2.
        model.loginByPassword(mobile, password,2, this);
    }

    @Override
    public void registerByCode(String mobile, String code) {
        view.clearErrors();
        view.showLoading();
        if (CommonUtils.isBlank(mobile)) {
            onMissingAccount();
            return;
        }
        if (CommonUtils.isBlank(code)) {
            onMissingCode();
            return;
        }
        model.loginBySmscode(mobile,code,2, this);
    }

    @Override
    public void onResult(LoginModel result) {
    	// The token, role id, RC token and user id are all stored before onLoginSuccess runs.
    	UserInfoStore.setToken(result.getToken());
        UserInfoStore.setLoginRoleId(result.getRoleid());
        UserInfoStore.setRcToken(result.getRCToken());
        UserInfoStore.setUserId(result.getUserid());
        view.onLoginSuccess();
    }

    @Override
    public void onComplete() {
        view.hideLoading4();
        view.onError(App.getAppContext().getResources().getString(R.string.common_net_error));
    }

    @Override
    public void onError(String msg) {
        view.hideLoading4();
        view.onError(msg);
    }

    @Override
    public void showMessage(String message) {
        view.showWarning(message);
    }

    /**
     * Both helpers end the loading that the entry point started and flag the missing field.
     */
    public void onMissingAccount() {
        view.hideLoading4();
        view.showAccountEmpty();
    }
    public void onMissingCode() {
        view.hideLoading4();
        view.showCodeEmpty();
    }


}
