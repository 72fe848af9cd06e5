/*
 * Sends network requests through RequestApi and acts as its own RequestListener, routing each
 * reply by the integer code it passed in. Replies with codes 1 and 4 go to successView, code 3
 * goes to uiView, and code 2 replies get no branch in onData. The two state methods instead pass
 * an anonymous listener bound to stateView. Each constructor fills only one view field, so callers
 * must use only the methods that touch that view.
 */
package com.synevia.app.efwapp.presenter;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.api.RequestApi;
import com.synevia.app.efwapp.api.RequestApiImpl;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.model.base.BaseModel;
import com.synevia.app.efwapp.presenter.agentlist.AgentListView;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * P层与网络有关的中介类
 */

public class ActionPresenterImpl implements ActionPresenter, RequestListener {
    /**
     * Built from the lifecycle transformer given to the constructor and shared by every request
     * this presenter sends.
     */
    private RequestApi api;
    /**
     * Each constructor sets only one of these three view fields; the other two stay null.
     */
    private SuccessView successView;
    private AgentListView uiView;
    private StateView stateView;

    /**
     * Use this form for requestPostWithType and requestGet, the methods that call uiView.
     */
    public ActionPresenterImpl(LifecycleTransformer<String> provider, AgentListView view) {
        this.uiView = view;
        this.api = new RequestApiImpl(provider);
    }

    /**
     * Use this form for requestPost, requestPostSilent, requestPostAux and requestList, which call
     * successView directly.
     */
    public ActionPresenterImpl(LifecycleTransformer<String> provider, SuccessView view) {
        this.successView = view;
        this.api = new RequestApiImpl(provider);
    }

    /**
     * Use this form for requestWithState and requestWithStateSilent.
     */
    public ActionPresenterImpl(LifecycleTransformer<String> provider, StateView view) {
        this.stateView = view;
        this.api = new RequestApiImpl(provider);
    }

    @Override
    public void submitForm(Map<String, Object> para) {
        // Code 2 has no branch in onData, so a successful reply shows nothing. A failure reaches
        // the view only through the onFailed fallback toast, and only when successView is set.
        this.api.checkSatisfaction(para, 2, this);
    }

    @Override
    public void requestPost(String url, Map<String, Object> para) {
        this.successView.showLoading();
        this.api.request(url,para,1,this);
    }

    @Override
    public void requestPostWithType(String url, Map<String, Object> para) {
        this.uiView.showLoading();
        this.api.request(url,para,3,this);
    }

    @Override
    public void requestPostSilent(String url, Map<String, Object> para) {
        this.successView.showLoading();
        // Same as requestPost, except that the request goes through requestCached instead of
        // request.
        this.api.requestCached(url,para,1,this);
    }

    @Override
    public void submitMap(Map<String, Object> para){
        // A null map returns at once, sending nothing and calling no view.
        if (para == null)return;
        this.api.addViewTrack(para,2,this);
    }

    @Override
    public void onFailed(int requestType) {
        // Code 3 reports through uiView, and codes 1 and 4 also hide the successView loading. Any
        // other code only shows a toast on successView, when it is set.
        if(requestType == 3){
            this.uiView.hideLoading4();
            this.uiView.showWarning3(App.getAppContext().getResources().getString(R.string.error_string));
        }else if(requestType == 1 || requestType == 4){
            this.successView.hideLoading4();
            this.successView.showToast(App.getAppContext().getResources().getString(R.string.error_string));
        }else if (this.successView != null) {
            this.successView.showToast(App.getAppContext().getResources().getString(R.string.error_string));
        }
    }

    @Override
    public void showMessage(String message) {
        if (successView != null) {
            this.successView.hideLoading4();
            this.successView.showWarning(message);
        } else if (uiView != null) {
            this.uiView.hideLoading4();
            this.uiView.showWarning(message);
        }
    }

    @Override
    public void requestPostAux(String url, Map<String, Object> para) {
        this.successView.showLoading();
        this.api.request(url,para,4,this);
    }

    @Override
    public void requestList(Map<String, Object> para) {
        this.successView.showLoading();
        this.api.addBaoBei(para,1,this);
    }

    @Override
    public <T> void onData(T result, int requestType) {
        // Code 1 calls onSuccess only when state is 1 but shows the server message either way. For
        // example, a reply with state 0 gives just the message, and a reply with state 1 gives
        // both.
        if(requestType == 1){
            this.successView.hideLoading4();
            BaseModel tmp = (BaseModel) result;
            if(tmp.getState() == 1){
                this.successView.onSuccess();
            }
            this.successView.showError(tmp.getMsg());
        }else if(requestType == 4){
            this.successView.hideLoading4();
            BaseModel tmp = (BaseModel) result;
            if(tmp.getState() == 1){
                this.successView.onSuccess();
            }else {
                this.successView.showError(tmp.getMsg());
            }
        }else if(requestType == 3){
            this.uiView.hideLoading4();
            BaseModel tmp = (BaseModel) result;
            this.uiView.onSuccess(String.valueOf(tmp.getData()));
            this.uiView.showError(tmp.getMsg());
        }

    }

    /**
     * The anonymous listener ignores the request code, so the 1 passed here never routes through
     * this presenter's own handlers. On a reply with state 1, the caller's state value is echoed
     * to onStateChanged. With isSuccessShow true, the message is shown whatever the reply state;
     * for example, a reply with state 0 still shows its text but leaves onStateChanged uncalled.
     */
    @Override
    public void requestWithState(final int state, final String url, Map<String, Object> para, final boolean isSuccessShow) {
        stateView.showLoading();
        api.requestCached(url, para, 1, new RequestListener() {
            @Override
            public void onFailed(int requestType) {
                stateView.hideLoading4();
                stateView.showToast(App.getAppContext().getResources().getString(R.string.error_string));
            }

            @Override
            public void showMessage(String message) {
                stateView.hideLoading4();
                stateView.showWarning(message);
            }

            @Override
            public <T> void onData(T result, int requestType) {
                stateView.hideLoading4();
                BaseModel tmp = (BaseModel) result;
                if (tmp.getState() == 1) {
                    stateView.onStateChanged(state);
                }
                if (isSuccessShow) {
                    stateView.showError(tmp.getMsg());
                }
            }

            @Override
            public void onError(String errorInfo, int requestType) {
                stateView.hideLoading4();
                stateView.showToast(errorInfo);
            }
        });
    }

    /**
     * The handling is identical to requestWithState; the only difference is that the request goes
     * through api.request instead of requestCached.
     */
    @Override
    public void requestWithStateSilent(final int state, final String url, Map<String, Object> para, final boolean isSuccessShow) {
        stateView.showLoading();
        api.request(url, para, 1, new RequestListener() {
            @Override
            public void onFailed(int requestType) {
                stateView.hideLoading4();
                stateView.showToast(App.getAppContext().getResources().getString(R.string.error_string));
            }

            @Override
            public void showMessage(String message) {
                stateView.hideLoading4();
                stateView.showWarning(message);
            }

            @Override
            public <T> void onData(T result, int requestType) {
                stateView.hideLoading4();
                BaseModel tmp = (BaseModel) result;
                if (tmp.getState() == 1) {
                    stateView.onStateChanged(state);
                }
                if (isSuccessShow) {
                    stateView.showError(tmp.getMsg());
                }
            }

            @Override
            public void onError(String errorInfo, int requestType) {
                stateView.hideLoading4();
                stateView.showToast(errorInfo);
            }
        });
    }

    @Override
    public void requestGet(String url, Map<String, Object> para) {
        this.uiView.showLoading();
        this.api.requestCached(url, para, 3, this);
    }

    @Override
    public void requestGetAlt(String url, Map<String, Object> para) {
        // Shows no loading and uses code 2, which onData ignores. So only a no-network failure or
        // a server message can reach a view.
        this.api.requestCached(url, para, 2, this);
    }

    @Override
    public void onError(String errorInfo, int requestType) {
        // Errors for code 2 fall through both branches and are not shown. Code 3 shows the text as
        // both a toast and a warning.
        if(requestType == 1 || requestType == 4){
            this.successView.hideLoading4();
            this.successView.showToast(errorInfo);
        }else if(requestType == 3){
            this.uiView.hideLoading4();
            this.uiView.showToast(errorInfo);
            this.uiView.showWarning3(errorInfo);
        }
    }
}
