/*
 * Declares two requests, changeUser and loadDetail, each taking a parameter map and a request code
 * that is echoed back to the given listener.
 */
package com.synevia.app.efwapp.net.xiaoqu;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

/**
 * Description: API Method interface
 * 包括小区有关的网络请求
 */

public interface XiaoquApi {
    public void changeUser(Map<String, Object> para, final int requestCode, final RequestListener callback);
    public void loadDetail(Map<String, Object> para, final int requestCode, final RequestListener callback);
}
