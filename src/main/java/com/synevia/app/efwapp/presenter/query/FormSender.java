/*
 * Sends a form's parameters to the given url.
 */
package com.synevia.app.efwapp.presenter.query;

import java.util.Map;

public interface FormSender {
    void send(String url, Map<String, Object> params);
}
