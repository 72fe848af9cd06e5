/*
 * Posts requests through UrlRequester and reports them to one FormView, using the request code to
 * pick the callback. Code 1 reports through onFlagResult, and codes 2 and 3 report through
 * onFormResult with the code attached. send always uses code 1, while sendWithType lets the caller
 * pick; any other code only hides the loading and shows messages.
 */
package com.synevia.app.efwapp.presenter;

import android.text.TextUtils;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.api.GenericApiImpl;
import com.synevia.app.efwapp.api.UrlRequester;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.model.base.BaseModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class RequestSenderImpl implements RequestSender, RequestListener{
    private UrlRequester formApi = new GenericApiImpl();
    private FormView view;

    public RequestSenderImpl(FormView formView){
        this.view = formView;
    }

    @Override
    public void onFailed(int requestType) {
        this.view.hideLoading4();
        this.view.showError(App.getAppContext().getResources().getString(R.string.error_string));
        if(requestType == 1){
            this.view.onFlagResult(false);
        }else if(requestType == 2 || requestType == 3){
            this.view.onFormResult(requestType,false);
        }
    }

    @Override
    public void send(String url, Map<String, Object> para) {
        this.view.showLoading();
        this.formApi.loadFromUrl(url,para,1,this);
    }

    @Override
    public void sendWithType(String url, int type, Map<String, Object> para) {
        this.view.showLoading();
        this.formApi.loadFromUrl(url,para,type,this);
    }

    @Override
    public void showMessage(String message) {
        if (this.view != null) {
            this.view.hideLoading4();
        }
        this.view.showWarning(message);
    }

    @Override
    public <T> void onData(T result, int requestType) {
        this.view.hideLoading4();
        BaseModel tmp = (BaseModel) result;
        if(!TextUtils.isEmpty(tmp.getMsg())){
            this.view.showError(tmp.getMsg());
        }
        if(requestType == 1){
            if(tmp.getState() == 1){
                this.view.onFlagResult(true);
            }else {
                this.view.onFlagResult(false);
            }
        }else if(requestType == 2 || requestType == 3){
            if(tmp.getState() == 1){
                this.view.onFormResult(requestType,true);
            }else {
                this.view.onFormResult(requestType,false);
            }
        }
    }

    @Override
    public void onError(String errorInfo, int requestType) {
        this.view.hideLoading4();
        if(requestType == 1){
            this.view.onFlagResult(false);
        }else if(requestType == 2 || requestType == 3){
            this.view.onFormResult(requestType,false);
        }
        this.view.showError(errorInfo);
    }
}
