package com.synevia.app.efwapp.network.presenter;

import java.util.Map;

/**
 * Loads one page of distributable new-house projects with the given query params.
 */
public interface ManageListQuery {
    void query(Map<String, Object> params);
}
