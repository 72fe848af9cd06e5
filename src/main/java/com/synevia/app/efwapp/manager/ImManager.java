package com.synevia.app.efwapp.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.synevia.app.efwapp.im.extension.module.CustomExtensionModule;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.chat.ConversationActivity;
import com.synevia.app.efwapp.ui.chat.message.HouseAppointMsg;
import com.synevia.app.efwapp.ui.chat.message.HouseAppointMsgProvider;
import com.synevia.app.efwapp.ui.chat.message.HouseInfoMsg;
import com.synevia.app.efwapp.ui.chat.message.HouseInfoMsgProvider;
import com.synevia.app.efwapp.ui.chat.message.HousePriceMsg;
import com.synevia.app.efwapp.ui.chat.message.HousePriceMsgProvider;
import com.synevia.app.efwapp.ui.chat.message.PhoneAskMsg;
import com.synevia.app.efwapp.ui.chat.message.PhoneAskMsgProvider;
import com.synevia.app.efwapp.ui.chat.message.PhoneGiveMsg;
import com.synevia.app.efwapp.ui.chat.message.PhoneGiveMsgProvider;
import com.synevia.app.efwapp.ui.view.dialog.MsgDialogFragment;
import com.synevia.app.efwapp.utils.AppSessionUtil;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.LogUtils;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton that sets up RongIM, connects, and broadcasts unread counts. Its LiveData fields carry
 * connection state, received messages and forced-offline events.
 */
public class ImManager {

    private static volatile ImManager instance;

    private MutableLiveData<Boolean> connectionStatusLiveData;
    private MutableLiveData<Message> messageLiveData;
    private MutableLiveData<Boolean> kickedOfflineLiveData;

    private MsgDialogFragment msgDialog;
    private Context appContext;

    private ImManager() {
        this.connectionStatusLiveData = new MutableLiveData();
        this.messageLiveData = new MutableLiveData();
        this.kickedOfflineLiveData = new MutableLiveData();
    }

    /**
     * Double-checked locking; because instance is volatile, another thread never sees a partly
     * built object.
     */
    public static ImManager getInstance() {
        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    instance = new ImManager();
                }
            }
        }
        return instance;
    }

    private void registerConnectionListener() {
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
                if (connectionStatus.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)) {
                    LogUtils.logError("kick");
                    // postValue is used because this callback may arrive off the main thread.
                    // Observers get the event before the dialog appears.
                    kickedOfflineLiveData.postValue(true);
                    // The activity recorded through ActivityStackManager.setCurrentActivity must
                    // be a BaseActivity, because its fragment manager hosts the dialog and it is
                    // passed to logout.
                    BaseActivity currentActivity = (BaseActivity) ActivityStackManager.getInstance().getCurrentActivity();
                    // Only one logout dialog is shown at a time: if the previous one is still
                    // showing, a repeated kick event returns here before another dialog is built.
                    if (msgDialog != null) {
                        if (msgDialog.getDialog() != null && msgDialog.getDialog().isShowing()) {
                            return;
                        }
                    }
                    msgDialog = MsgDialogFragment.newInstanceForce("您的账号已于" + CommonUtils.currentDateTimeString() + "在另一台设备上登录，您被迫下线！您的密码可能已泄露，请及时修改。", true);
                    msgDialog.setBtnClickListener(new MsgDialogFragment.OnBtnClickListener() {
                        @Override
                        public void onConfirm() {
                            AppSessionUtil.logout(currentActivity);
                            msgDialog.dismiss();
                        }
                    });
                    msgDialog.show(currentActivity.getSupportFragmentManager(), "logout");
                } else if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT) {
                    LogUtils.logError("TOKEN_INCORRECT时，重新登录");
                }
            }
        });
    }

    private void registerConversationClickListener() {
        //开启新消息通知
        RongIM.getInstance().enableNewComingMessageIcon(true);
        //开启未读消息数目提示
        RongIM.getInstance().enableUnreadMessageIcon(true);
        // 设置会话界面操作的监听器。
        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {
            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                LogUtils.logError("onMessageClick");
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                LogUtils.logError("onMessageLinkClick");
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                LogUtils.logError("onMessageLongClick");
                return false;
            }

            // Portrait clicks return true, so the SDK's own portrait handling is skipped. The
            // other callbacks return false and keep the default behaviour.
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                LogUtils.logError("onUserPortraitClick");
                return true;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                LogUtils.logError("onUserPortraitLongClick");
                return false;
            }
        });
    }

    private void registerConversationListListener() {
        RongIM.setConversationListBehaviorListener(new RongIM.ConversationListBehaviorListener() {
            @Override
            public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
                // Opening a conversation subtracts its unread messages from the total: 3 unread
                // gives count -3 with isAdd true. A conversation with no unread messages sends no
                // broadcast.
                if (uiConversation.getUnReadMessageCount() != 0) {
                    sendUnreadCountBroadcast(-uiConversation.getUnReadMessageCount(), true);
                }
                return false;
            }

            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
                // Returning true marks the portrait click as handled, so only this broadcast with
                // the target id runs.
                Intent intent = new Intent();
                intent.setAction("action.chat.refresh.userinfo");
                intent.putExtra("targetId", s);
                context.sendBroadcast(intent);
                return true;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }
        });
    }

    private void replaceExtensionModule(Context context) {
        // The custom module is registered only in place of the first DefaultExtensionModule found.
        // With a null list or no such module, nothing changes.
        List<IExtensionModule> defaultModules = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (defaultModules != null) {
            for (IExtensionModule module : defaultModules) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new CustomExtensionModule());
            }
        }
    }

    /**
     * Registers custom message classes and their providers. init runs this after initRongIM.
     */
    private void registerMessageTypes() {
        RongIM.registerMessageType(HouseAppointMsg.class);
        RongIM.registerMessageType(HouseInfoMsg.class);
        RongIM.registerMessageType(HousePriceMsg.class);
        RongIM.registerMessageType(PhoneAskMsg.class);
        RongIM.registerMessageType(PhoneGiveMsg.class);
        RongIM.registerMessageTemplate(new HouseAppointMsgProvider());
        RongIM.registerMessageTemplate(new HouseInfoMsgProvider());
        RongIM.registerMessageTemplate(new HousePriceMsgProvider());
        RongIM.registerMessageTemplate(new PhoneAskMsgProvider());
        RongIM.registerMessageTemplate(new PhoneGiveMsgProvider());
        //设置语音消息为高质量类型
        RongIM.getInstance().setVoiceMessageType(RongIM.VoiceMessageType.HighQuality);
    }

    private void registerMessageReceiver(Context context) {
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int i) {
                LogUtils.logError("onReceived");
                // postValue is used because the receive callback may run off the main thread.
                messageLiveData.postValue(message);
                // If the chat on top matches the sender's targetId, its auto reply is cancelled
                // and no unread broadcast is sent. A ConversationActivity for another target sends
                // none either. Any other top activity adds 1 to the unread count.
                if (ActivityStackManager.getInstance().getTopActivity() instanceof ConversationActivity) {
                    ConversationActivity conversationActivity = (ConversationActivity) ActivityStackManager.getInstance().getTopActivity();
                    if (conversationActivity.getTargetId().equals(message.getTargetId())) {
                        LogUtils.logError("收到消息与当前会话targetId吻合");
                        conversationActivity.cancelAutoReply();
                    }
                } else {
                    sendUnreadCountBroadcast(1, true);
                }
                // Returning false leaves the message to the SDK's default handling.
                return false;
            }
        });
    }

    /**
     * 推送设置
     */
    private void initPush() {
        // init calls this before initRongIM, so the push configuration is in place before the SDK
        // starts.
        PushConfig config = new PushConfig.Builder()
                // 集成华为推送
                .enableHWPush(true)
                // 设置小米推送的 appId 与 appKey
                .enableMiPush("YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY")
                // 设置 OPPO 推送 appKey 与 appSecret
                .enableOppoPush("YOUR_OPPO_PUSH_APP_KEY", "YOUR_OPPO_PUSH_APP_SECRET")
                // 集成 VIVO 推送
                .enableVivoPush(true)
                .build();
        RongPushClient.setPushConfig(config);
    }

    private void setReadReceiptTypes() {
        // Read receipts are enabled for private conversations only.
        Conversation.ConversationType[] types = {Conversation.ConversationType.PRIVATE};
        RongIM.getInstance().setReadReceiptConversationTypeList(types);
    }

    private void initRongIM(Context context) {
        RongIM.init(context, "YOUR_RONG_CLOUD_APP_KEY", true);
    }

    // 自动连接IM
    public void autoConnect() {
        LogUtils.logError("cacheConnectIM");
        // An existing connection is reported as true without reconnecting, and a null or empty
        // stored token reports false. Because this uses setValue, it must run on the main thread.
        if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            connectionStatusLiveData.setValue(true);
            LogUtils.logError("CONNECTED");
            return;
        }
        final String loginToken = UserInfoStore.getRcToken();
        if (TextUtils.isEmpty(loginToken)) {
            connectionStatusLiveData.setValue(false);
            LogUtils.logError("loginToken is null, autologin is false");
            return;
        }
        connectWithDelay(loginToken, true, new ConnectResultCallback<String>() {
        });
    }

    public void connect(String loginToken, final int retryCount,
                        ConnectResultCallback<String> connectResultCallback) {
        RongIM.connect(loginToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                connectionErrorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.logError("1connectIM onSuccess");
                syncUnreadCount();
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        });
    }

    public void connectWithDelay(String loginToken, boolean isForceConnect,
                                 ConnectResultCallback<String> connectResultCallback) {
        // A forced connect passes a retry count of 0. Any other connect passes 10.
        if (isForceConnect) {
            connect(loginToken, 0, connectResultCallback);
        } else {
            connect(loginToken, 10, connectResultCallback);
        }
    }

    public void init(Context context) {
        // The application context is kept rather than the caller's, so no activity is held.
        // sendUnreadCountBroadcast depends on it, so init must run before any unread broadcast.
        appContext = context.getApplicationContext();

        this.initPush();

        //初始化融云
        this.initRongIM(context);
        //自定义消息结构
        this.registerMessageTypes();
        //自定义输入面板布局
        this.replaceExtensionModule(context);
        //发送已读回执
        this.setReadReceiptTypes();
        //注册会话界面事件监听器
        this.registerConversationClickListener();
        //注册会话列表事件监听器
        this.registerConversationListListener();
        //做条件判断是否要连接融云 token
        this.autoConnect();
        //注册连接状态监听
        this.registerConnectionListener();
        //注册接收消息监听
        this.registerMessageReceiver(context);
        //通过RongExtensionManager注册快捷短语
        this.addPhrases(null);
    }

    /**
     * Re-registers the listeners and reruns autoConnect without reinitialising the SDK. It relies
     * on init having already stored appContext.
     */
    public void registerListeners(Context context) {
        this.registerConversationClickListener();
        this.registerConversationListListener();
        this.autoConnect();
        this.registerConnectionListener();
        this.registerMessageReceiver(context);
    }

    /**
     * 通过RongExtensionManager注册快捷短语
     */
    public void addPhrases(List<String> list) {
        // A null list registers two default phrases.
        if (list == null) {
            list = new ArrayList<String>();
            list.add("您好");
            list.add("您太客气了");
        }
        RongExtensionManager.getInstance().addPhraseList(list);
    }

    public void logout2() {
        RongIM.getInstance().logout();
    }

    public void syncUnreadCount() {
        LogUtils.logError("syncUnreadCount");
        // Counts unread messages across private conversations. The total is broadcast with isAdd
        // false, so receivers treat it as an absolute value.
        Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE};
        RongIMClient.getInstance().getUnreadCount(conversationTypes, true, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.logError("onError errorCode = " + errorCode.toString());
            }

            @Override
            public void onSuccess(Integer integer) {
                LogUtils.logError("onSuccess unreadCount = " + integer);
                sendUnreadCountBroadcast(integer, false);
            }
        });
    }

    /**
     * Callers pass a delta with isAdd true (1 per new message, or minus a conversation's unread
     * count when it is opened) and a total with isAdd false. appContext is used here, so init must
     * have run.
     */
    public void sendUnreadCountBroadcast(int count, boolean isAdd) {
        Intent intent = new Intent();
        intent.setAction("action.chat.refresh.count");
        intent.putExtra("count", count);
        intent.putExtra("isAdd", isAdd);
        appContext.sendBroadcast(intent);
    }

    /**
     * 作用：刷新用户的信息，信息未变化时不刷新
     */
    public void refreshUserInfo(String userId, String nickname, Uri portraitUri) {
        UserInfo imUserInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
        // The cache is refreshed when the user is not cached, the name differs, the cached
        // portrait is missing or the portrait differs. The same name and the same portrait Uri
        // skip the refresh.
        if (imUserInfo == null
                || !imUserInfo.getName().equals(nickname)
                || imUserInfo.getPortraitUri() == null
                || !imUserInfo.getPortraitUri().equals(portraitUri)) {
            UserInfo userInfo = new UserInfo(userId, nickname, portraitUri);
            //更新到缓存
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        }
    }

    public interface ConnectResultCallback<Result> {
    }

}
