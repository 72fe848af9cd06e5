// Stand-in for the IM kit's io.rong.imkit.widget.adapter.ConversationListAdapter (not served): the rows of
// the conversation list: portrait, name, time, the last message as its provider sums it up, unread badge.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Builds each row in code with only portrait, title, time, last-message summary and unread badge,
 * unlike the IMKit adapter, which inflates its rows from layouts and hands them to conversation
 * providers.
 */
public class ConversationListAdapter extends BaseAdapter {
    protected final Context mContext;
    private final List<UIConversation> items = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<UIConversation> conversations) {
        items.clear();
        items.addAll(conversations);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = convertView == null ? new Holder(parent.getContext()) : (Holder) convertView.getTag();
        final UIConversation item = getItem(position);
        holder.portrait.setAvatar(item.getIconUrl());
        holder.title.setText(item.getUIConversationTitle());
        Message latest = item.getLatestMessage();
        holder.time.setText(latest == null ? "" : DateUtils.isToday(latest.getSentTime())
                ? new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(latest.getSentTime()))
                : new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(latest.getSentTime())));
        holder.summary.setText(summary(latest));
        int unread = item.getUnReadMessageCount();
        holder.badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.badge.setText(unread > 99 ? "99+" : String.valueOf(unread));
        holder.portrait.setOnClickListener(v -> {
            RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            if (listener != null) {
                listener.onConversationPortraitClick(v.getContext(), item.getConversationType(), item.getConversationTargetId());
            }
        });
        holder.portrait.setOnLongClickListener(v -> {
            RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            return listener != null && listener.onConversationPortraitLongClick(v.getContext(), item.getConversationType(), item.getConversationTargetId());
        });
        return holder.row;
    }

    private static CharSequence summary(Message message) {
        MessageContent content = message == null ? null : message.getContent();
        IContainerItemProvider.MessageProvider<MessageContent> provider = RongIM.getMessageProvider(content);
        return provider == null ? "" : provider.getContentSummary(content);
    }

    private static class Holder {
        final LinearLayout row;
        final AsyncImageView portrait;
        final TextView title;
        final TextView time;
        final TextView summary;
        final TextView badge;

        Holder(Context context) {
            int dp = (int) context.getResources().getDisplayMetrics().density;
            row = new LinearLayout(context);
            row.setPadding(12 * dp, 10 * dp, 12 * dp, 10 * dp);
            row.setGravity(Gravity.CENTER_VERTICAL);
            portrait = new AsyncImageView(context);
            row.addView(portrait, new LinearLayout.LayoutParams(48 * dp, 48 * dp));
            LinearLayout text = new LinearLayout(context);
            text.setOrientation(LinearLayout.VERTICAL);
            text.setPadding(10 * dp, 0, 0, 0);
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            LinearLayout top = new LinearLayout(context);
            LinearLayout bottom = new LinearLayout(context);
            text.addView(top);
            text.addView(bottom);
            title = line(context, top, 16);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            time = new TextView(context);
            time.setTextSize(12);
            top.addView(time);
            summary = line(context, bottom, 14);
            badge = new TextView(context);
            badge.setTextSize(11);
            badge.setTextColor(0xFFFFFFFF);
            badge.setBackgroundColor(0xFFE53935);
            badge.setPadding(5 * dp, 0, 5 * dp, 0);
            bottom.addView(badge);
            row.setTag(this);
        }

        private static TextView line(Context context, LinearLayout parent, int size) {
            TextView view = new TextView(context);
            view.setTextSize(size);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            parent.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            return view;
        }
    }
}
