/*
 * Handles push notification callbacks from the push SDK. Arrivals are only logged and handed back
 * to the SDK. A click on a notification that came from an offline message restarts the app at
 * StartActivity in a fresh task, and any other click is left to the SDK.
 */
package com.synevia.app.efwapp.ui.chat.push;

import android.content.Context;
import android.content.Intent;

import com.synevia.app.efwapp.ui.activity.main.StartActivity;
import com.synevia.app.efwapp.utils.LogUtils;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * 功能描述: 融云推送通知的到达与点击处理
 */
public class RongNotificationReceiver extends PushMessageReceiver {
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        //返回 false，由融云 sdk 接着处理。
        LogUtils.logError("到达");
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        LogUtils.logError("点击");
        if (pushNotificationMessage.getSourceType().equals(PushNotificationMessage.PushSourceType.FROM_OFFLINE_MESSAGE)) {
            //离线消息被点击时，在新任务中启动 StartActivity
            Intent main = new Intent(context, StartActivity.class);
            // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK clears any
            // existing task of the app so StartActivity becomes its root.
            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(main);
            // Returning true tells the SDK the click is handled, so it skips its own default
            // handling.
            return true;
        }
        return false;
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        //第三方推送服务状态
        super.onThirdPartyPushState(pushType, action, resultCode);
    }
}
