/*
 * Generic view for a request that uses a loading view: explicit show and hide, plus completion,
 * result and error delivery.
 */
package com.synevia.app.efwapp.presenter.base;

/**
 * desc: 通用的带数据请求的View层
 */

public interface DataView<T> extends LoadingView {
    void showLoadingView();

    void hideLoadingView();

    void showWarning(String msg);

    void onComplete();

    void onResult(T data);

    void onError(String error);
}
