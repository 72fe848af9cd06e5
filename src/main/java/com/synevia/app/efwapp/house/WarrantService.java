/*
 * Declares eight requests that answer later through a RequestListener tagged with requestCode.
 * Every one except uploadWarrant takes a Map whose keys the caller must match to the endpoint.
 */
package com.synevia.app.efwapp.house;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.io.File;
import java.util.Map;

public interface WarrantService {
    void submitIdCard(Map params, int requestCode, RequestListener listener);

    /**
     * Takes the File itself instead of a map; the caller supplies no other fields.
     */
    void uploadWarrant(File file, int requestCode, RequestListener listener);

    void verifyIdCard(Map params, int requestCode, RequestListener listener);

    void getClaimUrl(Map params, int requestCode, RequestListener listener);

    void submitHouseCert(Map params, int requestCode, RequestListener listener);

    void uploadEntrust(Map params, int requestCode, RequestListener listener);

    void getWarrantInfo(Map<String, Object> params,int requestCode,RequestListener listener);

    void uploadWarrantRecord(Map params, int requestCode, RequestListener listener);
}
