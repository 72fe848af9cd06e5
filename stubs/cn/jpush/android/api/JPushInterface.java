// Stand-in for the push SDK's cn.jpush.android.api.JPushInterface (not served): start-up, switches and the
// user's alias, kept in memory. It starts only with the user's consent (JCollectionAuth); nothing is sent.
package cn.jpush.android.api;

import android.content.Context;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.data.JPushCollectControl;

public class JPushInterface {
    private static boolean debugMode;
    private static boolean started;
    private static boolean smartPush = true;
    private static boolean geofence = true;
    private static boolean linkMerge = true;
    private static JPushCollectControl collectControl;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        started = JCollectionAuth.getAuth(context);
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
        smartPush = enable;
    }

    public static void setGeofenceEnable(Context context, boolean enable) {
        geofence = enable;
    }

    public static void setLinkMergeEnable(Context context, boolean enable) {
        linkMerge = enable;
    }

    public static void setCollectControl(Context context, JPushCollectControl control) {
        collectControl = control;
    }

    /** Names this device's user for pushes aimed at one account. */
    public static void setAlias(Context context, int sequence, String name) {
        alias = name;
    }
}
