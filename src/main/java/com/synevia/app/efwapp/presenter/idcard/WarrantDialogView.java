/*
 * Dialog for the entrust upload: loading, toasts and a success callback.
 */
package com.synevia.app.efwapp.presenter.idcard;

import com.synevia.app.efwapp.presenter.base.LoadingView;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface WarrantDialogView extends LoadingView, ToastView {
    void onSuccess();
}
