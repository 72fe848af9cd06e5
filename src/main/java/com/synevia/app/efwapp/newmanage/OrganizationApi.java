package com.synevia.app.efwapp.newmanage;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

/**
 * Declares one coded load of an organization list, taking query parameters and a RequestListener.
 */
public interface OrganizationApi {

    void loadOrganizationList(Map<String, Object> map, final int code, final RequestListener listener);

}
