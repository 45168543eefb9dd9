// Replaces RongCloud IMKit's io.rong.imkit.model.UIConversation (not served).
// Working replacement: a conversation as the conversation list shows it.
package io.rong.imkit.model;

import android.content.Context;
import android.text.Spannable;

import io.rong.imkit.RongContext;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * A conversation row: title, time, summary of the latest message, unread count.
 */
public class UIConversation {

    private final Conversation conversation;
    private final String title;
    private final Spannable conversationContent;

    private UIConversation(Conversation conversation, String title, Spannable conversationContent) {
        this.conversation = conversation;
        this.title = title;
        this.conversationContent = conversationContent;
    }

    /** Builds the row; the title comes from the conversation template, the summary from the message template. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static UIConversation obtain(Context context, Conversation conversation) {
        IContainerItemProvider.ConversationProvider provider = RongContext.getInstance()
                .getConversationTemplate(conversation.getConversationType().getName());
        String title = provider != null ? provider.getTitle(conversation.getTargetId()) : conversation.getTargetId();
        Spannable content = null;
        MessageContent latest = conversation.getLatestMessageContent();
        if (latest != null) {
            IContainerItemProvider.MessageProvider messageProvider = RongContext.getInstance().getMessageTemplate(latest.getClass());
            if (messageProvider != null) {
                content = messageProvider.getContentSummary(context, latest);
            }
        }
        return new UIConversation(conversation, title, content);
    }

    public Conversation getConversation() {
        return conversation;
    }

    public String getUIConversationTitle() {
        return title;
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public long getUIConversationTime() {
        return conversation.getSentTime();
    }

    public Spannable getConversationContent() {
        return conversationContent;
    }

    public MessageContent getMessageContent() {
        return conversation.getLatestMessageContent();
    }

    public Message.SentStatus getSentStatus() {
        return conversation.getSentStatus();
    }

    public String getConversationSenderId() {
        return conversation.getSenderUserId();
    }

    public boolean isTop() {
        return conversation.isTop();
    }

    /** Drafts are not kept. */
    public String getDraft() {
        return null;
    }

    /** Private chats have no @ mentions. */
    public boolean getMentionedFlag() {
        return false;
    }
}
