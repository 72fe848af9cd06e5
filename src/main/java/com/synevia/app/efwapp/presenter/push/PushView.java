/*
 * Screen contract for PushPresenter's authorization result, success flag and loading flag.
 */
package com.synevia.app.efwapp.presenter.push;

public interface PushView {
    void showFailure(String msg);

    void setLoading(boolean loading);

    void onSuccess(String weChat);

    void setSuccess(boolean success);
}
