/*
 * Fetches New_User/OrganizationList through getNoProgress with the caller's map unchanged and
 * passes the OrganizationListModel reply to the listener, tagged with the caller's code.
 */
package com.synevia.app.efwapp.newmanage;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.newmanager.OrganizationListModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class OrganizationApiImpl implements OrganizationApi {

    @Override
    public void loadOrganizationList(Map<String, Object> map, final int code, final RequestListener listener) {
        ApiClient.getInstance().getNoProgress("New_User/OrganizationList", map, new ApiClient.ObjectCallback<OrganizationListModel>() {
            @Override
            public void onResult(OrganizationListModel response) {
                listener.onData(response, code);
            }

            @Override
            public void onNoNetwork() {
                // No network reaches onFailed with just the code, so the listener receives no
                // message text for it.
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String errMsg) {
                // Session expiry goes to showMessage without the code.
                listener.showMessage(errMsg);
            }

            @Override
            public void onError(String errMsg) {
                listener.onError(errMsg, code);
            }
        });
    }

}
