/*
 * Sends each of the two requests through the shared ApiClient instance to a fixed relative path.
 * It turns the client's four callback outcomes into RequestListener calls. The caller's
 * requestCode comes back unchanged with data, no-network and error outcomes, so one listener can
 * tell several requests apart. The session-expired outcome carries only the description.
 */
package com.synevia.app.efwapp.net.xiaoqu;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.village.VillageDetailModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

/**
 * Description: API Implementation
 * 有关联系二手房、小区详情
 */

public class XiaoquApiImpl implements XiaoquApi {
    @Override
    public void changeUser(Map<String, Object> para, final int requestCode, final RequestListener callback) {
        String url = "efwapp/xiaoqu/changeuser";
        // The ObjectCallback type parameter fixes the result as AgentModel, and that object
        // reaches onData as its generic result.
        ApiClient.getInstance().getNoProgress(url, para, new ApiClient.ObjectCallback<AgentModel>() {

            @Override
            public void onResult(AgentModel result) {
                callback.onData(result, requestCode);
            }

            @Override
            public void onNoNetwork() {
                callback.onFailed(requestCode);
            }

            @Override
            public void onSessionExpired(String desc) {
                callback.showMessage(desc);
            }

            @Override
            public void onError(String desc) {
                callback.onError(desc, requestCode);
            }

        });
    }

    @Override
    public void loadDetail(Map<String, Object> para, final int requestCode,
                           final RequestListener callback) {
        String url = "efwapp/xiaoqu/XiaoquDetail";
        // The outcome mapping is the same as in changeUser; only the path and the
        // VillageDetailModel result type differ.
        ApiClient.getInstance().getNoProgress(url, para, new ApiClient.ObjectCallback<VillageDetailModel>() {
            @Override
            public void onResult(VillageDetailModel result) {
                callback.onData(result, requestCode);
            }

            @Override
            public void onNoNetwork() {
                callback.onFailed(requestCode);
            }

            @Override
            public void onSessionExpired(String desc) {
                callback.showMessage(desc);
            }

            @Override
            public void onError(String desc) {
                callback.onError(desc, requestCode);
            }
        });
    }
}
