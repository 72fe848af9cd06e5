/*
 * Carries four String fields (userid, roleid, RCToken and token) on top of whatever BaseModel
 * provides, with accessors that store and return them unchanged. The class is final, so it cannot
 * be subclassed.
 */
package com.synevia.app.efwapp.model;

import com.synevia.app.efwapp.model.base.BaseModel;

public final class LoginModel extends BaseModel {

    private String userid;
    private String roleid;
    private String RCToken;
    private String token;

    public String getRCToken() {
        return RCToken;
    }

    public String getRoleid() {
        return roleid;
    }

    public String getToken() {
        return token;
    }

    public String getUserid() {
        return userid;
    }

    public void setRCToken(String RCToken) {
        this.RCToken = RCToken;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
