package com.synevia.app.efwapp.presenter.login;

import java.util.Map;

/**
 * Both maps are sent to the service unchanged.
 */
public interface RegisterPresenter {
    /**
     * 发送验证码
     *
     * @param params
     */
    void sendVerificationCode(Map params);

    /**
     * 提交注册
     *
     * @param params
     */
    void submitRegister(Map params);
}
