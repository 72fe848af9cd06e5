/*
 * Declares three rental loaders, for agent, list and detail, each taking a parameter map, a caller
 * code and a RequestListener.
 */
package com.synevia.app.efwapp.rent;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface RentApi {

    void loadAgent(Map<String,Object>map,int code, RequestListener listener);

    void loadRentList(Map<String,Object>map,int code, RequestListener listener);

    void loadRentDetail(Map<String,Object>map,int code, RequestListener listener);

}
