/*
 * Declares the server calls the app's screens can make, each taking a parameter map, an integer
 * request code and a RequestListener, and each returning void, so any result has to reach the
 * caller through the listener. The sibling RequestApiImpl hands the request code back on every
 * listener callback, which lets one listener serving several calls tell the replies apart. Four
 * methods also take a boolean status ahead of the shared arguments.
 */
package com.synevia.app.efwapp.api;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

/**
 * The interface sets no rule on which keys params must hold, so the keys each call needs are
 * defined by its implementation.
 */
public interface ApiCalls {
    void getHouseDetail(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getHouseList(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getAgentInfo(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    /**
     * Unlike the fixed-endpoint calls, postWithUrl takes the endpoint as its first argument, the
     * same shape as RequestApi.request, so a caller can reach a path that has no dedicated method
     * here.
     */
    void postWithUrl(String method, Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getUserProfile(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void postWithUrlCached(String method, Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getCommunityInfo(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getPriceEstimate(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void submitFeedback(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void submitComplaint(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getCityList(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getBannerList(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getNewsList(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getFollowList(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getCollectList(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getMessageList(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getOrderList(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getCommentList(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getDistrictList(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getRegionList(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    /**
     * setFavoriteStatus, setFollowStatus, setReadStatus and setNotifyStatus are the only methods
     * with a boolean status, placed before params, so callers pass the on/off value apart from the
     * parameter map.
     */
    void setFavoriteStatus(boolean status, Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void setFollowStatus(boolean status, Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getTrackList(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getRecordList(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getSearchResult(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getRentList(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getSaleList(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getVisitList(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void setReadStatus(boolean status, Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getPhoneCode(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getLoginInfo(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void setNotifyStatus(boolean status, Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getVersionInfo(Map<String, Object> params, final int requestCode, final RequestListener requestListener);

    void getAboutInfo(Map<String, Object> params, final int requestCode, final RequestListener requestListener);
}
