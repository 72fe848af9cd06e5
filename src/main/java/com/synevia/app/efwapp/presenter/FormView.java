/*
 * Declares the view that receives form submission results, split into a per-type form result and a
 * single flag result, plus loading and toast calls.
 */
package com.synevia.app.efwapp.presenter;

import com.synevia.app.efwapp.presenter.base.LoadingView;
import com.synevia.app.efwapp.presenter.base.ToastView;

/**
 * Description:提交表单的view
 */

public interface FormView extends LoadingView, ToastView {
    /**
     * 由提交表单引起的请求
     *
     * @param requestType 请求类型
     * @param resultState 请求结果是否有效
     */
    public void onFormResult(int requestType, boolean resultState);

    public void onFlagResult(boolean resultState);
}
