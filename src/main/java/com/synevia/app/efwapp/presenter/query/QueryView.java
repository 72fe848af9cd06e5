/*
 * View for the query page: loading, toasts and the returned result text.
 */
package com.synevia.app.efwapp.presenter.query;

import com.synevia.app.efwapp.presenter.base.LoadingView;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface QueryView extends LoadingView, ToastView {
    void showResult(String result);
}
