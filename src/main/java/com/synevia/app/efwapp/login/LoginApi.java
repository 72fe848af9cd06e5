/*
 * Declares password and SMS-code login, each taking a type switch and reporting a LoginModel
 * through a DataCallback rather than a return value.
 */
package com.synevia.app.efwapp.login;

import com.synevia.app.efwapp.presenter.base.DataCallback;
import com.synevia.app.efwapp.model.LoginModel;

public interface LoginApi {

    void loginByPassword(String username, String password, int type, final DataCallback<LoginModel> callback);

    void loginBySmscode(String mobile, String smscode, int type, final DataCallback<LoginModel> callback);
}
