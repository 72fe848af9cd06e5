/*
 * Declares the list and figure requests grouped under this home package. None of them return a
 * value; each reports later through the given RequestListener and tags its result with the
 * caller's requestCode, so one listener can tell the replies apart.
 */
package com.synevia.app.efwapp.home;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface HomeListService {
    void getHouseList(boolean isSale, Map<String, Object> params, int requestCode, RequestListener listener);

    void getGuideList(Map<String, Object> params, int requestCode, RequestListener listener);

    void getNewHouseList(Map<String, Object> params, int requestCode, RequestListener listener);

    void getWuxiPrice(int requestCode, RequestListener listener);

    void getLatestFindHouse(int requestCode, RequestListener listener);

    void getEntrustList(int requestCode, RequestListener listener);

    void getAgentList(Map<String, Object> params, int requestCode, RequestListener listener);
}
