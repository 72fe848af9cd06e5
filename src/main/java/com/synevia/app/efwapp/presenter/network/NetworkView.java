/*
 * Network request screen contract; showData receives the String reply from NetworkPresenter.
 */
package com.synevia.app.efwapp.presenter.network;

import com.synevia.app.efwapp.presenter.base.LoadingView;
import com.synevia.app.efwapp.presenter.base.ToastView;

/**
 * desc: 通用网络请求的view层
 */

public interface NetworkView extends ToastView, LoadingView {

    void showData(String data);
}
