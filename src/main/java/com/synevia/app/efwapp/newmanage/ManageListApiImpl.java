/*
 * Requests New_User/NewHouseList through ApiClient.get with the caller's lifecycle transformer and
 * relays each outcome to a DataCallback, which takes no request code.
 */
package com.synevia.app.efwapp.newmanage;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.newmanager.NewManageListModel;
import com.synevia.app.efwapp.presenter.base.DataCallback;

import java.util.Map;

import com.trello.rxlifecycle3.LifecycleTransformer;

public class ManageListApiImpl implements ManageListApi {

    @Override
    public void loadManageList(LifecycleTransformer<String> lifecycleProvider, Map<String, Object> params, DataCallback<NewManageListModel> dataCallback) {
        ApiClient.getInstance().get(lifecycleProvider, "New_User/NewHouseList", params, new ApiClient.ObjectCallback<NewManageListModel>() {
            @Override
            public void onResult(NewManageListModel response) {
                dataCallback.onResult(response);
            }

            @Override
            public void onNoNetwork() {
                // No network is reported as onComplete, not as an error, so the callback gets
                // neither data nor a message in this case.
                dataCallback.onComplete();
            }

            @Override
            public void onSessionExpired(String errMsg) {
                dataCallback.showMessage(errMsg);
            }

            @Override
            public void onError(String errMsg) {
                // Errors reach the callback as message text alone.
                dataCallback.onError(errMsg);
            }
        });
    }
}
