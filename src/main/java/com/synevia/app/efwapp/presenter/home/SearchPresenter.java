/*
 * Starts a search request from a raw parameter map.
 */
package com.synevia.app.efwapp.presenter.home;

import java.util.Map;

public interface SearchPresenter {
    void loadSearch(Map map);
}
