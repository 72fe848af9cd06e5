/*
 * Connects one project-detail request to its view. load passes the id to ManageDetailApiImpl with
 * action code 1 and this object as the listener, and the api answers through one of the
 * RequestListener callbacks. Each outcome callback first hides the loading view, then hands on the
 * model, an empty completion or the error message; showMessage only shows a warning.
 */
package com.synevia.app.efwapp.network.presenter;

import com.synevia.app.efwapp.model.newmanager.ManageDetailModel;
import com.synevia.app.efwapp.newmanage.ManageDetailApi;
import com.synevia.app.efwapp.newmanage.ManageDetailApiImpl;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * 楼盘详情：一次请求，代码 1。load itself touches no view, so the fragment may call it before its
 * loading view exists; every outcome ends the loading view.
 */
public class ManageDetailPresenterImpl implements ManageDetailPresenter, RequestListener {
    private ManageDetailView view;
    private ManageDetailApi api;

    public ManageDetailPresenterImpl(LifecycleTransformer<String> provider, ManageDetailView view) {
        this.view = view;
        this.api = new ManageDetailApiImpl(provider);
    }

    @Override
    public void load(String id) {
        api.loadManageDetail(id, 1, this);
    }

    @Override
    public <T> void onData(T data, int action) {
        view.hideLoadingView();
        // The cast is unchecked, and the action code is not looked at; a null model reaches the
        // view as null.
        view.onResult((ManageDetailModel) data);
    }

    @Override
    public void onFailed(int action) {
        view.hideLoadingView();
        // A failed request ends the view without a result or a message.
        view.onComplete();
    }

    @Override
    public void onError(String message, int action) {
        view.hideLoadingView();
        view.onError(message);
    }

    @Override
    public void showMessage(String message) {
        view.showWarning(message);
    }
}
