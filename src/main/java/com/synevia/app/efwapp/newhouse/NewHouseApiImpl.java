/*
 * Implements each NewHouseApi loader as one ApiClient.getNoProgress call to its own path. The
 * caller's map is passed on unchanged, with an anonymous ObjectCallback whose type argument sets
 * the model type that onResult receives. All seven callbacks map outcomes the same way: a result
 * goes to listener.onData, no network to onFailed and an error to onError, each tagged with the
 * caller's code. Session expiry goes to showMessage with the message alone. No method keeps state,
 * so the only link between a request and its reply is the code passed back.
 */
package com.synevia.app.efwapp.newhouse;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.newhouse.NewHouseDetailModel;
import com.synevia.app.efwapp.model.newhouse.NewHouseDetailMoreModel;
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.model.newhouse.NewHouseRoomDetailModel;
import com.synevia.app.efwapp.model.newhouse.PicTitleModel;
import com.synevia.app.efwapp.model.newhouse.RoomTypeTitleModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.List;
import java.util.Map;

public class NewHouseApiImpl implements NewHouseApi {


    @Override
    public void loadChangeUser(Map<String, Object> map, final int code, final RequestListener listener) {
        // Changing the user replies with AgentModel, the same model RentApiImpl.loadAgent gets
        // from its own changeuser path.
        ApiClient.getInstance().getNoProgress("efwapp/NewHouse/changeuser", map, new ApiClient.ObjectCallback<AgentModel>() {
            @Override
            public void onResult(AgentModel response) {
                listener.onData(response, code);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String errMsg) {
                // No code goes with session expiry, so the listener cannot tell which of several
                // pending requests caused the message.
                listener.showMessage(errMsg);
            }

            @Override
            public void onError(String errMsg) {
                listener.onError(errMsg, code);
            }
        });
    }


    @Override
    public void loadRoomDetail(Map<String, Object> map, final int code, final RequestListener listener) {
        // Room detail replies as one NewHouseRoomDetailModel; no key is added to the caller's map,
        // so the map alone decides which record is asked for.
        ApiClient.getInstance().getNoProgress("/efwapp/NewHouse/NewHouseHxDetail", map, new ApiClient.ObjectCallback<NewHouseRoomDetailModel>() {
            @Override
            public void onResult(NewHouseRoomDetailModel response) {
                listener.onData(response, code);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String errMsg) {
                listener.showMessage(errMsg);
            }

            @Override
            public void onError(String errMsg) {
                listener.onError(errMsg, code);
            }
        });
    }

    @Override
    public void loadDetail(Map<String, Object> map, final int code, final RequestListener listener) {
        // loadDetail asks NewHouseInfo for a NewHouseDetailModel, while loadDetailMore asks
        // NewHouseDetail for a NewHouseDetailMoreModel. A caller needing both makes two calls and
        // receives two separate onData replies.
        ApiClient.getInstance().getNoProgress("efwapp/NewHouse/NewHouseInfo", map, new ApiClient.ObjectCallback<NewHouseDetailModel>() {
            @Override
            public void onResult(NewHouseDetailModel response) {
                listener.onData(response, code);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String errMsg) {
                listener.showMessage(errMsg);
            }

            @Override
            public void onError(String errMsg) {
                listener.onError(errMsg, code);
            }
        });
    }

    @Override
    public void loadList(Map<String, Object> map, final int code, final RequestListener listener) {
        // The list arrives as one NewHouseListModel object, unlike loadRoomTypes and
        // loadPicTitles, whose replies are typed as Java Lists.
        ApiClient.getInstance().getNoProgress("efwapp/NewHouse/NewHouseList", map, new ApiClient.ObjectCallback<NewHouseListModel>() {
            @Override
            public void onResult(NewHouseListModel response) {
                listener.onData(response, code);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String errMsg) {
                listener.showMessage(errMsg);
            }

            @Override
            public void onError(String errMsg) {
                listener.onError(errMsg, code);
            }
        });
    }


    @Override
    public void loadRoomTypes(Map<String, Object> map, final int code, final RequestListener listener) {
        // Whatever list onResult receives, empty or not, is handed to onData unchanged; this code
        // checks neither size nor null.
        ApiClient.getInstance().getNoProgress("efwapp/NewHouse/hxtab", map, new ApiClient.ObjectCallback<List<RoomTypeTitleModel>>() {
            @Override
            public void onResult(List<RoomTypeTitleModel> response) {
                listener.onData(response, code);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String errMsg) {
                listener.showMessage(errMsg);
            }

            @Override
            public void onError(String errMsg) {
                listener.onError(errMsg, code);
            }
        });
    }


    @Override
    public void loadPicTitles(Map<String, Object> map, final int code, final RequestListener listener) {
        // Picture titles come back as List<PicTitleModel> and follow the same unchecked
        // pass-through as the room type list.
        ApiClient.getInstance().getNoProgress("/efwapp/NewHouse/lpxctab", map, new ApiClient.ObjectCallback<List<PicTitleModel>>() {
            @Override
            public void onResult(List<PicTitleModel> response) {
                listener.onData(response, code);
            }


            @Override
            public void onNoNetwork() {
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String errMsg) {
                listener.showMessage(errMsg);
            }

            @Override
            public void onError(String errMsg) {
                listener.onError(errMsg, code);
            }
        });
    }

    @Override
    public void loadDetailMore(Map<String, Object> map, final int code, final RequestListener listener) {
        // The more-detail reply is NewHouseDetailMoreModel; onError here passes the errMsg from
        // ApiClient on as is, adding no text of its own.
        ApiClient.getInstance().getNoProgress("efwapp/NewHouse/NewHouseDetail", map, new ApiClient.ObjectCallback<NewHouseDetailMoreModel>() {
            @Override
            public void onResult(NewHouseDetailMoreModel response) {
                listener.onData(response, code);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(code);
            }

            @Override
            public void onSessionExpired(String errMsg) {
                listener.showMessage(errMsg);
            }

            @Override
            public void onError(String errMsg) {
                listener.onError(errMsg, code);
            }
        });
    }
}
