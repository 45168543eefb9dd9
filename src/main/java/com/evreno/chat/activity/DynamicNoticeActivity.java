/*
 * Shows the notices stored in one private conversation as a vertical list. initData builds the
 * list and its click handling, then loadHistory clears the conversation's unread status and
 * fetches its stored messages, and showMessages turns each custom message into a CustomMessageData
 * row. Tapping a row that is still unread flips its read flag, redraws that row and writes a READ
 * sent status back through RongIM before opening the news detail for the row's news id. Each row
 * keeps its Message so that write-back can happen, and onRetry reruns the same load.
 */
package com.evreno.chat.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreno.base.net.data.ry.CustomMessageContent;
import com.evreno.base.net.data.ry.CustomMessageData;
import com.evreno.chat.LayoutIds;
import com.evreno.chat.StringResourceIds;
import com.evreno.chat.ViewIds;
import com.evreno.chat.notice.DynamicNoticeAdapter;

import app.router.SquareRouter;
import app.ui.BaseActivity;
import app.util.JsonUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态消息列表
 */
public class DynamicNoticeActivity extends BaseActivity {

    /**
     * Created in initData and filled by showMessages; the click handler reads rows back from it by
     * position.
     */
    private DynamicNoticeAdapter adapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DynamicNoticeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_dynamic_notice;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResourceIds.dynamic_notice));

        RecyclerView recyclerView = findViewById(ViewIds.rv_dynamic_notice);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DynamicNoticeAdapter();
        recyclerView.setAdapter(adapter);
        // The row flag, the redraw and the stored sent status change together, so the row looks
        // read at once and still loads as read later. The news detail opens whether or not the row
        // was unread.
        adapter.P0((adapter1, view, position) -> {
            CustomMessageData item = (CustomMessageData) adapter1.o0(position);
            long id = item.getNewsId();
            if (!item.isRead()) {
                item.setRead(true);
                adapter.notifyItemChanged(position);
                item.getMessage().setSentStatus(Message.SentStatus.READ);
                RongIM.getInstance().setMessageSentStatus(item.getMessage(), null);
            }
            SquareRouter.openNewsDetail(id);
        });

        // Content is shown before the fetch starts; the asynchronous callbacks later keep it or
        // switch to the empty state.
        showContent();

        loadHistory();
    }

    private void loadHistory() {
        // the notices are read once shown, so the chat tab stops counting them
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "1001", null);
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "1001",
                -1, 10000, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        // onSuccess shows the list it fills, and onError shows the empty state.
                        showContent();
                        showMessages(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        showEmpty();
                    }
                });
    }

    private void showMessages(List<Message> messages) {
        List<CustomMessageData> tempList = new ArrayList<>();
        for (Message message : messages) {
            // Read state comes from the stored sent status, the same field the click handler sets
            // to READ, so a tapped row comes back read on the next load.
            boolean readed = (message.getSentStatus() == Message.SentStatus.READ);
            // A message of any other content type than CustomMessageContent is skipped; the data
            // of the others is parsed as CustomMessageData.
            if (!(message.getContent() instanceof CustomMessageContent)) {
                continue;
            }
            CustomMessageData item = JsonUtils.fromJson(((CustomMessageContent) message.getContent()).getData(),
                    CustomMessageData.class);
            // Besides the parsed fields, each row keeps the received status, the message id and
            // the Message itself; the click handler needs the Message to write the status back.
            item.setRead(readed);
            item.setReceivedStatus(message.getReceivedStatus());
            item.setMessageId(message.getMessageId());
            item.setMessage(message);
            tempList.add(item);
        }
        // The whole list is built first and handed over in one call, so an empty history shows an
        // empty list under showContent rather than the empty state.
        adapter.J0(tempList);
    }

    @Override
    protected void onRetry() {
        // Retry repeats the whole load, including clearing the unread status.
        super.onRetry();
        loadHistory();
    }
}
