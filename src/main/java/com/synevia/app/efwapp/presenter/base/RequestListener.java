/*
 * Reply interface for API requests; presenters switch on the action number to match the number
 * they passed with the request.
 */
package com.synevia.app.efwapp.presenter.base;

public interface RequestListener extends MessageCallback {
    void onFailed(int action);

    <T> void onData(T data, int action);

    void onError(String message, int action);

}
