package com.synevia.app.efwapp.api.user;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface VerifyApi {
    /**
     * Asks the server to send an SMS code. params carries sMobile and type (1 login or register,
     * 2 password reset, 3 phone change); the reply reaches listener with code.
     */
    void sendVerify(Map<String, Object> params, int code, RequestListener listener);
}
