/*
 * Single entry point through which a screen requests user info from ChatUserPresenter.
 */
package com.synevia.app.efwapp.presenter.push;

import java.util.Map;

public interface LoadCallback {
    void load(Map<String, Object> params);
}
