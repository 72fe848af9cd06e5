/*
 * Sends a token verification request from a parameter map.
 */
package com.synevia.app.efwapp.ui.profile;

import java.util.Map;

public interface VerifyPresenter {
    void verifyToken(Map<String, Object> param);
}
