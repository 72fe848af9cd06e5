/*
 * Starts the home screen's data requests, one per section, several taking query parameter maps
 * built by the caller.
 */
package com.synevia.app.efwapp.presenter.home;

import java.util.Map;

public interface HomePresenter {
    void loadWuxiPrice();
    void loadLatestHouses();
    void loadAgents(Map<String, Object> params);
    void loadEntrustList();
    void loadHouseList(Map<String,Object>params);
    void loadPriceTrend(Map<String, Object> params);
    void loadPagedList(boolean resetIndex,Map<String,Object>params);
}
