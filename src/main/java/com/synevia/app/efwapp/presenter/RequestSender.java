/*
 * Sends a parameter map to a URL, either with a fixed request code or with one the caller chooses.
 */
package com.synevia.app.efwapp.presenter;

import java.util.Map;

public interface RequestSender {
    public void send(String url, Map<String, Object> para);

    public void sendWithType(String url, int type, Map<String, Object> para);
}
