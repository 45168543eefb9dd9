/*
 * Builds the chat tab. Four text rows open the notice screens. A list shows the IM client's
 * private conversations, leaving out the three notice senders, and each row is drawn by the
 * conversation template registered for its type. While the fragment is started, one observer
 * reloads the list and the three notices' unread counts whenever the client runs it: onStart
 * registers it and refreshes once, and onStop removes it. Clicking a row opens the private chat
 * with that conversation's target and title.
 */
package com.evreno.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.chat.activity.DynamicNoticeActivity;
import com.evreno.chat.activity.InteractiveNoticeActivity;
import com.evreno.chat.activity.OfficialAssistantActivity;
import com.evreno.chat.officehint.OfficialAnnouncementActivity;

import app.module.core.ui.BaseViewFragment;
import app.ui.R;
import app.router.ChatRouter;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 消息: the chat tab. The notice entries (their messages come from the system senders below), then
 * my private conversations, newest first, each row made by the conversation template that
 * ChatManager registered (ConversationListProvider) with its unread count.
 */
@Route(path = "/chat/ChatFragment")
public class ChatFragment extends BaseViewFragment {

    /** Senders of the notices: dynamic notices, the official assistant, interactive notices. */
    static final String DYNAMIC_NOTICE_ID = "1001";
    static final String OFFICIAL_ASSISTANT_ID = "1002";
    static final String INTERACTIVE_NOTICE_ID = "1007";
    /**
     * Conversations with these targets are kept out of the list; their unread counts go on the
     * notice rows instead.
     */
    private static final List<String> NOTICE_IDS = Arrays.asList(DYNAMIC_NOTICE_ID, OFFICIAL_ASSISTANT_ID, INTERACTIVE_NOTICE_ID);

    /**
     * Backs both the adapter and the click handler, so position N in the list is element N here;
     * refresh empties and refills it in place.
     */
    private final List<UIConversation> conversations = new ArrayList<>();
    /**
     * Kept in a field so that onStop hands removeObserver the same instance that onStart added.
     */
    private final Runnable observer = this::refresh;
    private ConversationAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void initView() {
        findView(R.id.tv_dynamic_notice).setOnClickListener(v -> DynamicNoticeActivity.start(getActivity()));
        findView(R.id.tv_interactive_notice).setOnClickListener(v -> InteractiveNoticeActivity.start(getActivity()));
        findView(R.id.tv_official_assistant).setOnClickListener(v -> OfficialAssistantActivity.start(getActivity()));
        // The announcement row gets no unread count; refresh updates only the other three rows.
        findView(R.id.tv_official_announcement).setOnClickListener(v -> OfficialAnnouncementActivity.start(getActivity()));
        ListView listView = findView(R.id.lv_conversation);
        adapter = new ConversationAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes conversations directly, because the adapter's rows are that
            // list in order.
            UIConversation conversation = conversations.get(position);
            ChatRouter.openPrivateChat(conversation.getConversationTargetId(), conversation.getUIConversationTitle());
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering before the first refresh means a change that arrives during the reload still
        // triggers another one.
        RongIMClient.getInstance().addObserver(observer);
        refresh();
    }

    @Override
    public void onStop() {
        RongIMClient.getInstance().removeObserver(observer);
        super.onStop();
    }

    /** Reloads the private conversations (the client keeps them newest first) and the notices' unread counts. */
    private void refresh() {
        // The observer may run while no view exists; in that case nothing is reloaded, because
        // findView would have nothing to update.
        if (getView() == null) {
            return;
        }
        conversations.clear();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            // Only private conversations are listed, and of those, none whose target is a notice
            // sender.
            if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE
                    && !NOTICE_IDS.contains(conversation.getTargetId())) {
                conversations.add(UIConversation.obtain(getContext(), conversation));
            }
        }
        adapter.notifyDataSetChanged();
        // The empty note is shown exactly when no conversation passed the filter.
        findView(R.id.tv_conversation_empty).setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
        showUnread(R.id.tv_dynamic_notice, R.string.chat_dynamic_notice, DYNAMIC_NOTICE_ID);
        showUnread(R.id.tv_interactive_notice, R.string.chat_interactive_notice, INTERACTIVE_NOTICE_ID);
        showUnread(R.id.tv_official_assistant, R.string.chat_official_assistant, OFFICIAL_ASSISTANT_ID);
    }

    private void showUnread(int viewId, int titleId, String senderId) {
        Conversation conversation = RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, senderId);
        // A sender that has no conversation yet counts as 0 unread.
        int unread = conversation == null ? 0 : conversation.getUnreadMessageCount();
        TextView view = findView(viewId);
        // With 3 unread, the row reads as the title followed by " (3)"; with 0, it shows the plain
        // title.
        view.setText(unread > 0 ? getString(titleId) + " (" + unread + ")" : getString(titleId));
    }

    /** Rows: the template's view inside a row that adds the unread count. */
    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            UIConversation conversation = conversations.get(position);
            // The cast expects the template registered under the type's name to bind
            // UIConversation items.
            IContainerItemProvider.ConversationProvider<UIConversation> provider = (IContainerItemProvider.ConversationProvider<UIConversation>)
                    RongContext.getInstance().getConversationTemplate(conversation.getConversationType().getName());
            // convertView is never reused: each call inflates a fresh row and a fresh template
            // view inside it.
            View row = getLayoutInflater().inflate(R.layout.item_conversation_row, parent, false);
            FrameLayout content = row.findViewById(R.id.fl_conversation_content);
            View item = provider.newView(parent.getContext(), content);
            content.addView(item);
            provider.bindView(item, position, conversation);
            // The badge uses the count stored in the wrapped Conversation at the last refresh; at
            // 0 the badge is hidden.
            int unread = conversation.getConversation().getUnreadMessageCount();
            TextView unreadView = row.findViewById(R.id.tv_unread_count);
            unreadView.setText(String.valueOf(unread));
            unreadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            return row;
        }
    }
}
