/*
 * Verification screen contract that adds a result display, a success hook and hideLoading3 to
 * LoadingView and ToastView.
 */
package com.synevia.app.efwapp.ui.profile;

import com.synevia.app.efwapp.model.me.VerifyTokenResult;
import com.synevia.app.efwapp.presenter.base.LoadingView;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface VerifyView extends LoadingView,ToastView{

    void showVerifyResult(VerifyTokenResult model);

    void hideLoading3();

    void onVerifySuccess();
}
