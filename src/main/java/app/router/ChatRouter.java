/*
 * Starts chat screens and the gift dialog. It returns the chat tab fragment, opens a private chat
 * unless the target is the signed-in user, opens the video call screen only after a boolean
 * callback reports the three audio and camera permissions granted, and shows SendGiftDialog with
 * its arguments in a Bundle. callVideo builds on the activity that ActivityStack reports as
 * current.
 */
package app.router;

import android.Manifest;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evreno.base.widget.effect.SendGiftDialog;
import com.evreno.common.widget.ToastUtils;

import app.resource.AppPrefs;
import app.resource.StringIds;
import app.ui.dialog.BaseDialogFragment;
import app.util.ActivityStack;

import d.s.a.b;

import java.util.ArrayList;
import java.util.List;

public class ChatRouter {

    public static Fragment chatFragment() {
        return (Fragment) ARouter.getInstance().build("/chat/ChatFragment").navigation();
    }

    public static void openPrivateChat(String targetId, String userName) {
        // equals is called on targetId, so it must not be null; an id equal to
        // AppPrefs.getUserId() returns without any navigation.
        if (targetId.equals(AppPrefs.getUserId())) {
            // 不能和自己聊天
            return;
        }
        ARouter.getInstance().build("/chat/PrivateChatActivity")
                .withString("targetId", targetId)
                .withString("userName", userName)
                .navigation();
    }

    public static void callVideo(int mCallState, boolean isFromWindow) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
        permissionList.add(Manifest.permission.RECORD_AUDIO);
        permissionList.add(Manifest.permission.CAMERA);
        // All three permissions are passed to j together, and the single granted flag covers them
        // all: false shows the str_phone_auth toast and opens nothing, and only true starts the
        // call screen with mCallState and isFromWindow.
        new b(ActivityStack.getInstance().currentActivity())
                .j(permissionList.toArray(new String[permissionList.size()]))
                .subscribe(granted -> {
                    if (!granted) {
                        ToastUtils.showResToast(StringIds.str_phone_auth);
                        return;
                    }
                    ARouter.getInstance().build("/agore/CallChatActivity")
                            .withInt("mCallState", mCallState)
                            .withBoolean("isFromWindow", isFromWindow)
                            .navigation();
                });
    }

    /**
     * @param activity  用于显示弹窗
     * @param userId    接收礼物的人
     * @param userName  接收礼物的人
     * @param sceneType 场景
     */
    public static void sendGift(FragmentActivity activity, String userId, String userName, int sceneType) {
        // Delegates with newsId 0, so the dialog always receives an intent_news_id value, 0 when
        // no post is involved.
        sendGiftWithNews(activity, userId, userName, sceneType, 0);
    }

    /**
     * @param activity  用于显示弹窗
     * @param userId    接收礼物的人
     * @param userName  接收礼物的人
     * @param sceneType 场景
     * @param newsId    动态 id
     */
    public static void sendGiftWithNews(FragmentActivity activity, String userId, String userName, int sceneType, long newsId) {
        // All four keys are always put, so the dialog gets the same set whether it is called from
        // sendGift or sendGiftWithNews.
        Bundle args = new Bundle();
        args.putString("intent_user_id", userId);
        args.putString("intent_user_name", userName);
        args.putInt("intent_send_gift_scene_type", sceneType);
        args.putLong("intent_news_id", newsId);
        BaseDialogFragment.showDialog(activity, SendGiftDialog.class, args);
    }
}
