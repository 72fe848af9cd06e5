/*
 * Gives fragments shared helpers for messages, the loading dialog and errors on the host activity,
 * each delegating to app-wide singleton or static utilities. The overloads use different channels:
 * the String showToast shows a dialog text message while the resource-id showToast shows a toast,
 * and showError is the other way round.
 */
package com.synevia.app.efwapp.ui.fragment.base;

import androidx.annotation.StringRes;

import com.synevia.app.efwapp.utils.AppSessionUtil;
import com.synevia.app.efwapp.utils.DialogUtils;
import com.synevia.app.efwapp.utils.LoadingDialogManager;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * 功能描述: 父类
 */
public class BaseFragment extends RxFragment {

    public void showToast(String msg) {
        DialogUtils.getInstance().showTextMessage(getActivity(), msg);
    }

    public void showLoading() {
        LoadingDialogManager.getInstance().showLoading(getActivity());
    }

    public void showToast(@StringRes int str) {
        ToastUtils.showResToast(str);
    }

    public void hideLoading4() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    public void showWarning(String error) {
        // The loading dialog is dismissed first so it does not stay up under the error dialog.
        LoadingDialogManager.getInstance().dismissDialog();
        AppSessionUtil.showErrorDialog(getActivity(), error);
    }

    public void showError(String error) {
        ToastUtils.showToast(error);
    }

    public void showError(@StringRes int error) {
        DialogUtils.getInstance().showMessage(getActivity(), error);
    }

}
