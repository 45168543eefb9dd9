// Replaces RongCloud IMKit's io.rong.imkit.model.UIMessage (not served).
// Working replacement: a message as the conversation list shows it.
package io.rong.imkit.model;

import android.text.SpannableStringBuilder;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * A message row: the message, its direction and states, the text with emoji.
 */
public class UIMessage {

    private final Message message;
    private SpannableStringBuilder textMessageContent;

    private UIMessage(Message message) {
        this.message = message;
        if (message.getContent() instanceof TextMessage && ((TextMessage) message.getContent()).getContent() != null) {
            textMessageContent = new SpannableStringBuilder(((TextMessage) message.getContent()).getContent());
            AndroidEmoji.ensure(textMessageContent);
        }
    }

    public static UIMessage obtain(Message message) {
        return new UIMessage(message);
    }

    public Message getMessage() {
        return message;
    }

    public Message.MessageDirection getMessageDirection() {
        return message.getMessageDirection();
    }

    public Message.SentStatus getSentStatus() {
        return message.getSentStatus();
    }

    public SpannableStringBuilder getTextMessageContent() {
        return textMessageContent;
    }

    /** Upload progress in percent; contents are not uploaded, so 100 once sent. */
    public int getProgress() {
        return message.getSentStatus() == Message.SentStatus.SENDING ? 0 : 100;
    }
}
