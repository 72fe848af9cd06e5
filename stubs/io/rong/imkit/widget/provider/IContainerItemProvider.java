// Stand-in for the IM kit's io.rong.imkit.widget.provider.IContainerItemProvider (not served): draws one
// kind of item inside a row container. MessageProvider draws a message type (named by @ProviderTag) in
// the conversation screen and sums it up in the conversation list.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider<T> {

    View newView(Context context, ViewGroup group);

    void bindView(View view, int position, T data);

    abstract class MessageProvider<T extends MessageContent> implements IContainerItemProvider<UIMessage> {

        public abstract void bindView(View view, int position, T content, UIMessage message);

        /** The line the conversation list shows for a last message of this type. */
        public abstract Spannable getContentSummary(T data);

        public abstract void onItemClick(View view, int position, T content, UIMessage message);

        public void onItemLongClick(View view, int position, T content, UIMessage message) {
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void bindView(View view, int position, UIMessage data) {
            bindView(view, position, (T) data.getMessage().getContent(), data);
        }
    }
}
