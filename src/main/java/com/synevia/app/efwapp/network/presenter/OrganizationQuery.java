package com.synevia.app.efwapp.network.presenter;

import java.util.Map;

/**
 * Loads one level of the organization tree (ParentID, Keyword).
 */
public interface OrganizationQuery {
    void query(Map<String, Object> params);
}
