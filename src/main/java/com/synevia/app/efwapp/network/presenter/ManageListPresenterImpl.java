/*
 * Turns query params into a project page for ManageListView. query passes the params and the
 * stored lifecycle transformer to ManageListApiImpl, with this object as its DataCallback.
 * onResult rewraps the reply into a BaseMListModel, and onComplete, onError and showMessage
 * forward to the view unchanged.
 */
package com.synevia.app.efwapp.network.presenter;

import com.synevia.app.efwapp.model.base.BaseMListModel;
import com.synevia.app.efwapp.model.newmanager.NewManageListModel;
import com.synevia.app.efwapp.newmanage.ManageListApi;
import com.synevia.app.efwapp.newmanage.ManageListApiImpl;
import com.synevia.app.efwapp.presenter.base.DataCallback;

import java.util.Map;

import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * 新房分销楼盘列表：New_User/NewHouseList 的一页转成 BaseMListModel 交给列表页。
 */
public class ManageListPresenterImpl implements ManageListQuery, DataCallback<NewManageListModel> {
    /**
     * Kept because the api takes the transformer on every loadManageList call rather than when it
     * is built.
     */
    private LifecycleTransformer<String> provider;
    private ManageListView view;
    private ManageListApi api;

    public ManageListPresenterImpl(LifecycleTransformer<String> provider, ManageListView view) {
        this.provider = provider;
        this.view = view;
        this.api = new ManageListApiImpl();
    }

    @Override
    public void query(Map<String, Object> params) {
        api.loadManageList(provider, params, this);
    }

    @Override
    public void onResult(NewManageListModel data) {
        // Same as the other paged lists: a null page becomes the error 暂无数据.
        if (data != null) {
            // The page's list is the reply's newhouse entries and its total the reply's count. For
            // example, a reply with 10 projects and a count of 57 gives para holding those 10 and
            // totalCount 57.
            BaseMListModel page = new BaseMListModel<>();
            page.setPara(data.getNewhouse());
            page.setTotalCount(data.getCount());
            view.onResult(page);
        } else {
            view.onError("暂无数据");
        }
    }

    @Override
    public void onComplete() {
        view.onComplete();
    }

    @Override
    public void onError(String error) {
        view.onError(error);
    }

    @Override
    public void showMessage(String message) {
        view.showWarning(message);
    }
}
