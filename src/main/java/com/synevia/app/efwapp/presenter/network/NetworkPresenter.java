/*
 * Runs a base request to check connectivity and reports the result. checkNetwork shows loading and
 * sends action 1. Every reply closes loading with hideLoading4 first, then shows the returned
 * String, a warning or an error.
 */
package com.synevia.app.efwapp.presenter.network;

import com.synevia.app.efwapp.base.BaseApi;
import com.synevia.app.efwapp.base.BaseApiImpl;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class NetworkPresenter implements NetworkCallback, RequestListener {
    private NetworkView view;
    private BaseApi model;

    public NetworkPresenter(NetworkView view) {
        this.view = view;
        model = new BaseApiImpl();
    }

    @Override
    public void checkNetwork(Map params) {
        view.showLoading();
        model.loadBaseRequest(params, 1, this);
    }

    @Override
    public void onFailed(int action) {
        view.hideLoading4();
        // A failed request shows a fixed built-in message rather than any server text.
        view.showError("暂无网络");
    }

    @Override
    public void showMessage(String message) {
        view.hideLoading4();
        view.showWarning(message);
    }

    @Override
    public <T> void onData(T data, int action) {
        view.hideLoading4();
        // Only action 1 is handled; any other action number just closes the loading indicator.
        switch (action) {
            case 1:
                view.showData((String) data);
                break;
        }
    }

    @Override
    public void onError(String message, int action) {
        view.hideLoading4();
        view.showError(message);
    }
}
