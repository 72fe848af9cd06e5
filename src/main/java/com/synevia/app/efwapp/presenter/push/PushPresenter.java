/*
 * Handles a phone authorization request through WxAccreditApi and turns its replies into view
 * state. submit sends action 1, whose String result goes to onSuccess, or to showFailure when
 * empty. onData, onError and onFailed also handle actions 2 and 3, which drive setSuccess and
 * setLoading from a BaseModel reply. Any error or failure on those actions sets the matching flag
 * to false.
 */
package com.synevia.app.efwapp.presenter.push;

import android.text.TextUtils;

import com.synevia.app.efwapp.api.chat.WxAccreditApi;
import com.synevia.app.efwapp.api.chat.WxAccreditApiImpl;
import com.synevia.app.efwapp.model.base.BaseModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class PushPresenter implements PushCallback, RequestListener {
    private PushView view;
    private WxAccreditApi model;

    public PushPresenter(PushView view) {
        this.view = view;
        model = new WxAccreditApiImpl();
    }

    @Override
    public void submit(Map<String, Object> params) {
        model.requestWxAccreditPhone(params, 1, this);
    }

    @Override
    public void onFailed(int action) {
        switch (action) {
            case 1:
                view.showFailure("网络请求失败，请检查您的网络设置！");
                break;

            case 2:
                view.setSuccess(false);
                break;

            case 3:
                view.setLoading(false);
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public <T> void onData( T data, int action) {
        switch (action) {
            case 1:
                String weChat = (String) data;
                // TextUtils.isEmpty treats null and the empty string alike, so either one reports
                // a failure with an empty message.
                if (TextUtils.isEmpty(weChat)) {
                    view.showFailure("");
                } else {
                    view.onSuccess(weChat);
                }
                break;

            case 2:
                BaseModel model = (BaseModel) data;
                // Only state 1 counts as success; any other state, such as 0, sets false.
                if (model.getState() == 1) {
                    view.setSuccess(true);
                } else {
                    view.setSuccess(false);
                }
                break;

            case 3:
                BaseModel baseModel = (BaseModel) data;
                // getData is cast to CharSequence and String, so it must be a String or null; only
                // the exact value "1" enables loading, so "01" does not.
                if (!TextUtils.isEmpty((CharSequence) baseModel.getData()) && ((String) baseModel.getData()).equals("1")) {
                    view.setLoading(true);
                } else {
                    view.setLoading(false);
                }
                break;
        }
    }

    @Override
    public void onError(String message,int action) {
        switch (action) {
            case 1:
                view.showFailure(message);
                break;

            case 2:
                view.setSuccess(false);
                break;

            case 3:
                view.setLoading(false);
                break;
        }
    }
}
