/*
 * Declares one request that answers through a RequestListener tagged with requestCode.
 */
package com.synevia.app.efwapp.home;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface HotViewService {
    void getHotViewList(Map<String, Object> params, int requestCode, RequestListener listener);
}
