/*
 * Callbacks for the claim screen: two missing-input signals, retry, success, completion, errors,
 * and clearing earlier errors.
 */
package com.synevia.app.efwapp.presenter.idcard;

import com.synevia.app.efwapp.presenter.base.LoadingView;

public interface DeclarationView extends LoadingView {
    void showNoData();

    void showMissingInput();

    void showRetryPrompt();

    void onSuccess();

    void onCompleted();

    void onError(String message);

    void clearErrors();
}
