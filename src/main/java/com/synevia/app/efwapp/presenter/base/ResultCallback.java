/*
 * Result delivery contract with completion, data, error and warning methods; AgentInfoResultView
 * specializes it.
 */
package com.synevia.app.efwapp.presenter.base;

/**
 * desc: 有数据回调的向上回调
 */

public interface ResultCallback<T> {

    void onComplete();

    void onResult(T data);

    void onError(String error);

    void showWarning(String msg);

}
