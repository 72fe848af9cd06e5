// Stand-in for the push SDK's cn.jiguang.api.utils.JCollectionAuth (not served): the user's consent to the
// push SDK and its wake-up switches, kept in memory. Nothing is collected or sent.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth;
    private static boolean appTerminate = true;
    private static boolean autoWakeup = true;

    public static void setAuth(Context context, boolean granted) {
        auth = granted;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }

    public static void enableAppTerminate(Context context, boolean enable) {
        appTerminate = enable;
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
        autoWakeup = enable;
    }
}
