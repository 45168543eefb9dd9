/*
 * Shows the announcements posted to one group conversation, refreshed by pulling down. initData
 * wires the SwipeRefreshLayout and the list, then calls onRefresh, which runs loadAnnouncements.
 * That turns the spinner on, fetches the group's history and turns the spinner off in either
 * callback. showAnnouncements keeps only custom messages of one content type, parses their data
 * into OfficeHintData, stamps each with its sent time and hands the list to the adapter.
 * refreshLayout must be set before any load, since loadAnnouncements and both callbacks use it.
 */
package com.evreno.chat.officehint;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evreno.base.net.data.chat.OfficeHintData;
import com.evreno.base.net.data.ry.CustomMessageContent;
import com.evreno.chat.LayoutIds;
import com.evreno.chat.StringResourceIds;
import com.evreno.chat.ViewIds;

import app.ui.BaseActivity;
import app.util.SwipeRefreshUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Title: 官方公告列表
 */
public class OfficialAnnouncementActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    /**
     * Assigned in initData before the first load; the fetch callbacks switch its spinner off.
     */
    private SwipeRefreshLayout refreshLayout;

    private AnnouncementAdapter adapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, OfficialAnnouncementActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_official_announcement;
    }

    @Override
    public void initData() {
        titleBar.setTitle(StringResourceIds.office_hint);

        refreshLayout = findViewById(ViewIds.sfl_main);
        recyclerView = findViewById(ViewIds.rv_main);

        refreshLayout.setOnRefreshListener(this);
        // The style helper is also given loadAnnouncements as a callback, next to the listener set
        // just above.
        SwipeRefreshUtils.applyRefreshStyle(refreshLayout, () -> loadAnnouncements());

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new AnnouncementAdapter();
        recyclerView.setAdapter(adapter);

        // The first load runs through onRefresh, the same path a pull-down takes.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        loadAnnouncements();
    }

    /**
     * 获取官方群组的历史公告消息
     */
    private void loadAnnouncements() {
        // The spinner is switched on here so the first load started from initData shows it too,
        // not only a load started by a pull.
        refreshLayout.setRefreshing(true);
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP,
                "official_group", -1, 1000, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        refreshLayout.setRefreshing(false);
                        showAnnouncements(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // On error only the spinner stops; the list keeps whatever rows it showed
                        // before.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    private void showAnnouncements(List<Message> messages) {
        // A null or empty history returns early, so the adapter keeps its previous rows instead of
        // being cleared.
        if (messages == null || messages.size() == 0) {
            return;
        }
        ArrayList<OfficeHintData> tempList = new ArrayList<>();
        for (int i = 0; i < messages.size(); i++) {
            Message message = messages.get(i);
            // Only CustomMessageContent messages of type 10086 become an
            // announcement, and the rest are skipped.
            CustomMessageContent content = message.getContent() instanceof CustomMessageContent
                    ? (CustomMessageContent) message.getContent() : null;
            if (content != null && content.getType() == 10086) {
                OfficeHintData announcement = com.alibaba.fastjson.JSON.parseObject(content.getData(), OfficeHintData.class);
                // The shown time is set from the Message's sent time after parsing, overriding
                // whatever the parsed data held.
                announcement.setSendTime(message.getSentTime());
                tempList.add(announcement);
            }
        }
        // The filtered list is handed over in one call; if no message passes the filter, an empty
        // list is passed.
        adapter.J(tempList);
    }

}
