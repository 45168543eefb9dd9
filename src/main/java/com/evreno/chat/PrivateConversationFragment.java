/*
 * Hosts a private conversation. It reads targetId and title from the URI, lets the kit build its
 * conversation view, hides the kit's last row and appends the KJChatKeyboard in its place, then
 * stacks the result over a full-size background image inside a new root. The keyboard's text
 * action sends a text message and its gift action routes to sending a gift. Its photo action opens
 * a picker; the picked file is uploaded with a fetched token, and its URL is then sent as an image
 * message. onResume reloads the saved background, and the title bar's right button fetches the
 * user before opening the settings.
 */
package com.evreno.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evreno.base.net.data.chat.UserInfoBean;
import com.evreno.base.net.data.system.StsToken;
import com.evreno.chat.setting.ChatSettingActivity;
import com.evreno.chat.widget.KJChatKeyboard;
import com.evreno.common.widget.TitleBar;
import com.wildma.pictureselector.PictureSelectActivity;

import app.core.base.upload.ImageNameUtil;
import app.core.base.upload.OssUploader;
import app.image.ImageLoader;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.resource.AppPrefs;
import app.resource.ViewIds;
import app.router.ChatRouter;
import app.ui.R;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

/**
 * The one-to-one conversation hosted by PrivateChatActivity; the conversation comes from the
 * URI the activity sets. Its input is the app's KJChatKeyboard (text with emojis, photos, gifts), over the chat background the user chose; the title bar's right button opens the chat
 * settings.
 */
public class PrivateConversationFragment extends ConversationFragment {

    /** Request code of the photo picker. */
    private static final int REQUEST_PHOTO = 4;
    /** Upload type (ImageNameUtil folder) of chat pictures. */
    private static final int UPLOAD_CHAT_PICTURE = 11;
    /** Gift scene of a gift sent from a private chat (the user's private gifts). */
    private static final int SCENE_PRIVATE_GIFT = 11;

    /**
     * Read from the conversation URI in onCreateView; every sent message and the settings fetch
     * target this user.
     */
    private String targetId;
    /**
     * Shown in the title bar and passed on along with a gift.
     */
    private String title;
    /**
     * Sits under the conversation; onResume loads it, or hides it when no background is saved.
     */
    private ImageView backgroundView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The hosting activity must have set the URI before the view is created.
        targetId = getUri().getQueryParameter("targetId");
        title = getUri().getQueryParameter("title");
        // The cast expects the kit's view to be a LinearLayout whose last child is its input row.
        LinearLayout conversation = (LinearLayout) super.onCreateView(inflater, container, savedInstanceState);
        // The kit's plain input row is replaced by the app's keyboard.
        conversation.getChildAt(conversation.getChildCount() - 1).setVisibility(View.GONE);
        // Inflated without attaching, then added as the last child below, so it takes the hidden
        // row's place at the bottom.
        KJChatKeyboard keyboard = (KJChatKeyboard) inflater.inflate(R.layout.layout_private_chat_keyboard, conversation, false);
        keyboard.setActivity(getActivity());
        keyboard.setOnSendMessage(new KJChatKeyboard.SendListener() {
            @Override
            public void onSendText(String text) {
                // Empty text sends nothing.
                if (!TextUtils.isEmpty(text)) {
                    send(TextMessage.obtain(text));
                }
            }

            @Override
            public void onAudioClick() {
                // Voice calls start from the home page (CallLauncher).
            }

            @Override
            public void onVideoClick() {
                // Video calls start from the home page (CallLauncher).
            }

            @Override
            public void onGiftClick() {
                // The gift screen receives the target, its title and the private-gift scene.
                ChatRouter.sendGift(getActivity(), targetId, title, SCENE_PRIVATE_GIFT);
            }

            @Override
            public void onPhotoClick() {
                Intent intent = new Intent(getActivity(), PictureSelectActivity.class);
                // Asks the picker not to crop the chosen image.
                intent.putExtra("enable_crop", false);
                // The pick comes back in onActivityResult under REQUEST_PHOTO.
                startActivityForResult(intent, REQUEST_PHOTO);
            }
        });
        conversation.addView(keyboard);

        // The background is added first, so it draws beneath the conversation; both fill the root.
        FrameLayout root = new FrameLayout(inflater.getContext());
        backgroundView = new ImageView(inflater.getContext());
        backgroundView.setId(R.id.iv_chat_background);
        backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(backgroundView, new FrameLayout.LayoutParams(-1, -1));
        root.addView(conversation, new FrameLayout.LayoutParams(-1, -1));
        // Runs here because the title bar belongs to the hosting activity, which must be reachable
        // through getActivity at this point.
        setupTitleBar();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The background may have been changed in the chat settings meanwhile.
        String background = AppPrefs.getChatBackground();
        // An empty saved value hides the image; any other value is loaded again on each resume.
        backgroundView.setVisibility(TextUtils.isEmpty(background) ? View.GONE : View.VISIBLE);
        backgroundView.setTag(background);
        if (!TextUtils.isEmpty(background)) {
            ImageLoader.load(getContext(), background, backgroundView);
        }
    }

    private void setupTitleBar() {
        // A screen without a title bar under this ID is left as it is.
        TitleBar titleBar = getActivity().findViewById(ViewIds.tb_title);
        if (titleBar == null) {
            return;
        }
        titleBar.setTitle(title);
        titleBar.setRightContent(getString(R.string.chat_setting));
        titleBar.setRightBtnListener(v -> openSettings());
    }

    /** The settings show the other user and our relation, so both are fetched first. */
    private void openSettings() {
        ServiceLocator.getInstance().getChatApi().getPortrait(targetId, new ErrorSubscriber<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean user) {
                // The reply may arrive after the fragment has left its activity; in that case
                // nothing opens.
                if (getActivity() != null) {
                    ChatSettingActivity.start(getActivity(), user, user.getRelation());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks and missing data are all ignored.
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            // The picker hands back the file's local path under this extra.
            String localPath = data.getStringExtra("image_Path");
            if (!TextUtils.isEmpty(localPath)) {
                sendPicture(localPath);
            }
        }
    }

    /** Uploads the picture, then sends its URL as an image message. */
    private void sendPicture(String localPath) {
        ServiceLocator.getInstance().getSystemApi().getStsToken(new ErrorSubscriber<StsToken>() {
            @Override
            protected void onSuccess(StsToken token) {
                // The name is built from the chat-picture folder prefix, then the current time in
                // ms, then the extension taken from the path's last dot. For example, prefix P,
                // time 12345 and /a/b.jpg give P12345.jpg.
                String objectName = ImageNameUtil.getPrefix(UPLOAD_CHAT_PICTURE) + System.currentTimeMillis()
                        + localPath.substring(localPath.lastIndexOf('.'));
                OssUploader.getInstance().upload(token, objectName, localPath, new OssUploader.UploadListener() {
                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                    }

                    @Override
                    public void onFailure(String message) {
                    }

                    @Override
                    public void onSuccess(String fileUrl) {
                        Uri uri = Uri.parse(fileUrl);
                        // Sending is posted to the main looper, so it runs on the main thread
                        // whichever thread the uploader calls back on. The uploaded URL is used as
                        // both of the image's URIs.
                        new Handler(Looper.getMainLooper()).post(() -> send(ImageMessage.obtain(uri, uri)));
                    }
                });
            }
        });
    }

    private void send(MessageContent content) {
        // Every message goes to targetId as a private conversation, with the other three arguments
        // left null.
        RongIMClient.getInstance().sendMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content), null, null, null);
    }
}
