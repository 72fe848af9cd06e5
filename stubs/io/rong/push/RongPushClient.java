// Stand-in for the IM SDK's io.rong.push.RongPushClient (not served): holds the push configuration the
// app sets before the IM starts. Nothing is registered with any vendor.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static PushConfig pushConfig;

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }
}
