/*
 * Message display contract; the toast and error methods each accept either a literal string or a
 * string resource id marked with StringRes.
 */
package com.synevia.app.efwapp.presenter.base;

import androidx.annotation.StringRes;

/**
 * desc: 通用Toast View
 */

public interface ToastView {
    void showToast(String msg);

    void showToast(@StringRes int resId);

    void showWarning(String msg);

    void showError(String msg);

    void showError(@StringRes int resId);
}
