/*
 * Renders PhoneAskMsg as a single button and lets the receiver agree to share a phone number. Sent
 * messages show a fixed label and have no click handler. For a received message, bindView asks the
 * IM client for the stored message and sets the label from the isAgree entry in its expansion. A
 * click writes isAgree = "1" into that expansion, and once the write succeeds it sends a
 * PhoneGiveMsg with the current user's mobile number to the same target. The button label doubles
 * as state, and the message UId kept in the button's tag stops late callbacks from changing a
 * reused row.
 */
package com.synevia.app.efwapp.ui.chat.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.utils.LogUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Binds this provider to PhoneAskMsg and has read state shown for it.
 */
@ProviderTag(messageContent = PhoneAskMsg.class,showReadState = true)
public class PhoneAskMsgProvider extends IContainerItemProvider.MessageProvider<PhoneAskMsg> {
    private static final String TAG = "PhoneAskMsgProvider";

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.message_text_phone_ask, null);

        ViewHolder holder = new ViewHolder();
        holder.btn = view.findViewById(R.id.phone_ask_btn);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, final int i, PhoneAskMsg phoneAskMsg, final UIMessage uiMessage) {
        final ViewHolder holder = (ViewHolder) view.getTag();
        // Records which message the row shows now. List rows are reused for other messages before
        // the asynchronous callbacks arrive, so each callback compares against this tag.
        holder.btn.setTag(uiMessage.getUId());

        // The sender cannot agree to their own request, so the listener is cleared. This also
        // removes a listener left behind when the reused row last showed a received message.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.btn.setOnClickListener(null);
            holder.btn.setText("已发送");
        } else {
            // 查询消息的扩展字段 isAgree, 决定按钮显示的状态
            LogUtils.logError("bindView receive i=" + i);

            final RongIMClient imClient = RongIMClient.getInstance();
            // Asynchronous lookup; until it answers, the button keeps whatever text the reused
            // view last had.
            imClient.getMessageByUid(uiMessage.getUId(), new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    // The row is now bound to another message, so this stale result is dropped.
                    if (!uiMessage.getUId().equals(holder.btn.getTag())) {
                        return;
                    }
                    Map<String, String> expansionMap = message.getExpansion();
                    // No expansion, or no isAgree entry, means the request is still open.
                    if(expansionMap == null || !expansionMap.containsKey("isAgree")){
                        holder.btn.setText("同意");
                    }else {
                        LogUtils.logError("expansionMap != null");
                        String isAgreeStr = expansionMap.get("isAgree");
                        LogUtils.logError("isAgree ==" + isAgreeStr);
                        // Only the exact string "1" counts as agreed; any other value leaves the
                        // button active.
                        if(isAgreeStr.equals("1")){
                            LogUtils.logError("equals 1");
                            holder.btn.setText("已同意");
                        }else {
                            holder.btn.setText("同意");
                        }
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    if (!uiMessage.getUId().equals(holder.btn.getTag())) {
                        return;
                    }
                    // If the lookup fails, the request is shown as open so the user can still
                    // agree.
                    holder.btn.setText("同意");
                }
            });

            // The listener is attached before the lookup answers, so a tap in that gap is judged
            // by whatever the label shows at that moment.
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label is the only guard against agreeing twice; once it reads "已同意",
                    // taps are ignored.
                    if(holder.btn.getText().equals("已同意")){
                        LogUtils.logError("已同意");
                        return;
                    }
                    LogUtils.logError("同意onclick");
                    // The text is set before the asynchronous update, so a quick repeat tap is
                    // already blocked. If the update fails, the text is reverted and no phone
                    // message is sent.
                    holder.btn.setText("已同意");

                    //修改自定义消息的属性
                    //同意--发送一条自定义的手机号消息
                    HashMap<String, String> map = new HashMap<>();
                    // Stored in the request message's own expansion, which bindView reads back to
                    // restore the agreed label after rebinding.
                    map.put("isAgree","1");
                    RongIMClient.getInstance().updateMessageExpansion(map, uiMessage.getUId(), new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                            LogUtils.logError("PhoneAskMsgProvider updateMessageExpansion success");

                            // Hand-built JSON of the form {"phone":"<mobile>","wxuid":""}, where
                            // wxuid is always empty.
                            String strPhone = "{\"phone\":\"" + UserInfoStore.getMobile() + "\","+"\"wxuid\":\"" + "" + "\"}";

                            try {
                                // Built through the byte constructor, so phone and wxuid come from
                                // parsing that JSON.
                                PhoneGiveMsg askMsg = new PhoneGiveMsg(strPhone.getBytes("UTF-8"));
                                // Addressed to the request's targetId with the conversation type
                                // fixed to private.
                                Message phoneMsg = Message.obtain(uiMessage.getTargetId(), Conversation.ConversationType.PRIVATE, askMsg);
                                // The second argument is the push content text, which matches
                                // PhoneGiveMsgProvider's summary; push data is null.
                                RongIM.getInstance().sendMessage(phoneMsg, "[电话消息]", null, new IRongCallback.ISendMessageCallback() {
                                    @Override
                                    public void onAttached(Message message) {

                                    }

                                    @Override
                                    public void onSuccess(Message message) {
                                        if(holder.btn.getText().equals("已同意")){

                                        }
                                    }

                                    @Override
                                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                                    }
                                });
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            LogUtils.logError("PhoneAskMsgProvider updateMessageExpansion error errorCode = " + errorCode.getValue());
                            // The label is restored only if the row still shows this request.
                            if (uiMessage.getUId().equals(holder.btn.getTag())) {
                                holder.btn.setText("同意");
                            }
                        }
                    });

                }
            });
        }

    }

    /**
     * 定义会话界面和会话列表界面要   显示的   信息
     */
    @Override
    public Spannable getContentSummary(PhoneAskMsg phoneAskMsg) {
        // The same fixed summary for every request.
        return new SpannableString("[申请消息]");
    }

    @Override
    public void onItemClick(View view, int i, PhoneAskMsg phoneAskMsg, UIMessage uiMessage) {

    }

    @Override
    public void onItemLongClick(View view, int i, PhoneAskMsg phoneAskMsg, UIMessage uiMessage) {

    }

    private static class ViewHolder {
        private TextView btn;
    }
}
