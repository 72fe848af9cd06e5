/*
 * Sends seven user requests through the shared ApiClient, each with its own endpoint and model
 * type, and routes the outcome to a RequestListener. Callers pass no parameters: six methods send
 * an empty map, and loadOrganizationList sends a map built here. Five methods go through
 * getNoProgress and two, loadPermissions and loadOtherUserData, go through post, so the request
 * style is chosen per method. No method depends on another or on call order, and none keeps state.
 */
package com.synevia.app.efwapp.user;

import com.synevia.app.efwapp.presenter.base.RequestListener;
import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.base.BaseModel;
import com.synevia.app.efwapp.model.me.HeadTokenModel;
import com.synevia.app.efwapp.model.me.MyInfoModel;
import com.synevia.app.efwapp.model.me.OtherAgentBaseModel;
import com.synevia.app.efwapp.model.me.OtherAgentModel;
import com.synevia.app.efwapp.model.me.OtherAuthModel;
import com.synevia.app.efwapp.model.newmanager.OrganizationListModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Each method sends one request and passes the reply to the listener with requestCode. onSessionExpired
 * is the only call without it.
 */
public class UserApiImpl implements UserApi {
    /**
     * Builds the only non-empty parameter map in this class; the remaining six methods send an
     * empty one.
     */
    @Override
    public void loadOrganizationList(final int requestCode, final RequestListener listener) {
        // ParentID of 0 is the only request value sent, and the caller cannot choose a different
        // value.
        Map<String, Object> hashmap = new HashMap<>();
        // The 0 is autoboxed to an Integer, so the map holds a number, not the string "0".
        hashmap.put("ParentID", 0);
        ApiClient.getInstance().getNoProgress("New_User/OrganizationList", hashmap
                , new ApiClient.ObjectCallback<OrganizationListModel>() {
                    @Override
                    public void onResult(OrganizationListModel result) {
                        listener.onData(result, requestCode);
                    }

                    @Override
                    public void onNoNetwork() {
                        // onFailed marks only the no-network case; errors with a message go to
                        // onError instead, so a listener can treat the two differently.
                        listener.onFailed(requestCode);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        listener.showMessage(msg);
                    }

                    @Override
                    public void onError(String s) {
                        // The error string from ApiClient is passed through unchanged, paired with
                        // requestCode so the listener knows which request failed.
                        listener.onError(s, requestCode);
                    }
                });
    }

    /**
     * Fetches base data with no request values; the reply becomes an OtherAgentBaseModel.
     */
    @Override
    public void loadBaseData(final int requestCode, final RequestListener listener) {
        // A new empty map is built per call rather than shared, so no request can see keys that
        // another request left behind.
        ApiClient.getInstance().getNoProgress("New_User/BaseData", new HashMap<String, Object>()
                , new ApiClient.ObjectCallback<OtherAgentBaseModel>() {
                    @Override
                    public void onResult(OtherAgentBaseModel result) {
                        listener.onData(result, requestCode);
                    }

                    @Override
                    public void onNoNetwork() {
                        listener.onFailed(requestCode);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        listener.showMessage(msg);
                    }

                    @Override
                    public void onError(String s) {
                        listener.onError(s, requestCode);
                    }
                });
    }

    @Override
    public void loadPermissions(final int requestCode, final RequestListener listener) {
        // Sent with post instead of getNoProgress; the reply is parsed as OtherAuthModel and
        // reaches onData with requestCode, like every other method here.
        ApiClient.getInstance().post("New_User/QuanXian", new HashMap<String, Object>()
                , new ApiClient.ObjectCallback<OtherAuthModel>() {
                    @Override
                    public void onResult(OtherAuthModel result) {
                        listener.onData(result, requestCode);
                    }

                    @Override
                    public void onNoNetwork() {
                        listener.onFailed(requestCode);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        listener.showMessage(msg);
                    }

                    @Override
                    public void onError(String s) {
                        listener.onError(s, requestCode);
                    }
                });
    }

    @Override
    public void signIn(final int requestCode, final RequestListener listener) {
        // signIn sends nothing but the endpoint path and parses the reply as plain BaseModel
        // before handing it to onData.
        ApiClient.getInstance().getNoProgress("GR_User/SignIn", new HashMap<String, Object>()
                , new ApiClient.ObjectCallback<BaseModel>() {
                    @Override
                    public void onResult(BaseModel result) {
                        listener.onData(result, requestCode);
                    }

                    @Override
                    public void onNoNetwork() {
                        listener.onFailed(requestCode);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        listener.showMessage(msg);
                    }

                    @Override
                    public void onError(String s) {
                        listener.onError(s, requestCode);
                    }
                });
    }

    @Override
    public void loadFaceToken(final int requestCode, final RequestListener listener) {
        // The reply is parsed as HeadTokenModel and handed to onData; this class neither stores
        // nor inspects it.
        ApiClient.getInstance().getNoProgress("GR_upload/gettoken4face", new HashMap<String, Object>()
                , new ApiClient.ObjectCallback<HeadTokenModel>() {
                    @Override
                    public void onResult(HeadTokenModel result) {
                        listener.onData(result, requestCode);
                    }

                    @Override
                    public void onNoNetwork() {
                        listener.onFailed(requestCode);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        listener.showMessage(msg);
                    }

                    @Override
                    public void onError(String s) {
                        listener.onError(s, requestCode);
                    }
                });
    }

    @Override
    public void loadUserData(final int requestCode, final RequestListener listener) {
        // loadUserData and loadOtherUserData read different endpoints: efwapp/GRUser/UserData via
        // getNoProgress into MyInfoModel, and New_User/UserData via post into OtherAgentModel. A
        // listener sharing one onData for both tells them apart only by requestCode.
        ApiClient.getInstance().getNoProgress("efwapp/GRUser/UserData", new HashMap<String, Object>()
                , new ApiClient.ObjectCallback<MyInfoModel>() {
                    @Override
                    public void onResult(MyInfoModel result) {
                        listener.onData(result, requestCode);
                    }

                    @Override
                    public void onNoNetwork() {
                        listener.onFailed(requestCode);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        listener.showMessage(msg);
                    }

                    @Override
                    public void onError(String s) {
                        listener.onError(s, requestCode);
                    }
                });
    }

    @Override
    public void loadOtherUserData(final int requestCode, final RequestListener listener) {
        // A parameterless post whose OtherAgentModel reply reaches onData with requestCode, with
        // the same routing as loadPermissions.
        ApiClient.getInstance().post("New_User/UserData", new HashMap<String, Object>()
                , new ApiClient.ObjectCallback<OtherAgentModel>() {
                    @Override
                    public void onResult(OtherAgentModel result) {
                        listener.onData(result, requestCode);
                    }

                    @Override
                    public void onNoNetwork() {
                        listener.onFailed(requestCode);
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        listener.showMessage(msg);
                    }

                    @Override
                    public void onError(String s) {
                        listener.onError(s, requestCode);
                    }
                });
    }
}
