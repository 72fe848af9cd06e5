package com.synevia.app.efwapp.presenter.login;

/**
 * Each method checks the mobile number first, then the second field. Login and register differ
 * only in the request type sent.
 */
public interface LoginPresenter {
    /**
     * 根据密码登录
     *
     * @param mobile
     * @param password
     */
    void loginByPassword(String mobile, String password);

    /**
     * 根据验证码登录
     *
     * @param mobile
     * @param code
     */
    void loginByCode(String mobile, String code);

    /**
     * 根据密码注册
     *
     * @param mobile
     * @param password
     */
    void registerByPassword(String mobile, String password);

    /**
     * 根据验证码注册
     *
     * @param mobile
     * @param code
     */
    void registerByCode(String mobile, String code);
}
