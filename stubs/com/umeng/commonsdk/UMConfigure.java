// Stand-in for the analytics SDK's com.umeng.commonsdk.UMConfigure (not served): app key, channel and
// collection switches, kept in memory. Nothing is collected or sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static boolean initialized;
    private static boolean aplCollection = true;
    private static boolean azxSwitch = true;
    private static boolean imeiCollection = true;
    private static boolean imsiCollection = true;
    private static boolean wifiMacCollection = true;

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    /**
     * deviceType and pushSecret are ignored here; the SDK's init uses them and starts its
     * collection, which this stub never does.
     */
    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
    }

    public static void enableAplCollection(boolean enable) {
        aplCollection = enable;
    }

    public static void enableAzxSwitch(boolean enable) {
        azxSwitch = enable;
    }

    public static void enableImeiCollection(boolean enable) {
        imeiCollection = enable;
    }

    public static void enableImsiCollection(boolean enable) {
        imsiCollection = enable;
    }

    public static void enableWiFiMacCollection(boolean enable) {
        wifiMacCollection = enable;
    }
}
