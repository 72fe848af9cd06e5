// Stand-in for the IM SDK's io.rong.push.PushType (not served): which push channel delivered a notification.
package io.rong.push;

public enum PushType {
    RONG, HUAWEI, XIAOMI, OPPO, VIVO
}
