package com.synevia.app.efwapp.presenter;

import com.synevia.app.efwapp.presenter.base.LoadingView;
import com.synevia.app.efwapp.presenter.base.ToastView;

/**
 * Description:状态改变的View接口定义
 */

public interface StateView extends LoadingView, ToastView{
    /**
     * 状态改变事件回调
     *
     * @param state 状态
     */
    public void onStateChanged(int state);
}
