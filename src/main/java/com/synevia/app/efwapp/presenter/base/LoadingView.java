/*
 * Loading indicator contract; presenters call showLoading before a request and hideLoading4 when
 * its reply arrives.
 */
package com.synevia.app.efwapp.presenter.base;

public interface LoadingView {
    void showLoading();

    void hideLoading4();

    void showWarning(String msg);
}
