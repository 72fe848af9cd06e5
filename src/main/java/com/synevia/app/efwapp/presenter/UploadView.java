/*
 * Declares upload callbacks: one for plain success and one that hands back the caller's tag.
 */
package com.synevia.app.efwapp.presenter;

import com.synevia.app.efwapp.presenter.base.LoadingView;
import com.synevia.app.efwapp.presenter.base.ToastView;

/**
 * Description:文件上传结果回调
 */

public interface UploadView extends LoadingView, ToastView{
    /**
     * 文件上传成功
     */
    public void onUploadSuccess();

    public void onUploadUrl(String tag);
}
