/*
 * Shows the interaction notices of one private conversation and routes a tap by the notice's
 * message type. initData sets up the list and click handler, and loadHistory clears the
 * conversation's unread status, fetches its history and lets showMessages parse each custom
 * message as InteractiveNoticeData. A tap first marks an unread row read on screen and in the
 * stored message, then opens the fans page for type 1 or switches the main page's tab for type 2.
 * onRetry reruns the load.
 */
package com.evreno.chat.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreno.base.mhbus.MainEvent;
import com.evreno.base.mhbus.RxBus;
import com.evreno.base.net.data.ry.CustomMessageContent;
import com.evreno.base.net.data.ry.InteractiveNoticeData;
import com.evreno.chat.LayoutIds;
import com.evreno.chat.StringResourceIds;
import com.evreno.chat.ViewIds;
import com.evreno.chat.notice.InteractiveNoticeAdapter;

import app.resource.MenuConfig;
import app.router.MineRouter;
import app.ui.BaseActivity;
import app.util.JsonUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动信息
 */
public class InteractiveNoticeActivity extends BaseActivity {

    /**
     * Created in initData and filled by showMessages; the click handler reads rows from it by
     * position.
     */
    private InteractiveNoticeAdapter adapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, InteractiveNoticeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_interactive_notice;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResourceIds.interactive_notice));

        RecyclerView recyclerView = findViewById(ViewIds.rv_interactive_notice);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InteractiveNoticeAdapter();
        recyclerView.setAdapter(adapter);
        // Marking read happens before the type dispatch, so it is done even when the tap leads
        // nowhere or finishes the activity.
        adapter.P0((adapter1, view, position) -> {
            InteractiveNoticeData item = (InteractiveNoticeData) adapter1.o0(position);
            if (!item.isRead()) {
                item.setRead(true);
                adapter.notifyItemChanged(position);
                item.getMessage().setSentStatus(Message.SentStatus.READ);
                RongIM.getInstance().setMessageSentStatus(item.getMessage(), null);
            }
            // Only types 1 and 2 lead anywhere; any other type just marks the row read.
            switch (item.getMsgType()) {
                case 1: {
                    MineRouter.openFans();
                }
                break;
                case 2: {
                    // switch the main page to the confession wall tab, if it is configured
                    List<String> tabViewList = MenuConfig.getMenuTabs();
                    // The posted index is the tab's position in the configured tab list: if the
                    // second entry is "confessionWall" the event carries 1. If no entry matches,
                    // nothing is posted and the page stays open.
                    for (int i = 0; i < tabViewList.size(); i++) {
                        if ("confessionWall".equals(tabViewList.get(i))) {
                            RxBus.getInstance().post(new MainEvent.UpdateTabEvent(i));
                            // The activity closes right after posting, and the inner break stops
                            // the scan at the first match.
                            finish();
                            break;
                        }
                    }
                }
                break;
            }
        });

        showContent();

        loadHistory();
    }

    /**
     * 获取历史消息
     */
    private void loadHistory() {
        // the notices are read once shown, so the chat tab stops counting them
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "1007", null);
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "1007",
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
        List<InteractiveNoticeData> tempList = new ArrayList<>();
        for (Message message : messages) {
            // Read state comes from the stored sent status, the same field the click handler sets
            // to READ, so a tapped row loads as read next time.
            boolean readed = (message.getSentStatus() == Message.SentStatus.READ);
            // A message that holds no CustomMessageContent is skipped; the data of the others
            // must parse as InteractiveNoticeData.
            if (!(message.getContent() instanceof CustomMessageContent)) {
                continue;
            }
            InteractiveNoticeData item = JsonUtils.fromJson(((CustomMessageContent) message.getContent()).getData(),
                    InteractiveNoticeData.class);
            item.setRead(readed);
            // Only the read flag and the Message are put on the row; the Message is what the click
            // handler writes the READ status through.
            item.setMessage(message);
            tempList.add(item);
        }
        // The list is handed over in one call after the loop, so an empty history gives an empty
        // list, not the empty state.
        adapter.J0(tempList);
    }


    @Override
    protected void onRetry() {
        // Retry repeats the whole load, including clearing the unread status.
        super.onRetry();
        loadHistory();
    }

}
