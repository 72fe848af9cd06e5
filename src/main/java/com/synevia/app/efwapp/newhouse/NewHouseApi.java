/*
 * Declares seven loaders for new-house data, each taking a query parameter map, an int code that
 * the implementation passes back to the listener, and a RequestListener.
 */
package com.synevia.app.efwapp.newhouse;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface NewHouseApi {


    void loadChangeUser(Map<String, Object> map, int code, RequestListener listener);

    void loadRoomDetail(Map<String, Object> map, int code, RequestListener listener);

    void loadDetail(Map<String, Object> map, int code, RequestListener listener);

    void loadList(Map<String, Object> map, int code, RequestListener listener);

    void loadRoomTypes(Map<String, Object> map, int code, RequestListener listener);

    void loadPicTitles(Map<String, Object> map, int code, RequestListener listener);

    void loadDetailMore(Map<String, Object> map, int code, RequestListener listener);

}
