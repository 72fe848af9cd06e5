/*
 * A user profile made of string fields: binding number, mobile, photo name, real name, user id and
 * user name. Each field is read and written through a plain getter and setter with no checks, so
 * empty or null values pass through unchanged.
 */
package com.synevia.app.efwapp.model.chat;

/**
 * EFW 用户信息
 */
public class EFWUserInfo {
    /**
     * Kept as a string, so any numeric handling is left to callers.
     */
    private String bindnum;
    private String mobile;
    private String photoname;
    private String realname;
    /**
     * userid and username are separate fields, and nothing here ties one to the other.
     */
    private String userid;
    private String username;

    public String getBindnum() {
        return bindnum;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhotoname() {
        return photoname;
    }

    public String getRealname() {
        return realname;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public void setBindnum(String bindnum) {
        this.bindnum = bindnum;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPhotoname(String photoname) {
        this.photoname = photoname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
