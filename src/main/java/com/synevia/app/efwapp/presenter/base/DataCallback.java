/*
 * Generic result callback that also passes a plain string message upward through MessageCallback.
 */
package com.synevia.app.efwapp.presenter.base;

/**
 * desc: 通用的带数据请求的回调层
 */

public interface DataCallback<T> extends MessageCallback {

    void onComplete();

    void onResult(T data);

    void onError(String error);

}
