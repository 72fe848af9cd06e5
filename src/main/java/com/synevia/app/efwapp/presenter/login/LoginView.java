/*
 * Login screen display: loading, flags for empty fields, error text and a success signal.
 */
package com.synevia.app.efwapp.presenter.login;

import com.synevia.app.efwapp.presenter.base.LoadingView;

public interface LoginView extends LoadingView {
    void clearErrors();
    void showAccountEmpty();
    void showCodeEmpty();
    void onError(String msg);
    void onLoginSuccess();
}
