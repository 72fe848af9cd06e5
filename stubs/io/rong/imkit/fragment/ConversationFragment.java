// Stand-in for the IM kit's io.rong.imkit.fragment.ConversationFragment (not served): the chat screen the
// app's conversation activity hosts. It reads the target from the activity's URI
// (rong://<package>/conversation/<type>?targetId=..), shows the messages through their providers, marks
// them read while open, and sends typed text, quick phrases and what the extension modules' plugins make.
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.IPluginModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows one conversation, taken from the hosting activity's intent URI (last path segment as the
 * type, targetId query parameter), as rows drawn by each content's provider, and sends text from
 * the input field, phrase chips and plugin buttons. refresh reloads the whole history whenever the
 * client reports a change or the fragment resumes, and clears unread status only while resumed.
 * The kit's fragment inflates its own layouts and a RongExtension input panel, but this stub
 * builds a plain view tree in code.
 */
public class ConversationFragment extends Fragment {
    private final List<Message> items = new ArrayList<>();
    private final List<IPluginModule> plugins = new ArrayList<>();
    private final Runnable refresher = this::refresh;
    private Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
    private String targetId;
    private ListView list;
    private TextView hint;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Message getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = convertView == null ? new Row(parent.getContext()) : (Row) convertView.getTag();
            row.bind(position, items.get(position));
            return row.root;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getActivity() == null ? null : getActivity().getIntent().getData();
        if (uri != null) {
            Conversation.ConversationType named = Conversation.ConversationType.fromName(uri.getLastPathSegment());
            type = named == null ? type : named;
            targetId = uri.getQueryParameter("targetId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        list = new ListView(context);
        list.setDivider(null);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        hint = new TextView(context);
        hint.setGravity(Gravity.CENTER);
        hint.setBackgroundColor(0xFFFFF59D);
        hint.setVisibility(View.GONE);
        hint.setOnClickListener(v -> {
            list.setSelection(items.size() - 1);
            hint.setVisibility(View.GONE);
        });
        root.addView(hint);

        LinearLayout bar = new LinearLayout(context);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.addView(bar);
        root.addView(scroll);
        for (final String phrase : RongExtensionManager.getInstance().getPhraseList()) {
            Button chip = new Button(context);
            chip.setText(phrase);
            chip.setOnClickListener(v -> send(phrase));
            bar.addView(chip);
        }
        plugins.clear();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IPluginModule> modulePlugins = module.getPluginModules(type);
            if (modulePlugins != null) {
                plugins.addAll(modulePlugins);
            }
        }
        for (final IPluginModule plugin : plugins) {
            Button button = new Button(context);
            button.setText(plugin.obtainTitle(context));
            button.setOnClickListener(v -> plugin.onClick(this, type, targetId));
            bar.addView(button);
        }

        LinearLayout inputRow = new LinearLayout(context);
        final EditText input = new EditText(context);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                send(text);
                input.setText("");
            }
        });
        inputRow.addView(send);
        root.addView(inputRow);

        if (RongIM.getInstance().isUnreadMessageIconEnabled() && targetId != null) {
            for (Conversation conversation : RongIMClient.getInstance().getConversationList(type)) {
                if (targetId.equals(conversation.getTargetId()) && conversation.getUnreadMessageCount() > 0) {
                    hint.setText(conversation.getUnreadMessageCount() + "条未读消息");
                    hint.setVisibility(View.VISIBLE);
                }
            }
        }
        RongIMClient.getInstance().addChangeObserver(refresher);
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeChangeObserver(refresher);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (IPluginModule plugin : plugins) {
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void send(String text) {
        RongIM.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), text, null, null);
    }

    /** Shows the conversation's messages again; while the screen is up they count as read. */
    private void refresh() {
        if (list == null || targetId == null) {
            return;
        }
        boolean atEnd = list.getLastVisiblePosition() >= items.size() - 1;
        int before = items.size();
        items.clear();
        items.addAll(RongIMClient.getInstance().getHistoryMessages(type, targetId));
        adapter.notifyDataSetChanged();
        if (items.size() > before) {
            Message last = items.get(items.size() - 1);
            if (before == 0 || atEnd || last.getMessageDirection() == Message.MessageDirection.SEND) {
                list.setSelection(items.size() - 1);
            } else if (RongIM.getInstance().isNewComingMessageIconEnabled()) {
                hint.setText("有新消息");
                hint.setVisibility(View.VISIBLE);
            }
        }
        if (isResumed()) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId);
        }
    }

    /** One message: who sent it and when, the portrait on the sender's side, the provider's view. */
    private class Row {
        final LinearLayout root;
        final TextView meta;
        final AsyncImageView leftPortrait;
        final AsyncImageView rightPortrait;
        final LinearLayout line;
        final ProviderContainerView container;
        final TextView readState;

        Row(Context context) {
            int dp = (int) context.getResources().getDisplayMetrics().density;
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(10 * dp, 6 * dp, 10 * dp, 6 * dp);
            meta = new TextView(context);
            meta.setTextSize(11);
            root.addView(meta);
            line = new LinearLayout(context);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            leftPortrait = new AsyncImageView(context);
            line.addView(leftPortrait, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
            container = new ProviderContainerView(context);
            container.setPadding(6 * dp, 0, 6 * dp, 0);
            line.addView(container);
            rightPortrait = new AsyncImageView(context);
            line.addView(rightPortrait, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
            readState = new TextView(context);
            readState.setTextSize(11);
            root.addView(readState);
            root.setTag(this);
        }

        void bind(final int position, final Message message) {
            final Context context = root.getContext();
            final MessageContent content = message.getContent();
            final IContainerItemProvider.MessageProvider<MessageContent> provider = RongIM.getMessageProvider(content);
            ProviderTag tag = provider == null ? null : provider.getClass().getAnnotation(ProviderTag.class);
            boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
            boolean center = tag != null && tag.centerInHorizontal();
            boolean portrait = !center && (tag == null || tag.showPortrait());
            final UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
            String name = sender != null && sender.getName() != null ? sender.getName() : message.getSenderUserId();
            meta.setText(name + "  " + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(message.getSentTime())));
            int gravity = center ? Gravity.CENTER_HORIZONTAL : sent ? Gravity.END : Gravity.START;
            meta.setGravity(gravity);
            line.setGravity(gravity);
            readState.setGravity(gravity);
            AsyncImageView shown = sent ? rightPortrait : leftPortrait;
            leftPortrait.setVisibility(portrait && !sent ? View.VISIBLE : View.GONE);
            rightPortrait.setVisibility(portrait && sent ? View.VISIBLE : View.GONE);
            shown.setAvatar(sender == null ? null : sender.getPortraitUri());
            shown.setOnClickListener(v -> {
                RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                if (listener != null) {
                    listener.onUserPortraitClick(context, type, sender, message.getSenderUserId());
                }
            });
            boolean showRead = sent && tag != null && tag.showReadState() && RongIM.getInstance().isReadReceiptEnabled(type);
            readState.setVisibility(showRead ? View.VISIBLE : View.GONE);
            readState.setText(RongIMClient.getInstance().isReadByTarget(message) ? "已读" : "未读");
            if (provider == null) {
                container.setVisibility(View.GONE);
                return;
            }
            container.setVisibility(View.VISIBLE);
            final View view = container.inflate(provider);
            final UIMessage uiMessage = new UIMessage(message);
            provider.bindView(view, position, content, uiMessage);
            view.setOnClickListener(v -> {
                RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                if (listener == null || !listener.onMessageClick(context, v, message)) {
                    provider.onItemClick(v, position, content, uiMessage);
                }
            });
            view.setOnLongClickListener(v -> {
                RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                if (listener == null || !listener.onMessageLongClick(context, v, message)) {
                    provider.onItemLongClick(v, position, content, uiMessage);
                }
                return true;
            });
        }
    }
}
