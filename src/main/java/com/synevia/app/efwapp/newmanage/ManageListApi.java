package com.synevia.app.efwapp.newmanage;

import com.synevia.app.efwapp.model.newmanager.NewManageListModel;
import com.synevia.app.efwapp.presenter.base.DataCallback;

import java.util.Map;

import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * Declares a list load that takes a lifecycle transformer and reports through a DataCallback typed
 * to NewManageListModel instead of a coded RequestListener.
 */
public interface ManageListApi {
    void loadManageList(LifecycleTransformer<String> lifecycleProvider, Map<String, Object> params, DataCallback<NewManageListModel> dataCallback);
}
