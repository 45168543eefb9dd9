/*
 * Renders text messages as a single bubble and supplies a short summary. bindView styles the
 * bubble by direction and hands off to bindText. bindText sets the text, wires long clicks to
 * onItemLongClick and calls refresh on the PTextView. The TextHolder tag made in newView carries
 * the view and any pending delayed text, and bindText cancels that pending runnable before each
 * bind. Tapping an unread self-destructing message rebinds it and starts its destruct process.
 */
package app.chat.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evreno.base.widget.PTextView;

import app.resource.BackgroundIds;
import app.resource.ColorResources;
import app.resource.LayoutIds;
import app.resource.ViewIds;

import io.rong.imkit.destruct.DestructManager;
import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@ProviderTag(messageContent= TextMessage.class,showReadState = true)
public class TextMessageProvider extends IContainerItemProvider.MessageProvider<TextMessage> {

    /**
     * pendingText holds the delayed setter posted for long texts, so a later bind can cancel it.
     */
    private static class TextHolder {
        PTextView textView;
        Runnable pendingText;
    }

    @Override
    public void bindView(View v, int position, TextMessage data, UIMessage msg) {

        TextHolder holder = (TextHolder) v.getTag();

        TextView textView;
        // Background and text colour are set on each bind: sent messages get the send bubble with
        // white text, received ones the receive bubble with ColorResources.color_333333.
        if (msg.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.textView.setBackgroundResource(BackgroundIds.send_message_bg);
            textView = holder.textView;
            textView.setTextColor(v.getContext().getColor(ColorResources.white));

        } else {
            holder.textView.setBackgroundResource(BackgroundIds.get_message_bg);
            textView = holder.textView;
            textView.setTextColor(v.getContext().getColor(ColorResources.color_333333));
        }

        bindText(v, position, data, msg, holder.textView);

    }

    private void bindText(final View v, int position, TextMessage data, UIMessage msg, final PTextView textView) {
        TextHolder holder = (TextHolder) v.getTag();
        // Removing the pending runnable keeps a long text posted for an earlier message from
        // landing on this recycled view after the new text is set.
        if (holder.pendingText != null) {
            v.removeCallbacks(holder.pendingText);
            holder.pendingText = null;
        }
        if (msg.getTextMessageContent() != null) {
            int length = msg.getTextMessageContent().length();
            // 长文本延迟设置
            if (v.getHandler() != null && length > 500) {
                holder.pendingText = new Runnable() {
                    @Override
                    public void run() {
                        textView.setText(msg.getTextMessageContent());
                    }
                };
                v.getHandler().postDelayed(holder.pendingText, 50);
            } else {
                textView.setText(msg.getTextMessageContent());
            }
        }
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v1) {
                // Returning true consumes the long click, so no other long-click handling runs for
                // it.
                onItemLongClick(v1, position, data, msg);
                return true;
            }
        });

        textView.refresh();
    }

    @Override
    public Spannable getContentSummary(Context context, TextMessage data) {
        // Null data, or data with null content, gives a null summary.
        if (data == null)
            return null;
        String content = data.getContent();
        SpannableString spannable = null;
        if (content != null) {
            // Keeps only the first 100 characters, e.g. a 250-character text is cut to 100 before
            // AndroidEmoji.ensure runs on it.
            if (content.length() > 100) {
                content = content.substring(0, 100);
            }
            spannable = new SpannableString(AndroidEmoji.ensure(content));
        }
        return spannable;
    }

    @Override
    public Spannable getContentSummary(TextMessage data) {
        // Returns null; the summary comes from the overload above that receives a Context.
        return null;
    }


    @Override
    public View newView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.item_private_text_message, null);
        TextHolder textHolder = new TextHolder();
        textHolder.textView = (PTextView) view.findViewById(ViewIds.tv_content);
        // bindView and bindText cast this tag back to TextHolder and depend on it being set.
        view.setTag(textHolder);
        return view;
    }

    @Override
    public void onItemClick(View v, int position, TextMessage data, UIMessage msg) {

        TextHolder holder = (TextHolder) v.getTag();
        if (data != null) {
            // Only a destruct message with no read time yet (0 or less) reacts to a tap. The text
            // is made visible and bound first, then the message is passed to
            // DestructManager.startDestruct. Any other tap does nothing.
            if (data.isDestruct() && msg.getMessage().getReadTime() <= 0) {
                holder.textView.setVisibility(View.VISIBLE);
                bindText(v, position, data, msg, holder.textView);
                DestructManager.getInstance().startDestruct(msg.getMessage());
            }

        }
    }


}
