/*
 * Requests two kinds of push content and shows the first entry of each reply. loadNews calls
 * requestSecretary as action 2, and loadSecretary calls requestArticles as action 1. onData
 * switches on that number to choose the model type and the view method. Failures show the shared
 * service-error string, and server messages become warnings.
 */
package com.synevia.app.efwapp.presenter.push;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.api.chat.PushApi;
import com.synevia.app.efwapp.api.chat.PushApiImpl;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.model.msg.PushNewsModel;
import com.synevia.app.efwapp.model.msg.PushSecretaryModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class PushNewsPresenter implements PushRequests, RequestListener {
    private PushNewsView view;
    private PushApi model;

    public PushNewsPresenter(PushNewsView view) {
        this.view = view;
        model = new PushApiImpl();
    }

    @Override
    public void loadNews(Map<String, Object> params) {
        model.requestSecretary(params, 2, this);
    }

    @Override
    public void loadSecretary(Map<String, Object> params) {
        model.requestArticles(params, 1, this);
    }

    @Override
    public void onFailed(int action) {
        view.showError(App.getAppContext().getResources().getString(R.string.http_service_error));
    }

    @Override
    public void showMessage(String message) {
        view.showWarning(message);
    }

    // action 1 delivers news, action 2 delivers secretary messages; only the first entry is shown
    @Override
    public <T> void onData( T data, int action) {
        switch (action) {
            case 1:
                // A null reply returns before the cast, and a missing or empty list also returns
                // without touching the view.
                if (data == null) return;
                PushNewsModel model = (PushNewsModel) data;
                if (model.getList() == null || model.getList().size() == 0) return;
                view.showNews(model.getList().get(0));
                break;

            case 2:
                if (data == null) return;
                // Action 2 expects a PushSecretaryModel; any other type fails the cast.
                PushSecretaryModel secretaryModel = (PushSecretaryModel) data;
                if (secretaryModel.getList() == null || secretaryModel.getList().size() == 0) return;
                view.showSecretary(secretaryModel.getList().get(0));
                break;
        }
    }

    @Override
    public void onError(String message,int action) {

    }
}
