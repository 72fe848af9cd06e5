/*
 * Entry point that takes a raw, untyped Map of parameters for a network check request.
 */
package com.synevia.app.efwapp.presenter.network;

import java.util.Map;

public interface NetworkCallback {
    void checkNetwork(Map params);
}
