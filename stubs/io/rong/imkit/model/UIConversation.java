// Stand-in for the IM kit's io.rong.imkit.model.UIConversation (not served): a conversation as a row of
// the conversation list: whom it is with, how they are shown, its last message and unread count.
package io.rong.imkit.model;

import android.content.Context;
import android.net.Uri;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class UIConversation {
    private final Conversation conversation;
    private String title;
    private Uri portrait;

    public UIConversation(Conversation conversation, UserInfo userInfo) {
        this.conversation = conversation;
        this.title = conversation.getTargetId();
        if (userInfo != null) {
            updateConversation(null, userInfo);
        }
    }

    /** Takes name and portrait from the user, when the user is this conversation's target. */
    public void updateConversation(Context context, UserInfo userInfo) {
        if (userInfo != null && conversation.getTargetId().equals(userInfo.getUserId())) {
            if (userInfo.getName() != null) {
                title = userInfo.getName();
            }
            portrait = userInfo.getPortraitUri();
        }
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public int getUnReadMessageCount() {
        return conversation.getUnreadMessageCount();
    }

    public Message getLatestMessage() {
        return conversation.getLatestMessage();
    }

    public String getUIConversationTitle() {
        return title;
    }

    public Uri getIconUrl() {
        return portrait;
    }
}
