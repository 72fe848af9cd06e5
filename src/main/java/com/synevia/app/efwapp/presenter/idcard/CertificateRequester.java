/*
 * Operations the certificate screen asks of its presenter: photo upload, recognition of several
 * images, and two form submissions.
 */
package com.synevia.app.efwapp.presenter.idcard;

import java.util.ArrayList;
import java.util.Map;

public interface CertificateRequester {
    void uploadPhoto(String path);

    void startUpload(ArrayList<String> picUrl);

    void submitInfo(Map params);

    void queryInfo(Map params);
}
