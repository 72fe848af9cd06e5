/*
 * Asks FdHouseService whether a house exists for the user and maps three string flags in the reply
 * to one of four view outcomes. submitCheck shows loading and sends tag 1. onData, onError and
 * onFailed all hide the loading, and errors appear as toasts rather than view calls.
 */
package com.synevia.app.efwapp.presenter.idcard;

import android.text.TextUtils;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.house.FdHouseService;
import com.synevia.app.efwapp.house.FdHouseServiceImpl;
import com.synevia.app.efwapp.model.fd.AddCheckModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.Map;

public class CheckPresenter implements CheckRequester, RequestListener {
    private FdHouseService repo;
    private CheckView view;

    public CheckPresenter(CheckView view) {
        this.view = view;
        this.repo = new FdHouseServiceImpl();
    }

    @Override
    public void onError(String message, int code) {
        view.hideLoading4();
        ToastUtils.showToast(TextUtils.isEmpty(message) ? "出现错误" : message);
    }

    @Override
    public void onFailed(int code) {
        view.hideLoading4();
        ToastUtils.showResToast(R.string.toast_data_error);
    }

    @Override
    public void submitCheck(Map params) {
        view.showLoading();
        repo.checkHouseExists(params, 1, this);
    }

    @Override
    public void showMessage(String message) {
        view.showWarning(message);
    }

    @Override
    public <T> void onData(T data, int code) {
        // Loading is hidden before the null check, so every path clears it.
        view.hideLoading4();
        if (data == null) {
            onError("数据为空", code);
            return;
        }
        switch (code) {
            case 1:
                AddCheckModel add = (AddCheckModel) data;
                // All three flags must be non-empty; if any is empty, the result is shown as no
                // house.
                if (!TextUtils.isEmpty(add.getIsHaveUserMemberHouse())
                        && !TextUtils.isEmpty(add.getIsHaveHouse())
                        && !TextUtils.isEmpty(add.getIsDeleteUserMemberHouse())
                ) {
                    // isHaveHouse "0" shows no house. Otherwise, isHaveUserMemberHouse "0" shows
                    // the member prompt with the house id. When both are "1",
                    // isDeleteUserMemberHouse "0" asks for delete confirmation and any other value
                    // shows the checked house. Other pairs, such as isHaveHouse "2" with member
                    // "1", show no house.
                    if (add.getIsHaveHouse().equals("0")) {
                        view.showNoHouse();
                    } else if (!add.getIsHaveUserMemberHouse().equals("0")) {
                        if (add.getIsHaveHouse().equals("1") && add.getIsHaveUserMemberHouse().equals("1")) {
                            if (add.getIsDeleteUserMemberHouse().equals("0")) {
                                view.showDeleteConfirm();
                            } else {
                                view.showCheckedHouse(add);
                            }
                        } else {
                            view.showNoHouse();
                        }
                    } else {
                        view.showHouseMemberPrompt(add.getHouse_id());
                    }
                } else {
                    view.showNoHouse();
                }
                break;
        }
    }
}
