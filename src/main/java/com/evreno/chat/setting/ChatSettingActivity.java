/*
 * Shows settings for a private chat with one user, whose UserInfoBean and relation code arrive in
 * the Intent built by start(). From here the user can open the profile or background screen, clear
 * local history, pin the conversation, follow or unfollow, block or unblock, and report. The
 * follow and block toggles pick their operation from the current label text, call the profile API,
 * then reload the relation code. updateStatusText maps that code to the two labels. userInfo is
 * set in initData before any handler can run, and every action reads its uid.
 */
package com.evreno.chat.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evreno.base.net.data.base.UserVip;
import com.evreno.base.net.data.chat.UserInfoBean;
import com.evreno.base.net.data.mine.info.FollowRequest;
import com.evreno.base.net.data.mine.setting.BlockRelationRequest;
import com.evreno.base.net.data.square.ReportInfo;
import com.evreno.base.widget.CircleImageView;
import com.evreno.chat.ColorIds;
import com.evreno.chat.DrawableRes;
import com.evreno.chat.LayoutIds;
import com.evreno.chat.StringResourceIds;
import com.evreno.chat.ViewIds;
import com.evreno.common.widget.ToastUtils;
import com.evreno.widget.switchbutton.SwitchView;

import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.MineRouter;
import app.router.SquareRouter;
import app.ui.BaseActivity;
import app.image.ImageLoader;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public class ChatSettingActivity extends BaseActivity {

    private CircleImageView avatarView;
    private SwitchView topSwitch;
    private TextView usernameView;
    private TextView appreciateStatusView;
    private TextView blackStatusView;
    /**
     * Set from the USER_INFO extra in initData.
     */
    private UserInfoBean userInfo;
    /**
     * Mapped to labels by updateStatusText. Codes 0, 2 and 4 show appreciate, while 1 and 3 show
     * cancel_appreciate. Only 4 shows clear_la_black; the others show la_black.
     */
    private Integer relationCode;


    @Override
    public int getLayoutId() {
        return LayoutIds.activity_chat_setting;
    }

    /**
     * Fetches the current relation code and redraws both labels. It runs after each successful
     * follow or block change.
     */
    private void loadRelation() {
        ServiceLocator.getInstance().getChatApi().getRelation(userInfo.getUid(), new ErrorSubscriber<Integer>() {

            @Override
            protected void onSuccess(Integer result) {
                relationCode = result;
                updateStatusText();
            }
        });
    }

    private void toggleAppreciate() {
        FollowRequest req = new FollowRequest();
        req.setTargetUid(userInfo.getUid());
        // Operation is 2 when the label reads cancel_appreciate and 1 otherwise, so the text set
        // by updateStatusText decides the direction. For example, relation 1 or 3 gives operation
        // 2.
        req.setOperation(appreciateStatusView.getText().toString().equals(activity.getString(StringResourceIds.cancel_appreciate)) ? 2 : 1);
        showLoadingDialog();
        ServiceLocator.getInstance().getProfileApi().followUser(req, new ErrorSubscriber<Object>() {
            @Override
            protected void onFinished() {
                super.onFinished();
                dismissLoading();
            }

            @Override
            protected void onSuccess(final Object result) {
                loadRelation();
            }
        });
    }

    private void clearChatHistory() {
        showLoadingDialog();
        // Fetches up to 10000 messages of the private conversation, using -1 as the oldest message
        // id, and collects their ids for deletion.
        List<Message> messages = RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, userInfo.getUid(), -1, 10000);
        int[] messageIds = new int[messages.size()];
        for (int i = 0; i < messages.size(); i++) {
            messageIds[i] = messages.get(i).getMessageId();
        }
        // An empty history skips deleteMessages, whose callbacks both do nothing.
        if (messageIds.length > 0) {
            RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {

                }
            });
        }

        // clearMessages, the dismissal and the toast all follow immediately, without waiting on
        // either clear call's outcome.
        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, userInfo.getUid(), null);
        dismissLoading();
        ToastUtils.postShortToast("清除成功");
    }

    private void toggleBlock() {
        BlockRelationRequest req = new BlockRelationRequest();
        req.setTargetUid(userInfo.getUid());
        // Same pattern as toggleAppreciate: operation 2 when the label reads clear_la_black, which
        // only relation 4 sets, and 1 otherwise.
        req.setOperation(blackStatusView.getText().toString().equals(activity.getString(StringResourceIds.clear_la_black)) ? 2 : 1);
        showLoadingDialog();
        ServiceLocator.getInstance().getProfileApi().blockUser(req, new ErrorSubscriber<Object>() {
            @Override
            protected void onFinished() {
                super.onFinished();
                dismissLoading();
            }

            @Override
            protected void onSuccess(final Object result) {
                loadRelation();
            }
        });
    }

    private void reportUser() {
        ReportInfo data = new ReportInfo();
        data.setTargetUid(userInfo.getUid());
        // Only the target uid is filled in before the report screen opens.
        SquareRouter.openReport(data);
    }

    private void openBackgroundSetting() {
        ChatSetBackgroundActivity.start(activity);
    }

    @Override
    public void initData() {
        titleBar.setTitle(StringResourceIds.chat_room_setting);

        Intent intent = getIntent();

        userInfo = (UserInfoBean) intent.getSerializableExtra("USER_INFO");

        // RELATION_CODE defaults to 0 when missing, which shows appreciate and la_black.
        relationCode = intent.getIntExtra("RELATION_CODE", 0);

        avatarView = findViewById(ViewIds.civPhoto);
        topSwitch = findViewById(ViewIds.switch_view);
        usernameView = findViewById(ViewIds.tvUserName);
        appreciateStatusView = findViewById(ViewIds.tv_appreciate_status);
        blackStatusView = findViewById(ViewIds.tv_lahei_status);
        findViewById(ViewIds.ll_person_detail).setOnClickListener(v -> {
            MineRouter.openPersonalHomePage(userInfo.getUid());
        });
        findViewById(ViewIds.ll_set_chat_bg).setOnClickListener(v -> {
            openBackgroundSetting();

        });

        findViewById(ViewIds.ll_clear_chat_history).setOnClickListener(v -> {
            clearChatHistory();
        });
        findViewById(ViewIds.ll_appreciate_status).setOnClickListener(v -> {
            toggleAppreciate();
        });
        findViewById(ViewIds.ll_lahei_status).setOnClickListener(v -> {
            toggleBlock();
        });
        findViewById(ViewIds.ll_report).setOnClickListener(v -> {
            reportUser();
        });
        // Each callback sets the switch state itself, then pins or unpins the private conversation
        // with this uid.
        topSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                view.setOpened(false);
                RongIM.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, userInfo.getUid(), false);
                System.out.println("KaiLorne toggleToOff");
            }

            @Override
            public void toggleToOn(SwitchView view) {
                view.setOpened(true);
                RongIM.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, userInfo.getUid(), true);
                System.out.println("KaiLorne toggleToOn");
            }
        });
        // Gender 2 picks icon_default_girl; any other value picks icon_default_boy.
        int defaultAvatarDrawableRes = userInfo.getGender() == 2 ? DrawableRes.icon_default_girl : DrawableRes.icon_default_boy;
        ImageLoader.loadPlaceholder(avatarView.getContext(), userInfo.getAvatarSrc(), avatarView, defaultAvatarDrawableRes);
        usernameView.setText(userInfo.getUsername());
        UserVip vip = userInfo.getVipInfo();
        // VIP type 1 colours the name color_F7B500, while a null vip keeps the default colour.
        if (vip != null && vip.getType() == 1) {

            usernameView.setTextColor(activity.getColor(ColorIds.color_F7B500));
        }
        // Labels are first drawn from the passed-in code; loadRelation runs only after a follow or
        // block succeeds.
        updateStatusText();
    }

    private void updateStatusText() {
        // Codes outside 0 to 4 leave both labels as they are.
        switch (relationCode) {
            case 4:
                appreciateStatusView.setText(activity.getString(StringResourceIds.appreciate));
                blackStatusView.setText(activity.getString(StringResourceIds.clear_la_black));
                break;
            case 2:
                blackStatusView.setText(activity.getString(StringResourceIds.la_black));
                appreciateStatusView.setText(activity.getString(StringResourceIds.appreciate));
                break;
            case 0:
                appreciateStatusView.setText(activity.getString(StringResourceIds.appreciate));
                blackStatusView.setText(activity.getString(StringResourceIds.la_black));
                break;
            case 1:
            case 3:
                blackStatusView.setText(activity.getString(StringResourceIds.la_black));
                appreciateStatusView.setText(activity.getString(StringResourceIds.cancel_appreciate));
                break;
        }
    }

    /**
     * relationCode is stored as RELATION_CODE and read back with getIntExtra in initData.
     */
    public static void start(Activity activity, UserInfoBean userInfo, Integer relationCode) {
        Intent intent = new Intent(activity, ChatSettingActivity.class);
        intent.putExtra("USER_INFO", userInfo);
        intent.putExtra("RELATION_CODE", relationCode);
        activity.startActivity(intent);

    }
}
