/*
 * Warrant info screen: loading, toasts and showWarrant, which receives null when the fetch fails.
 */
package com.synevia.app.efwapp.presenter.idcard;

import com.synevia.app.efwapp.model.fd.HouseWarrantModel;
import com.synevia.app.efwapp.presenter.base.LoadingView;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface WarrantView extends LoadingView, ToastView {
    void showWarrant(HouseWarrantModel model);
}
