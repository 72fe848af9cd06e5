/*
 * Callbacks the certificate presenter drives: loading and toasts, the recognition result, the
 * single upload result with its path, the submission state and success.
 */
package com.synevia.app.efwapp.presenter.idcard;

import com.synevia.app.efwapp.model.fd.FCZModel;
import com.synevia.app.efwapp.presenter.base.LoadingView;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface CertificateView extends LoadingView, ToastView {
    void onFczParsed(FCZModel model);

    void onUploadResult(String url, String path, String message);

    void onStateResult(int state);

    void onSubmitSuccess();
}
