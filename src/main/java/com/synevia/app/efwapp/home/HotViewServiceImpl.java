/*
 * Fetches a list of SearchModel entries from one fixed path through ApiClient.getNoProgress and
 * passes the outcome to a RequestListener. It uses the same onData, onFailed, showMessage and
 * onError mapping as the other services, but no lifecycle transformer is involved.
 */
package com.synevia.app.efwapp.home;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.SearchModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.List;
import java.util.Map;

public class HotViewServiceImpl implements HotViewService {

    @Override
    public void getHotViewList(Map<String, Object> params, final int requestCode, final RequestListener listener) {
        String url = "efwapp/Home/HotViewTrackList";
        // cancel is given the same path string as the request below and runs first, so the cancel
        // step can never reach the request that this call is about to start.
        ApiClient.getInstance().cancel(url);
        ApiClient.getInstance().getNoProgress(url, params, new ApiClient.ObjectCallback<List<SearchModel>>() {
            @Override
            public void onResult(List<SearchModel> entity) {
                listener.onData(entity, requestCode);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(requestCode);
            }

            @Override
            public void onSessionExpired(String message) {
                listener.showMessage(message);
            }

            @Override
            public void onError(String message) {
                listener.onError(message, requestCode);
            }
        });
    }
}
