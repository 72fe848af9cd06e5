/*
 * Caches user and login details in static fields in front of SpUtils storage, which is split into
 * the user_info, login_info and token groups. Most setters write both the field and storage.
 * String getters fill their field from storage only while it is null. The int getters and
 * getLoginRoleId read storage on every call. Some setters write storage alone, and isLoggedIn
 * reports login state from the cached or stored token.
 */
package com.synevia.app.efwapp.manager;

import com.synevia.app.efwapp.utils.SpUtils;

/**
 * 用户信息缓存
 */

public final class UserInfoStore {

    /**
     * Each String field is a lazy cache that stays until its setter replaces it. Each int field
     * only holds the latest value read or written.
     */
    private static String cardType;
    private static String idNumber;
    private static int alias;
    private static String mobile;
    private static int nCount;
    private static String nickname;
    private static int loginPrivacy;
    private static String rcToken;
    private static String realName;
    private static String loginRoleId;
    private static int sCount;
    private static String token;
    private static String userId;

    public static void setRcToken(String rcToken) {
        // The field is updated along with storage because the getter stops reading storage once
        // the field is non-null, and a stale field would otherwise be returned.
        UserInfoStore.rcToken = rcToken;
        SpUtils.putString("user_info", "rcToken", rcToken);
    }

    public static void setRealName(String realName) {
        UserInfoStore.realName = realName;
        SpUtils.putString("user_info", "realname", realName);
    }

    public static void setLoginRoleId(String loginRoleId) {
        UserInfoStore.loginRoleId = loginRoleId;
        // Stored under login_info, not user_info, matching the key getLoginRoleId reads.
        SpUtils.putString("login_info", "login_roleid", loginRoleId);
    }

    public static void setSCount(int sCount) {
        UserInfoStore.sCount = sCount;
        SpUtils.putInt("user_info", "sCount", sCount);
    }

    public static void setSex(int i) {
        // Storage only; nothing in this class reads the sex key back.
        SpUtils.putInt("user_info", "sex", i);
    }

    public static void setToken(String token) {
        UserInfoStore.token = token;
        // The token sits in its own group, also named token, apart from the other user data.
        SpUtils.putString( "token", "token", token);
    }

    public static void setUserId(String userId) {
        UserInfoStore.userId = userId;
        SpUtils.putString("user_info", "userid", userId);
    }

    public static void setUsername(String str) {
        SpUtils.putString("user_info", "username", str);
    }
    public static String getCardType() {
        // Storage is read only while the field is null, so passing null to setCardType forces a
        // fresh read on the next call.
        if (cardType == null) {
            cardType = SpUtils.getString2("user_info", "cardtype");
        }
        return cardType;
    }

    public static String getIdNumber() {
        if (idNumber == null) {
            idNumber = SpUtils.getString2("user_info", "idnumber");
        }
        return idNumber;
    }

    public static int getAlias() {
        // Unlike the String getters, this reads storage on every call, so a value written straight
        // through SpUtils is still seen.
        alias = SpUtils.getInt2("user_info", "alias");
        return alias;
    }

    public static String getMobile() {
        if (mobile == null) {
            mobile = SpUtils.getString2("user_info", "mobile");
        }
        return mobile;
    }

    public static int getNCount() {
        nCount = SpUtils.getInt2("user_info", "nCount");
        return nCount;
    }

    public static String getNickname() {
        if (nickname == null) {
            nickname = SpUtils.getString2("user_info", "nickname");
        }
        return nickname;
    }

    public static int getLoginPrivacy() {
        loginPrivacy = SpUtils.getInt2("login_info", "login_privacy");
        return loginPrivacy;
    }

    public static String getRcToken() {
        if (rcToken == null) {
            rcToken = SpUtils.getString2("user_info", "rcToken");
        }
        return rcToken;
    }

    public static String getRealName() {
        if (realName == null) {
            realName = SpUtils.getString2("user_info", "realname");
        }
        return realName;
    }

    public static String getLoginRoleId() {
        // Read on every call even though it is a String, so the cached field is never what gets
        // returned.
        loginRoleId = SpUtils.getString2("login_info", "login_roleid");
        return loginRoleId;
    }

    public static int getSCount() {
        sCount = SpUtils.getInt2("user_info", "sCount");
        return sCount;
    }

    public static String getToken() {
        // Once a non-null token is cached, it is returned without touching storage until setToken
        // replaces it.
        if (token == null) {
            token = SpUtils.getString2("token", "token");
        }
        return token;
    }

    public static String getUserId() {
        if (userId == null) {
            userId = SpUtils.getString2("user_info", "userid");
        }
        return userId;
    }

    public static boolean isLoggedIn() {
        // Login state depends only on whether getToken yields non-null. The value when nothing is
        // stored comes from SpUtils.getString2.
        return getToken() != null;
    }

    public static void setAuthToken(String str) {
        // Like setSex, setUsername, setBirthday, setIsHasCus, setMobileZs and setPhoto, this
        // writes storage only and keeps no cached field.
        SpUtils.putString("user_info", "authToken", str);
    }

    public static void setBirthday(String str) {
        SpUtils.putString("user_info", "birthday", str);
    }

    public static void setCardType(String cardType) {
        UserInfoStore.cardType = cardType;
        SpUtils.putString("user_info", "cardtype", cardType);
    }

    public static void setIdNumber(String idNumber) {
        UserInfoStore.idNumber = idNumber;
        SpUtils.putString("user_info", "idnumber", idNumber);
    }

    public static void setIsHasCus(int isHasCus) {
        SpUtils.putInt("user_info", "isHasCus", isHasCus);
    }

    public static void setAlias(int alias) {
        UserInfoStore.alias = alias;
        // getAlias re-reads storage, so this field is never returned directly.
        SpUtils.putInt("user_info", "alias", alias);
    }

    public static void setMobile(String mobile) {
        UserInfoStore.mobile = mobile;
        SpUtils.putString("user_info", "mobile", mobile);
    }

    public static void setMobileZs(String str) {
        SpUtils.putString("user_info", "mobileZS", str);
    }

    public static void setNCount(int nCount) {
        UserInfoStore.nCount = nCount;
        SpUtils.putInt("user_info", "nCount",  nCount);
    }

    public static void setNickname(String nickname) {
        UserInfoStore.nickname = nickname;
        SpUtils.putString("user_info", "nickname",  nickname);
    }

    public static void setPhoto(String str) {
        SpUtils.putString("user_info", "photo", str);
    }

    public static void setLoginPrivacy(int loginPrivacy) {
        UserInfoStore.loginPrivacy = loginPrivacy;
        // Written under login_info, the same group and key getLoginPrivacy reads on every call.
        SpUtils.putInt("login_info", "login_privacy",  loginPrivacy);
    }

}
