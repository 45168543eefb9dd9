// Replaces RongCloud IMKit's io.rong.imkit.fragment.ConversationFragment (not served).
// Working replacement: one conversation's screen: its messages, each shown by the message
// template registered for its content class (RongIM.registerMessageTemplate), and an input that
// sends text messages through RongIMClient. Opening it marks the conversation read; the list
// follows the client's store as messages come and go.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * The messages of the URI's conversation and the text input.
 */
public class ConversationFragment extends UriFragment {

    private final List<UIMessage> messages = new ArrayList<>();
    private final Runnable observer = this::refresh;
    private Conversation.ConversationType type;
    private String targetId;
    private ListView listView;
    private EditText input;
    private MessageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri uri = getUri();
        type = Conversation.ConversationType.setValue(uri == null ? null : uri.getLastPathSegment());
        targetId = uri == null ? null : uri.getQueryParameter("targetId");

        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(inflater.getContext());
        listView.setDivider(null);
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        // Only plain clicks reach the template here; onItemLongClick is never called, whereas the
        // real conversation list also passes long presses to the template.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            UIMessage message = messages.get(position);
            IContainerItemProvider.MessageProvider<MessageContent> provider = provider(message);
            if (provider != null) {
                provider.onItemClick(view, position, message.getMessage().getContent(), message);
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // The input bar sends plain text only, with no voice, emoji or plugin panels, unlike the
        // real fragment's input.
        LinearLayout bar = new LinearLayout(inflater.getContext());
        input = new EditText(inflater.getContext());
        input.setHint("输入消息");
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        bar.addView(send);
        root.addView(bar);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        RongIMClient.getInstance().addObserver(observer);
        refresh();
    }

    @Override
    public void onStop() {
        RongIMClient.getInstance().removeObserver(observer);
        super.onStop();
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty() || targetId == null) {
            return;
        }
        input.setText("");
        RongIMClient.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null, null, null);
    }

    /** Reloads the messages, oldest first, and marks the conversation read. */
    private void refresh() {
        if (listView == null || targetId == null) {
            return;
        }
        // The whole history is loaded at once, rather than page by page as the real fragment loads
        // older messages.
        List<Message> history = RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, Integer.MAX_VALUE);
        Collections.reverse(history);
        messages.clear();
        for (Message message : history) {
            if (message.getContent() != null && RongContext.getInstance().getMessageTemplate(message.getContent().getClass()) != null) {
                messages.add(UIMessage.obtain(message));
            }
        }
        adapter.notifyDataSetChanged();
        listView.setSelection(messages.size() - 1);
        Conversation conversation = RongIMClient.getInstance().getConversation(type, targetId);
        if (conversation != null && conversation.getUnreadMessageCount() > 0) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, null);
        }
    }

    @SuppressWarnings("unchecked")
    private static IContainerItemProvider.MessageProvider<MessageContent> provider(UIMessage message) {
        return (IContainerItemProvider.MessageProvider<MessageContent>)
                RongContext.getInstance().getMessageTemplate(message.getMessage().getContent().getClass());
    }

    /** One row per message, made and bound by the content's template. */
    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getMessage().getMessageId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            UIMessage message = messages.get(position);
            IContainerItemProvider.MessageProvider<MessageContent> provider = provider(message);
            // Rows of different templates differ, so each row is made by its own template.
            View view = provider.newView(parent.getContext(), parent);
            provider.bindView(view, position, message.getMessage().getContent(), message);
            return view;
        }
    }
}
