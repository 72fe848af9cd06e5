/*
 * Single entry point through which a screen submits parameters to PushPresenter.
 */
package com.synevia.app.efwapp.presenter.push;

import java.util.Map;

public interface PushCallback {
    void submit(Map<String, Object> params);
}
