// Replaces RongCloud IMKit's io.rong.imkit.widget.provider.IContainerItemProvider (not served).
// Working replacement: the templates the kit's lists use for message and conversation rows.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

/**
 * A row template: makes a row view.
 */
public interface IContainerItemProvider<T> {

    View newView(Context context, ViewGroup group);

    /** A message row template for content class T (named by its @ProviderTag). */
    abstract class MessageProvider<T extends MessageContent> implements IContainerItemProvider<MessageContent> {

        public abstract void bindView(View v, int position, T content, UIMessage message);

        public abstract Spannable getContentSummary(T data);

        /** The conversation list's summary of the content. */
        public Spannable getContentSummary(Context context, T data) {
            return getContentSummary(data);
        }

        public abstract void onItemClick(View view, int position, T content, UIMessage message);

        public void onItemLongClick(View view, int position, T content, UIMessage message) {
        }
    }

    /** A conversation row template for a conversation type (named by its @ConversationProviderTag). */
    interface ConversationProvider<T> extends IContainerItemProvider<T> {

        void bindView(View view, int position, T data);

        Spannable getSummary(T data);

        String getTitle(String targetId);

        Uri getPortraitUri(String targetId);
    }
}
