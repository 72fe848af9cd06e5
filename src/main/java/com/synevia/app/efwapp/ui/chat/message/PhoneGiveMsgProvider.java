/*
 * Provides the chat view for PhoneGiveMsg, with rows centered horizontally and no portrait.
 * newView inflates the layout and caches its text view in a ViewHolder tag. bindView leaves the
 * row as inflated and clicks do nothing, so the row shows the layout's own content, not the
 * message's phone. Conversation lists show a fixed summary.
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

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Provider 需要通过注解 @ProviderTag 指定关联的 MessageContent 类
 */
@ProviderTag(messageContent = PhoneGiveMsg.class, showPortrait = false, centerInHorizontal = true)
public class PhoneGiveMsgProvider extends IContainerItemProvider.MessageProvider<PhoneGiveMsg> {
    private static final String TAG = "PhoneGiveMsg";

    /**
     * 自定义 NewView
     */
    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated with no parent; viewGroup is not used.
        View view = LayoutInflater.from(context).inflate(R.layout.message_phone_give_item, null);

        ViewHolder holder = new ViewHolder();
        holder.tv = view.findViewById(R.id.phone_give_tv);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, PhoneGiveMsg phoneGiveMsg, UIMessage uiMessage) {

    }

    /**
     * 定义会话界面和会话列表界面要   显示的   信息
     */
    @Override
    public Spannable getContentSummary(PhoneGiveMsg phoneGiveMsg) {

        // The same text PhoneAskMsgProvider passes as push content when it sends this message.
        return new SpannableString("[电话消息]");
    }

    @Override
    public void onItemClick(View view, int i, PhoneGiveMsg phoneGiveMsg, UIMessage uiMessage) {

    }

    @Override
    public void onItemLongClick(View view, int i, PhoneGiveMsg phoneGiveMsg, UIMessage uiMessage) {

    }

    private static class ViewHolder {
        private TextView tv;
    }
}
