/*
 * Shows and hides a loading dialog through a shared instance that getInstance creates lazily.
 * showLoading dismisses any earlier dialog before showing a new non-cancelable one, and
 * dismissDialog closes it and clears the reference, so repeated dismiss calls do nothing.
 */
package com.synevia.app.efwapp.utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.synevia.app.efwapp.R;

public final class LoadingDialogManager {
    private AlertDialog dialog;
    private static LoadingDialogManager instance;

    public static LoadingDialogManager getInstance() {
        if (instance == null) {
            instance = new LoadingDialogManager();
        }

        return instance;
    }

    public LoadingDialogManager() {
        // Each new instance replaces the shared one that getInstance returns.
        instance = this;
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void showLoading(Activity activity) {
        dismissDialog();
        dialog = (new AlertDialog.Builder(activity)).setView(R.layout.processor_dialog_layout).setCancelable(false).show();
    }
}
