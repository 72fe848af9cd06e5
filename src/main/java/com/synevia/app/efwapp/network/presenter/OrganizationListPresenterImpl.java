/*
 * Loads one level of the organization tree. query sends the params to OrganizationApiImpl with
 * action code 1 and this object as the listener. Each RequestListener callback forwards straight
 * to OrganizationListView, with no loading view to hide.
 */
package com.synevia.app.efwapp.network.presenter;

import com.synevia.app.efwapp.model.newmanager.OrganizationListModel;
import com.synevia.app.efwapp.newmanage.OrganizationApi;
import com.synevia.app.efwapp.newmanage.OrganizationApiImpl;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

/**
 * 组织架构：New_User/OrganizationList 的一层，代码 1。The model, even null, goes to the view as is.
 */
public class OrganizationListPresenterImpl implements OrganizationQuery, RequestListener {
    private OrganizationListView view;
    private OrganizationApi api;

    public OrganizationListPresenterImpl(OrganizationListView view) {
        this.view = view;
        this.api = new OrganizationApiImpl();
    }

    @Override
    public void query(Map<String, Object> params) {
        api.loadOrganizationList(params, 1, this);
    }

    @Override
    public <T> void onData(T data, int action) {
        // Unchecked cast with no null test: a null reply reaches onResult as null, so the view
        // must cope with it.
        view.onResult((OrganizationListModel) data);
    }

    @Override
    public void onFailed(int action) {
        // A failed request only ends the view, with no result and no message.
        view.onComplete();
    }

    @Override
    public void onError(String message, int action) {
        view.onError(message);
    }

    @Override
    public void showMessage(String message) {
        view.showWarning(message);
    }
}
