/*
 * House requests: list a page, change a status, fetch detail, and queryState.
 */
package com.synevia.app.efwapp.presenter.idcard;

public interface HouseRequester {
    void queryHouseList(boolean useCache, String house);

    void updateStatus(String houseId, String action);

    void queryDetail(String id);

    void queryState(String id);
}
