/*
 * Loads chat user info and shows the first user returned. load sends the request as action 1
 * without opening any loading state. Failures and errors call hideLoading and showError, while
 * warnings only show the message.
 */
package com.synevia.app.efwapp.presenter.push;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.api.chat.UserInfoApi;
import com.synevia.app.efwapp.api.chat.UserInfoApiImpl;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.model.chat.EFWUserInfo;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.List;
import java.util.Map;

public class ChatUserPresenter implements LoadCallback, RequestListener {
    private ChatUserView view;
    private UserInfoApi model;

    public ChatUserPresenter(ChatUserView view) {
        this.view = view;
        model = new UserInfoApiImpl();
    }

    @Override
    public void load(Map<String, Object> params) {
        model.requestUserInfo(params, 1, this);
    }

    @Override
    public void onFailed(int action) {
        view.hideLoading();
        view.showError(App.getAppContext().getResources().getString(R.string.http_service_error));
    }

    @Override
    public void showMessage(String message) {
        view.showWarning(message);
    }

    @Override
    public <T> void onData( T data, int action) {
        // Unchecked cast: the action 1 reply must be a list of EFWUserInfo.
        List<EFWUserInfo> list = (List<EFWUserInfo>) data;
        // A null or empty list returns here, so the view stays unchanged and hideLoading is not
        // called.
        if (list == null || list.size() == 0) return;
        view.showUser(list.get(0));
    }

    @Override
    public void onError(String message,int action) {
        view.hideLoading();
        view.showError(message);
    }
}
