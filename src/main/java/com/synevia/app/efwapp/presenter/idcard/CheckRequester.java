package com.synevia.app.efwapp.presenter.idcard;

import java.util.Map;

/**
 * The raw map is passed on unchanged to the house existence check.
 */
public interface CheckRequester {
    void submitCheck(Map params);
}
