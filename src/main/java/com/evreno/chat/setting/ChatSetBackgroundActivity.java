/*
 * Lets the user pick a chat background from a three-column grid of server backgrounds, upload a
 * photo of their own, or clear the background. Loaded entries get an empty entry inserted at index
 * 0, and tapping position 0 opens the picture selector. The chosen image is uploaded to object
 * storage, fetching a token first if the cached one is missing or expired, and the resulting URL
 * is sent to the server. Every change goes through updateBackground, which on success clears all
 * selection flags, stores the chosen picture source in AppPrefs and finishes the activity.
 */
package com.evreno.chat.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.f.d_2;
import com.evreno.base.net.data.chat.ChatBackgroundData;
import com.evreno.base.net.data.chat.UpdateChatBackgroundRequest;
import com.evreno.base.net.data.system.StsToken;
import com.evreno.base.widget.recycler.GridSpacingDecoration;
import com.evreno.chat.LayoutIds;
import com.evreno.chat.StringResourceIds;
import com.evreno.chat.ViewIds;
import com.evreno.common.widget.ToastUtils;
import com.wildma.pictureselector.PictureSelectActivity;

import app.resource.AppPrefs;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.ui.BaseActivity;
import app.core.base.upload.ImageNameUtil;
import app.core.base.upload.OssUploader;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatSetBackgroundActivity extends BaseActivity {


    private RecyclerView recyclerView;

    private ChatBackgroundAdapter adapter;
    /**
     * Cached upload token, reused until its expiration passes. Expiration is compared with
     * System.currentTimeMillis, so it is treated as epoch milliseconds.
     */
    private StsToken stsToken;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_chat_set_background;
    }

    private void loadBackgrounds() {
        // Scene 1 is also set on every update request in updateBackground.
        ServiceLocator.getInstance().getChatApi().getChatBackground(1, new ErrorSubscriber<ArrayList<ChatBackgroundData>>() {
            @Override
            protected void onSuccess(ArrayList<ChatBackgroundData> result) {
                // The empty entry at index 0 shifts the server's backgrounds to start at position
                // 1. The item-click handler relies on this and treats position 0 as the upload
                // tile.
                result.add(0, new ChatBackgroundData());
                adapter.K0(result);
            }
        });
    }

    /**
     * Shows the loading dialog, then uploads with either the cached token or a freshly fetched
     * one. A token error dismisses the dialog here; otherwise uploadToOss's callbacks dismiss it.
     */
    private void uploadImage(final int type, final String localPath) {
        showLoadingDialog();
        // A null token, or one whose expiration is at or before now, forces a fetch. An expiration
        // equal to the current millisecond counts as expired.
        if (stsToken == null || stsToken.getExpiration() <= System.currentTimeMillis()) {
            ServiceLocator.getInstance().getSystemApi().getStsToken(new ErrorSubscriber<StsToken>() {
                @Override
                protected void onApiError(int errorCode, String errorMsg) {
                    super.onApiError(errorCode, errorMsg);
                    dismissLoading();
                }

                @Override
                protected void onSuccess(StsToken result) {
                    // Caching the token lets later uploads in this activity skip the token request
                    // until it expires.
                    stsToken = result;
                    uploadToOss(stsToken, type, localPath);
                }
            });
        } else {
            uploadToOss(stsToken, type, localPath);
        }
    }

    private void openPictureSelector(int requestCode, boolean isCrop) {
        Intent intent = new Intent(this, PictureSelectActivity.class);
        // The only caller passes false, so the selector returns the image uncropped.
        intent.putExtra("enable_crop", isCrop);
        startActivityForResult(intent, requestCode);
    }

    /**
     * position decides what is stored on success. -2 stores an empty string, -1 stores req's
     * uploaded URL, and any other value is an adapter position whose entry's pic source is stored
     * and whose entry is marked selected.
     */
    private void updateBackground(UpdateChatBackgroundRequest req, int position) {
        req.setScene(1);
        ServiceLocator.getInstance().getChatApi().updateChatBackground(req, new ErrorSubscriber<Object>() {
            @Override
            protected void onSuccess(final Object result) {

                List<ChatBackgroundData> lists = adapter.d0();

                // All flags are cleared first, so at most one entry ends up selected.
                for (int i = 0; i < lists.size(); i++) {
                    lists.get(i).setSelected(false);
                }
                if (position == -2) {
                    AppPrefs.setChatBackground("");
                } else if (position == -1) {
                    AppPrefs.setChatBackground(req.getPicSrc());
                    ToastUtils.showResToast(StringResourceIds.upload_success);
                } else {
                    AppPrefs.setChatBackground(adapter.o0(position).getPicSrc());
                    adapter.o0(position).setSelected(true);
                }
                // Every successful update, including a clear, refreshes the grid and then closes
                // the screen.
                adapter.notifyDataSetChanged();
                activity.finish();
            }
        });
    }

    /**
     * Sends a null picture source with background id 0, and passes position -2 so that AppPrefs
     * receives an empty string.
     */
    private void clearBackground() {
        UpdateChatBackgroundRequest req = new UpdateChatBackgroundRequest();
        req.setPicSrc(null);
        req.setBgId(0);
        updateBackground(req, -2);
    }

    @Override
    public void initData() {
        titleBar.setTitle(StringResourceIds.chat_background_title);
        titleBar.setLeftBtnListener(v -> activity.finish());
        titleBar.setRightContent(StringResourceIds.clear_chat_background);
        titleBar.setRightBtnListener(v -> {
            clearBackground();
        });
        recyclerView = findViewById(ViewIds.rv_main);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        // 10dp spacing across 3 columns; this span count must match the GridLayoutManager's 3.
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, ScreenUtils.dp2pxRounded(10.0F), true));
        adapter = new ChatBackgroundAdapter();
        recyclerView.setAdapter(adapter);

        loadBackgrounds();

        adapter.P0(new d_2() {
            @Override
            public void s(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the inserted empty entry, so it opens the selector with request
                // code 3. Any other position sends only the entry's id, with a null pic source,
                // and passes the position so the local entry is updated on success.
                if (position == 0) {
                    openPictureSelector(3, false);
                } else {
                    UpdateChatBackgroundRequest req = new UpdateChatBackgroundRequest();
                    req.setPicSrc(null);
                    req.setBgId(ChatSetBackgroundActivity.this.adapter.o0(position).getPicId());
                    updateBackground(req, position);
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data and request code 3 is handled, and an empty or missing
        // image_Path is ignored.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            if (requestCode == 3) {

                String pictureLocalPath = data.getStringExtra("image_Path");
                if (!TextUtils.isEmpty(pictureLocalPath)) {
                    // Type 9 is passed through to ImageNameUtil.getPrefix to build the remote file
                    // name.
                    uploadImage(9, pictureLocalPath);
                }
            }
        }
    }

    /**
     * 跳转
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ChatSetBackgroundActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Builds the remote name as prefix + current millis + local extension. For example, a path
     * ending in photo.jpg at time 12345 gives prefix + "12345.jpg".
     */
    private void uploadToOss(final StsToken token, final int type, String localPath) {
        int fromIndex = localPath.lastIndexOf('.');
        // substring from the last dot keeps the dot in the extension.
        String sub = localPath.substring(fromIndex);
        String prefix = ImageNameUtil.getPrefix(type);
        String picDir = prefix + System.currentTimeMillis() + sub;
        System.out.println("KaiLorne fileName: " + picDir + " localPath: " + localPath);
        OssUploader.getInstance().upload(token, picDir, localPath, new OssUploader.UploadListener() {
            @Override
            public void onProgress(long currentSize, long totalSize) {
                System.out.println("KaiLorne currentSize: " + currentSize + " totalSize: " + totalSize);
            }

            @Override
            public void onFailure(String message) {
                System.out.println("KaiLorne message: " + message);
                // On failure the dialog is dismissed and no update request is sent.
                dismissLoading();
            }

            @Override
            public void onSuccess(String fileUrl) {
                // The success path posts to the UI thread before touching the dialog and starting
                // the request.
                runOnUiThread(() -> {
                    dismissLoading();
                    UpdateChatBackgroundRequest req = new UpdateChatBackgroundRequest();
                    req.setPicSrc(fileUrl);
                    // Background id -1 goes with the uploaded URL, and position -1 makes
                    // updateBackground store that URL.
                    req.setBgId(-1);
                    updateBackground(req, -1);
                    ToastUtils.showResToast(StringResourceIds.upload_success);
                });
            }
        });
    }
}
