/*
 * Checks the inputs for three house-claim requests and sends them through FdHouseService: the full
 * claim (tag 1), sending a verification code (tag 2) and checking it (tag 3). Each submit clears
 * old errors and shows loading. It then either stops at the first blank input, hiding loading and
 * flagging it on the view, or sends the request. Every callback hides loading before it reports.
 */
package com.synevia.app.efwapp.presenter.idcard;

import android.text.TextUtils;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.house.FdHouseService;
import com.synevia.app.efwapp.house.FdHouseServiceImpl;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.model.base.BaseModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

public class DeclarationPresenter implements DeclarationRequester, RequestListener {
    private FdHouseService repo;
    private DeclarationView view;

    public DeclarationPresenter(DeclarationView view) {
        this.view = view;
        this.repo = new FdHouseServiceImpl();
    }

    @Override
    public void onError(String message, int code) {
        view.hideLoading4();
        view.onError(message);
    }

    @Override
    public void onFailed(int code) {
        view.hideLoading4();
        // A failure brings no message, so the app's generic data-error string is shown.
        view.onError(App.getAppContext().getResources().getString(R.string.toast_data_error));
    }

    @Override
    public void submitDeclaration(String certCode, String houseId, String constraint) {
        view.clearErrors();
        view.showLoading();
        // The checks run in order: a blank certCode is reported even when houseId is also blank,
        // and no request is sent.
        if (CommonUtils.isBlank(certCode)) {
            showMissingFirst();
        } else if (CommonUtils.isBlank(houseId)) {
            showMissingSecond();
        } else {
            // constraint is not checked and is passed on as given.
            repo.claimHouse(certCode, houseId, constraint, 1, this);
        }
    }

    @Override
    public void submitDeclarationPair(String code, String houseId) {
        view.clearErrors();
        view.showLoading();
        if (CommonUtils.isBlank(code)) {
            showMissingFirst();
        } else if (CommonUtils.isBlank(houseId)) {
            showMissingSecond();
        } else {
            repo.checkVerificationCode(code, houseId, 3, this);
        }
    }

    @Override
    public void submitDeclarationSingle(String house) {
        view.clearErrors();
        view.showLoading();
        if (CommonUtils.isBlank(house)) {
            // A blank single field uses the same signal as a blank first field in the other
            // submits.
            showMissingFirst();
        } else {
            repo.sendVerificationCode(house, 2, this);
        }
    }

    @Override
    public void showMessage(String message) {
        view.showWarning(message);
    }

    @Override
    public <T> void onData(T data, int code) {
        view.hideLoading4();
        BaseModel model;
        switch (code) {
            case 1:
                model = (BaseModel) data;
                // State 1 means success, -2 asks the user to retry, and any other state goes
                // through onError with the server message.
                if (model.getState() == 1) {
                    view.onSuccess();
                } else if (model.getState() == -2) {
                    view.showRetryPrompt();
                } else {
                    onError(model.getMsg(), code);
                }
                break;
            case 2:
                model = (BaseModel) data;
                // Sending the code always completes whatever the state; any non-empty message is
                // shown as a toast.
                view.onCompleted();
                if (!TextUtils.isEmpty(model.getMsg())) {
                    ToastUtils.showToast(model.getMsg());
                }
                break;
            case 3:
                model = (BaseModel) data;
                // Unlike tag 1 there is no retry state: any state other than 1 is an error.
                if (model.getState() == 1) {
                    view.onSuccess();
                } else {
                    view.onError(model.getMsg());
                }
                break;
        }
    }


    /**
     * Public so callers can report a missing second field; it hides the loading shown by the
     * submit.
     */
    public void showMissingSecond() {
        view.hideLoading4();
        view.showNoData();
    }

    public void showMissingFirst() {
        view.hideLoading4();
        view.showMissingInput();
    }
}
