/*
 * Base of RequestListener and DataCallback, so both can pass a bare string message upward.
 */
package com.synevia.app.efwapp.presenter.base;

/**
 * desc: 只带有一个字符串信息回调的向上回调
 */

public interface MessageCallback {

    void showMessage(String message);
}
