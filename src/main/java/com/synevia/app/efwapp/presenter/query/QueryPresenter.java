/*
 * Sends a form to a caller-given url through UrlRequestApi and passes the reply text to the view.
 * Requests use tag 1. onData and onError act only on that tag, while onFailed shows the generic
 * data-error toast for any tag.
 */
package com.synevia.app.efwapp.presenter.query;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.api.url.UrlRequestApi;
import com.synevia.app.efwapp.api.url.UrlRequestApiImpl;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class QueryPresenter implements FormSender, RequestListener {
    private UrlRequestApi sender;
    private QueryView view;

    public QueryPresenter(QueryView view) {
        this.view = view;
        this.sender = new UrlRequestApiImpl();
    }

    @Override
    public void send(String url, Map<String,Object> params) {
        // No loading is shown or hidden here; showMessage is the only callback that hides it.
        sender.request(url, params, 1,this);
    }

    @Override
    public void showMessage(String message) {
        view.hideLoading4();
        view.showWarning(message);
    }

    @Override
    public <T> void onData(T data, int code) {
        if (code == 1) {
            // The reply is read as the page body string.
            String html = (String) data;
            view.showResult(html);
        }
    }

    @Override
    public void onFailed(int code) {
        view.showToast(App.getAppContext().getResources().getString(R.string.toast_data_error));
    }

    @Override
    public void onError(String message, int code) {
        if (code == 1) {
            view.showToast(message);
        }
    }
}
