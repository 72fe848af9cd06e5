// Stand-in for the IM SDK's io.rong.push.notification.PushNotificationMessage (not served): a chat push
// notification and where it came from.
package io.rong.push.notification;

public class PushNotificationMessage {

    public enum PushSourceType {
        LOCAL_MESSAGE, FROM_OFFLINE_MESSAGE
    }

    private final PushSourceType sourceType;

    public PushNotificationMessage(PushSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public PushSourceType getSourceType() {
        return sourceType;
    }
}
