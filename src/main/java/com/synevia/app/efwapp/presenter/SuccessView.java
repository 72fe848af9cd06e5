package com.synevia.app.efwapp.presenter;

import com.synevia.app.efwapp.presenter.base.LoadingView;
import com.synevia.app.efwapp.presenter.base.ToastView;

/**
 * Description:提交成功的View接口定义
 */

public interface SuccessView extends LoadingView, ToastView{
    /**
     * 完成回调
     */
    public void onSuccess();
}
