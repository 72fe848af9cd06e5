/*
 * Declares mobile registration and password recovery, each taking a raw Map and reporting through
 * a RequestListener with requestCode.
 */
package com.synevia.app.efwapp.login;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface RegisterApi {
    void registerByMobile(Map paramsMap, final int requestCode, final RequestListener listener);

    void findPassword(Map paramsMap, final int requestCode, final RequestListener listener);
}
