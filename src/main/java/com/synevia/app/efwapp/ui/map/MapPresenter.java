/*
 * Requests map house data from a parameter map.
 */
package com.synevia.app.efwapp.ui.map;

import java.util.Map;

public interface MapPresenter {

    void loadMap(Map<String, Object> map);

}
