// Stand-in for the IM kit's io.rong.imkit.fragment.ConversationListFragment (not served): the list of the
// user's conversations (last message, unread count), kept current as messages come and go. It shows the
// app's layout rc_fr_conversationlist (list rc_list, empty view, status bar) and fills the list with the
// adapter onResolveAdapter gives. A tap opens the conversation, a long press offers to remove it.
package io.rong.imkit.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the conversations of the types named by setUri's query parameter names. It rebuilds
 * UIConversation rows from the client on resume and on every change until onDestroy, and shows the
 * status bar while connecting or offline. The kit's long press also offers pinning a conversation,
 * but this stub's long press offers only removal.
 */
public class ConversationListFragment extends Fragment {
    private final List<Conversation.ConversationType> types = new ArrayList<>();
    private final Runnable refresher = this::onRestoreUI;
    private ConversationListAdapter adapter;
    private View statusBar;
    private TextView statusText;

    /** The URI's query parameter names are the conversation types listed, e.g. ?private=false. */
    public void setUri(Uri uri) {
        types.clear();
        for (String name : uri.getQueryParameterNames()) {
            Conversation.ConversationType type = Conversation.ConversationType.fromName(name);
            if (type != null) {
                types.add(type);
            }
        }
    }

    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapter(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.rc_fr_conversationlist, container, false);
        ListView list = root.findViewById(R.id.rc_list);
        statusBar = root.findViewById(R.id.rc_status_bar);
        statusText = root.findViewById(R.id.rc_status_bar_text);
        adapter = onResolveAdapter(getActivity());
        list.setAdapter(adapter);
        View empty = root.findViewById(R.id.rc_conversation_list_empty_layout);
        if (empty != null) {
            list.setEmptyView(empty);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            UIConversation item = (UIConversation) parent.getItemAtPosition(position);
            RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            if (listener == null || !listener.onConversationClick(view.getContext(), view, item)) {
                RongIM.getInstance().startConversation(view.getContext(), item.getConversationType(),
                        item.getConversationTargetId(), item.getUIConversationTitle(), null);
            }
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            UIConversation item = (UIConversation) parent.getItemAtPosition(position);
            RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            if (listener == null || !listener.onConversationLongClick(view.getContext(), view, item)) {
                new AlertDialog.Builder(view.getContext())
                        .setItems(new CharSequence[]{"删除会话"}, (dialog, which) -> {
                            RongIMClient.getInstance().removeConversation(item.getConversationType(), item.getConversationTargetId());
                            onEventMainThread(new Event.ConversationRemoveEvent(item.getConversationType(), item.getConversationTargetId()));
                        })
                        .show();
            }
            return true;
        });
        RongIMClient.getInstance().addChangeObserver(refresher);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        onRestoreUI();
    }

    @Override
    public void onDestroy() {
        RongIMClient.getInstance().removeChangeObserver(refresher);
        super.onDestroy();
    }

    /** Lists the conversations of the chosen types again, and the connection state. */
    public void onRestoreUI() {
        if (adapter == null) {
            return;
        }
        List<UIConversation> items = new ArrayList<>();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList(types.toArray(new Conversation.ConversationType[0]))) {
            items.add(new UIConversation(conversation, RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId())));
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        RongIMClient.ConnectionStatusListener.ConnectionStatus status = RongIMClient.getInstance().getCurrentConnectionStatus();
        if (statusBar != null) {
            boolean trouble = status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING
                    || status == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE;
            statusBar.setVisibility(trouble ? View.VISIBLE : View.GONE);
            if (statusText != null) {
                statusText.setText(status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING ? "连接中..." : "当前网络不可用");
            }
        }
    }

    /** A conversation was removed: the list is drawn again without it. */
    public void onEventMainThread(Event.ConversationRemoveEvent event) {
        onRestoreUI();
    }
}
