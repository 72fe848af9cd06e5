/*
 * Builds a two-entry parameter map for each login style and sends it through the shared ApiClient,
 * choosing the endpoint from type. Replies reach a DataCallback that, unlike RequestListener,
 * carries no requestCode. A LoginModel goes to onResult, an error to onError, a session-expired
 * message to showMessage, and a lost network to onComplete.
 */
package com.synevia.app.efwapp.login;

import com.synevia.app.efwapp.presenter.base.DataCallback;
import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.LoginModel;

import java.util.HashMap;

/**
 * 登录的Api接口
 * type == 1 时走 efwapp 接口，否则走 New_Home 接口
 */

public class LoginApiImpl implements LoginApi {
    @Override
    public void loginByPassword(String username, String
            password, int type, final DataCallback<LoginModel> callback) {
        // A fresh map is built on each call, so two logins never share parameters; username and
        // password are the key names sent with the request.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("username", username);
        paramsMap.put("password", password);
        // Example: type 1 sends to efwapp/Home/Login; type 0, 2 or any other value sends to
        // New_Home/Login.
        ApiClient.getInstance().getNoProgress(type == 1 ? "efwapp/Home/Login" : "New_Home/Login", paramsMap
                , new ApiClient.ObjectCallback<LoginModel>() {
                    @Override
                    public void onResult(LoginModel result) {
                        String message = "onResult result = " + result;
                        callback.onResult(result);
                    }

                    @Override
                    public void onNoNetwork() {
                        // No-network is reported as onComplete with no error text, so the caller
                        // sees the request end but gets neither a result nor a message.
                        callback.onComplete();
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        callback.showMessage(msg);
                    }

                    @Override
                    public void onError(String s) {
                        callback.onError(s);
                    }
                });
    }

    @Override
    public void loginBySmscode(String mobile, String smscode, int type, DataCallback<LoginModel> callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("mobile", mobile);
        paramsMap.put("smscode", smscode);
        // The map carries mobile and smscode; the callback routing below matches loginByPassword
        // outcome for outcome.
        ApiClient.getInstance().getNoProgress(type == 1 ? "/efwapp/Home/LoginBySmscode" : "New_Home/LoginBySmscode", paramsMap
                , new ApiClient.ObjectCallback<LoginModel>() {
                    @Override
                    public void onResult(LoginModel result) {
                        String message = "onResult result = " + result;
                        callback.onResult(result);
                    }

                    @Override
                    public void onNoNetwork() {
                        callback.onComplete();
                    }

                    @Override
                    public void onSessionExpired(String msg) {
                        callback.showMessage(msg);
                    }

                    @Override
                    public void onError(String s) {
                        callback.onError(s);
                    }
                });
    }
}
