/*
 * Registration display: loading and toasts from its parent views, clearing field errors, and a
 * success signal.
 */
package com.synevia.app.efwapp.presenter.login;

import com.synevia.app.efwapp.presenter.base.LoadingView;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface RegisterView extends LoadingView,ToastView {

    void clearErrors();
    void onRegisterSuccess();
}
