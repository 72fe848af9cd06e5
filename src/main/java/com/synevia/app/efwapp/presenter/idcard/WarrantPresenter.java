/*
 * Serves two warrant screens through a WarrantService, one for each constructor. A
 * WarrantDialogView uploads entrust data (tag 2), and a WarrantView fetches warrant info (tag 1).
 * The callbacks route each tag to its matching view. Every failed tag 1 path clears the shown
 * warrant with showWarrant(null). Both tags treat a BaseERPModel code other than 1 as an error.
 */
package com.synevia.app.efwapp.presenter.idcard;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.house.WarrantService;
import com.synevia.app.efwapp.house.WarrantServiceImpl;
import com.synevia.app.efwapp.model.base.BaseERPModel;
import com.synevia.app.efwapp.model.fd.HouseWarrantModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

import com.trello.rxlifecycle3.LifecycleTransformer;

public class WarrantPresenter implements WarrantRequester, RequestListener {
    /**
     * Set by the dialog constructor; serves queryWarrant and tag 2.
     */
    private WarrantDialogView view;
    /**
     * Set by the WarrantView constructor; serves submitWarrant and tag 1.
     */
    private WarrantView fallbackView;
    private WarrantService repo;

    public WarrantPresenter(LifecycleTransformer<String> provider, WarrantDialogView view) {
        this.view = view;
        this.repo = new WarrantServiceImpl(provider);
    }

    public WarrantPresenter(LifecycleTransformer<String> provider, WarrantView view) {
        this.fallbackView = view;
        this.repo = new WarrantServiceImpl(provider);
    }

    @Override
    public void queryWarrant(Map<String, Object> params) {
        view.showLoading();
        repo.uploadEntrust(params, 2, this);
    }

    @Override
    public void submitWarrant(Map<String, Object> params) {
        fallbackView.showLoading();
        repo.getWarrantInfo(params, 1, this);
    }

    @Override
    public void showMessage(String message) {
        // Warns through the dialog when it is bound, otherwise through the WarrantView.
        if (view != null) {
            view.showWarning(message);
        } else {
            fallbackView.showWarning(message);
        }
    }

    @Override
    public void onFailed(int code) {
        switch (code) {
            // Shows the generic error toast, hides loading and clears the warrant display.
            case 1:
                fallbackView.showToast(R.string.toast_data_error);
                fallbackView.hideLoading4();
                fallbackView.showWarrant(null);
                break;
            case 2:
                view.hideLoading4();
                view.showToast(R.string.toast_data_error);
                break;
        }
    }

    @Override
    public <T> void onData(T data, int code) {
        // A null reply is handled as an error for its tag.
        if (data == null) {
            onError("数据出错", code);
            return;
        }
        BaseERPModel model;
        switch (code) {
            case 1:
                fallbackView.hideLoading4();
                model = (BaseERPModel) data;
                // Code 1 means success, and the data then holds the HouseWarrantModel; any other
                // code goes to onError, which hides loading again without harm.
                if (model.getCode() != 1) {
                    onError(model.getMsg(), code);
                } else {
                    fallbackView.showWarrant((HouseWarrantModel) model.getData());
                }
                break;
            case 2:
                view.hideLoading4();
                model = (BaseERPModel) data;
                if (model.getCode() != 1) {
                    onError(model.getMsg(), code);
                } else {
                    view.onSuccess();
                }
                break;
        }
    }

    @Override
    public void onError(String message, int code) {
        // Tag 1 also clears the shown warrant before showing the message.
        switch (code) {
            case 1:
                fallbackView.hideLoading4();
                fallbackView.showWarrant(null);
                fallbackView.showError(message);
                break;
            case 2:
                view.hideLoading4();
                view.showError(message);
                break;
        }
    }
}
