/*
 * Declares presenter operations that send a parameter map, most of them to a caller-supplied URL.
 * The variants differ in whether a loading view is shown and in which view receives the outcome.
 * The two state methods carry a state value that goes back to the view when the server accepts the
 * request.
 */
package com.synevia.app.efwapp.presenter;

import java.util.Map;

/**
 * P层中介者接口，与具体功能性有关的
 */

public interface ActionPresenter {
    // 提交不带URL的请求
    public void submitMap(Map<String, Object> para);

    // 提交表单
    public void submitForm(Map<String, Object> para);

    // 普通的带URL地址提交
    public void requestPost(String url,Map<String, Object> para);

    // 带Loading view的提交
    public void requestPostSilent(String url,Map<String, Object> para);

    // 普通的带URL地址提交
    public void requestPostAux(String url,Map<String, Object> para);

    // 带URL的请求
    public void requestGet(String url, Map<String, Object> para);

    // 带URL的请求，不显示Loading
    public void requestGetAlt(String url, Map<String, Object> para);

    // 带状态的请求
    public void requestWithStateSilent(int state, String url, Map<String, Object> para, boolean isErrorShow);

    public void requestList(Map<String, Object> para);

    // 带状态的请求
    public void requestWithState(int state,String url,Map<String, Object> para, boolean isSuccessShow);

    //提交请求，可以帶类型
    public void requestPostWithType(String url,Map<String, Object> para);
}
