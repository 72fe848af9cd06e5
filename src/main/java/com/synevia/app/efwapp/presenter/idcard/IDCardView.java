/*
 * Display side of ID card handling: loading and toasts, verification success, both recognized
 * sides or an error, and an upload's URL with its local path.
 */
package com.synevia.app.efwapp.presenter.idcard;

import com.synevia.app.efwapp.model.fd.IDCardModel;
import com.synevia.app.efwapp.presenter.base.LoadingView;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface IDCardView extends LoadingView,ToastView {
    void onSubmitSuccess();
    void showResult(IDCardModel front,IDCardModel back,String msg);
    void showUploadResult(String url,String localpath,String msg);
}
