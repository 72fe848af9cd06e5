/*
 * Sends every operation through the ApiClient singleton with no lifecycle binding. houseOperate,
 * claimHouse, checkHouseExists and deleteHouse use post; the other methods use getNoProgress.
 * Every outcome goes to the RequestListener with the same four-way mapping used elsewhere. Methods
 * that take strings build their own raw HashMap with fixed keys, while the others forward the
 * caller's map untouched. A verification code travels twice: checkVerificationCode sends it under
 * smscode, and claimHouse sends it again under the same key along with house_id, so the claim
 * request carries the code itself rather than relying on anything this class stores.
 */
package com.synevia.app.efwapp.house;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.base.BaseModel;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.fd.AddCheckModel;
import com.synevia.app.efwapp.model.fd.FDDetailModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.HashMap;
import java.util.Map;

public class FdHouseServiceImpl implements FdHouseService {

    @Override
    public void houseOperate(Map params, final int requestCode, final RequestListener listener) {
        // The caller's map is posted as is, so it must already hold every field the edit endpoint
        // needs; nothing here adds keys or checks the map.
        ApiClient.getInstance().post("/efwapp/UserHouse/FD_HouseOpe", params, new ApiClient.ObjectCallback<BaseModel>() {
            @Override
            public void onResult(BaseModel entity) {
                listener.onData(entity,requestCode);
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
                listener.onError(message,requestCode);
            }
        });
    }

    @Override
    public void sendVerificationCode(String mobile, final int requestCode, final RequestListener listener) {
        // A raw HashMap lets String and Integer values share one map. The key is spelled sMobile
        // here, unlike the mobile key used by checkVerificationCode and claimHouse, so each
        // request must keep its own spelling.
        HashMap params=new HashMap();
        params.put("sMobile",mobile);
        // The type value 1 is sent as a fixed Integer on every call; callers have no way to change
        // it.
        params.put("type",1);
        // This path and checkCodeNew sit under a different prefix from the other requests in this
        // class, and both are passed to ApiClient unchanged.
        ApiClient.getInstance().getNoProgress("/XiaoChengXu/Home/getCode", params, new ApiClient.ObjectCallback<BaseModel>() {
            @Override
            public void onResult(BaseModel entity) {
                listener.onData(entity,requestCode);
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
                listener.onError(message,requestCode);
            }
        });
    }

    @Override
    public void checkVerificationCode(String mobile, String code, final int requestCode, final RequestListener listener) {
        HashMap params=new HashMap();
        // The keys mobile and smscode match the ones claimHouse sends, so the same mobile and code
        // values can be reused for the claim.
        params.put("mobile",mobile);
        params.put("smscode",code);
        ApiClient.getInstance().getNoProgress("/XiaoChengXu/Home/checkCodeNew", params, new ApiClient.ObjectCallback<BaseModel>() {
            @Override
            public void onResult(BaseModel entity) {
                listener.onData(entity,requestCode);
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
                listener.onError(message,requestCode);
            }
        });
    }

    @Override
    public void getHouseDetail(Map params, final int requestCode, final RequestListener listener) {
        // Forwards the caller's map as given; the reply is typed as FDDetailModel.
        ApiClient.getInstance().getNoProgress("/efwapp/UserHouse/FD_HouseInfo", params, new ApiClient.ObjectCallback<FDDetailModel>() {
            @Override
            public void onResult(FDDetailModel entity) {
                listener.onData(entity,requestCode);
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
                listener.onError(message,requestCode);
            }
        });
    }

    @Override
    public void claimHouse(String mobile, String code, String houseId, final int requestCode, final RequestListener listener) {
        // A fresh map on each call holds mobile, smscode and house_id. HashMap accepts null
        // values, so a null houseId is stored as a null entry rather than left out.
        HashMap params=new HashMap();
        params.put("mobile",mobile);
        params.put("smscode",code);
        params.put("house_id",houseId);
        ApiClient.getInstance().post("/efwapp/UserHouse/FD_RenLing",params, new ApiClient.ObjectCallback<BaseModel>() {
            @Override
            public void onResult(BaseModel entity) {
                listener.onData(entity,requestCode);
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
                listener.onError(message,requestCode);
            }
        });
    }

    @Override
    public void checkHouseExists(Map params, final int requestCode, final RequestListener listener) {
        // Sent with post like the edits, but the reply is typed as AddCheckModel instead of
        // BaseModel, so the listener must cast it differently.
        ApiClient.getInstance().post("/efwapp/UserHouse/FD_IsHaveHouseNew", params, new ApiClient.ObjectCallback<AddCheckModel>() {
            @Override
            public void onResult(AddCheckModel entity) {
                listener.onData(entity,requestCode);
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
                listener.onError(message,requestCode);
            }
        });
    }

    @Override
    public void deleteHouse(Map params, final int requestCode, final RequestListener listener) {
        // The caller's map is posted unchanged, and the listener receives the BaseModel reply
        // through onData.
        ApiClient.getInstance().post("/efwapp/UserHouse/FD_HouseDelete", params, new ApiClient.ObjectCallback<BaseModel>() {
            @Override
            public void onResult(BaseModel entity) {
                listener.onData(entity,requestCode);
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
                listener.onError(message,requestCode);
            }
        });
    }

    @Override
    public void getHouseList(boolean isRend, Map params, final int requestCode, final RequestListener listener) {
        // isRend has the opposite sense of isSale in HomeListServiceImpl: true picks
        // efwapp/rents/RentList and false picks efwapp/sales/SaleList. For example, isRend=false
        // sends the request to the sales path. Neither path is one of the FirstPage paths used
        // there.
        String url=isRend?"efwapp/rents/RentList" : "efwapp/sales/SaleList";
        ApiClient.getInstance().getNoProgress(url, params, new ApiClient.ObjectCallback<HouseListModel>() {
            @Override
            public void onResult(HouseListModel entity) {
                listener.onData(entity,requestCode);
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
                listener.onError(message,requestCode);
            }
        });
    }
}
