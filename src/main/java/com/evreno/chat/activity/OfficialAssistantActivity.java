/*
 * Lists the notices of one private conversation, each shown with the time its message was sent.
 * initData sets up a list with no click handling and starts loadHistory, which clears the
 * conversation's unread status and fetches its history. showMessages parses each custom message's
 * data as OfficialAssistantData and stamps it with that message's sent time, and no per-row read
 * state is kept. onRetry reruns the same load.
 */
package com.evreno.chat.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreno.base.net.data.ry.CustomMessageContent;
import com.evreno.base.net.data.ry.OfficialAssistantData;
import com.evreno.chat.LayoutIds;
import com.evreno.chat.StringResourceIds;
import com.evreno.chat.ViewIds;
import com.evreno.chat.notice.OfficialAssistantAdapter;

import app.ui.BaseActivity;
import app.util.JsonUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 官方助手
 */
public class OfficialAssistantActivity extends BaseActivity {

    /**
     * Created in initData and filled only by showMessages.
     */
    private OfficialAssistantAdapter adapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, OfficialAssistantActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_official_assistant;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResourceIds.office_notice_assistance));

        RecyclerView recyclerView = findViewById(ViewIds.rv_official_assistant);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OfficialAssistantAdapter();
        recyclerView.setAdapter(adapter);

        // Content is shown before the asynchronous fetch; its callbacks later keep it or switch to
        // the empty state.
        showContent();

        loadHistory();
    }

    private void loadHistory() {
        // the notices are read once shown, so the chat tab stops counting them
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "1002", null);
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "1002",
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
        List<OfficialAssistantData> tempList = new ArrayList<>();
        for (Message message : messages) {
            // The shown time is taken from the Message rather than from the parsed data.
            long sentTime = message.getSentTime();
            // A message that holds no CustomMessageContent is skipped.
            if (!(message.getContent() instanceof CustomMessageContent)) {
                continue;
            }
            OfficialAssistantData item = JsonUtils.fromJson(((CustomMessageContent) message.getContent()).getData(),
                    OfficialAssistantData.class);
            // Setting the time after parsing overrides whatever time the parsed data carried.
            item.setSentTime(sentTime);
            tempList.add(item);
        }
        // The list is handed over in one call after the loop, so an empty history gives an empty
        // list under showContent rather than the empty state.
        adapter.J0(tempList);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry repeats the whole load, including clearing the unread status.
        loadHistory();
    }

}
