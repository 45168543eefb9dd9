/*
 * Lets the user write a fault report or feedback text, attach pictures and submit both. The
 * pictures list ends with an add item of type 1. Each file picked in `PictureSelectActivity` is
 * inserted before that item as a type 0 entry, and its OSS upload starts at once. The upload first
 * fetches an STS token when none is cached or the cached one has expired. A successful upload
 * writes the returned URL into that picture object. `submit` sends the trimmed text, the injected
 * `type` and only the URLs that have arrived.
 */
package com.evreno.mine.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.base.UserPicture;
import com.evreno.base.net.data.mine.setting.SubmitAdviceOrReportBreakDownRequest;
import com.evreno.base.net.data.system.StsToken;
import com.evreno.common.widget.ToastUtils;
import com.wildma.pictureselector.PictureSelectActivity;

import app.adapter.UserPictureAdapter;
import app.mine.ColorIds;
import app.mine.DrawableIds;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import app.dialog.PhotoOptionDialog;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.core.base.upload.ImageNameUtil;
import app.core.base.upload.OssUploader;
import app.ui.BaseActivity;
import app.ui.dialog.BaseDialogFragment;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/ReportFailureOrFeedBackActivity")
public class ReportFailureOrFeedBackActivity extends BaseActivity {
    /**
     * Filled from the "type" intent extra by the generated ARouter helper and sent unchanged as
     * the request's type.
     */
    @Autowired
    public int type;
    private EditText contentInput;
    private UserPictureAdapter pictureAdapter;
    /**
     * Backs the adapter directly: picture items (type 0) in pick order, followed by the add item
     * (type 1). Every change here is followed by a notify call on `pictureAdapter` so the grid
     * stays in step.
     */
    private List<UserPicture> pictures;
    /**
     * Half of it, 4, is both the grid's column count and the divisor for each item's width.
     */
    private int maxPictureCount = 8;
    /**
     * Cached upload credential, reused until its expiration time passes and then refetched by
     * `uploadPicture`.
     */
    private StsToken stsToken;
    /**
     * Position of the picture being replaced, or -1 when no replacement is pending;
     * `startReplacePicture` sets it and `onEditResult` clears it.
     */
    private int pendingPosition = -1;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_report_failure;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResources.report_failure));
        titleBar.setRightContent(getString(StringResources.submit));
        titleBar.setRightTextSize(14);
        titleBar.setRightTextColor(ContextCompat.getColor(this, ColorIds.font_color_level_1));
        titleBar.setRightBtnListener(view -> {
            // `submit` runs only when this check returns false; otherwise the tap is ignored.
            if (!com.maning.imagebrowserlibrary.j.a.a()) {
                submit();
            }
        });
        contentInput = findViewById(ViewIds.et_content);
        RecyclerView pictureView = findViewById(ViewIds.rv_report_failure);
        pictureView.setLayoutManager(new GridLayoutManager(this, maxPictureCount / 2));
        // Screen width minus 32dp of side padding and 20dp for gaps, split over 4 columns. Example
        // at density 3 on a 1080px screen: (1080 - 96 - 60) / 4 = 231px per item.
        int itemWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2pxRounded(16 * 2) - ScreenUtils.dp2pxRounded(5 * 4)) / (maxPictureCount / 2);
        pictures = new ArrayList<>();
        // the last item is the "add picture" button (item type 1)
        pictures.add(new UserPicture(1));
        pictureAdapter = new UserPictureAdapter(pictures, itemWidth, false);
        pictureAdapter.setBackgroundResId(DrawableIds.shape_background_color_1_bg);
        pictureView.setAdapter(pictureAdapter);
        pictureAdapter.P0((baseQuickAdapter, view, position) -> {
            // Dispatches on the tapped item's type. 0 opens the change/delete menu for that
            // picture, 1 opens the picker, and other types do nothing.
            int itemType = ((UserPicture) baseQuickAdapter.d0().get(position)).getItemType();
            switch (itemType) {
                case 0 -> showPictureMenu(position);
                case 1 -> openPictureSelector();
                default -> {
                }
            }
        });
    }

    /**
     * Validates the text, builds the request from text, type and uploaded picture URLs, and hands
     * it to `submitRequest`.
     */
    private void submit() {
        String content = contentInput.getText().toString().trim();
        // Empty or whitespace-only text stops here with a toast; no dialog is shown and no request
        // is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.postShortToast("内容不能为空");
            return;
        }
        // Shown once the text has passed; onFinished of the request dismisses it.
        showLoadingDialog();
        SubmitAdviceOrReportBreakDownRequest request = new SubmitAdviceOrReportBreakDownRequest();
        request.setContent(content);
        request.setType(type);
        // The add item is skipped below, so a form with no uploaded pictures sends an empty list
        // rather than none.
        if (!pictures.isEmpty()) {
            List<String> list = new ArrayList<>();
            for (UserPicture picture : pictures) {
                // Type 1 is the add item and carries no image, so only type 0 entries contribute
                // URLs.
                if (picture.getItemType() == 0) {
                    // Holds the uploaded URL, or null if the upload has not finished or failed;
                    // such entries are left out.
                    if (picture.getExtraImage() != null) {
                        list.add(picture.getExtraImage());
                    }
                }
            }
            request.setPicList(list);
        }
        submitRequest(request);
    }

    private void submitRequest(SubmitAdviceOrReportBreakDownRequest request) {
        // Sends through the profile API; success only shows a toast and the screen stays open.
        ServiceLocator.getInstance().getProfileApi().submitReport(request, new ErrorSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                ToastUtils.postShortToast(getString(StringResources.commit_success));
            }

            @Override
            protected void onFinished() {
                super.onFinished();
                dismissLoading();
            }
        });
    }

    private void openPictureSelector() {
        // Request code 1 makes `onActivityResult` route the result to `onPictureSelected`;
        // cropping is turned off.
        startPictureSelect(1, false);
    }

    /**
     * The request code decides which handler `onActivityResult` calls for the returned data.
     */
    private void startPictureSelect(int requestCode, boolean crop) {
        Intent intent = new Intent(this, PictureSelectActivity.class);
        intent.putExtra("enable_crop", crop);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Upload starts after the item is inserted. The index passed is the new picture's position,
     * just before the "add" item.
     */
    private void onPictureSelected(Intent data) {
        // Path of the chosen file from the "image_Path" extra; its extension later becomes part of
        // the uploaded object's name.
        String filePath = data.getStringExtra("image_Path");
        UserPicture picture = new UserPicture(0);
        picture.setSrc(filePath);
        // Inserting at size - 1 keeps the add item last. Example: [add] becomes [pic, add], and
        // the new picture's index is size - 2 = 0.
        pictures.add(pictures.size() - 1, picture);
        // the new picture sits just before the "add" button
        pictureAdapter.notifyItemInserted(pictures.size() - 2);
        // File type 4 selects the object-name prefix used by `ImageNameUtil.getPrefix` in
        // `uploadFile`.
        uploadPicture(4, filePath, pictures.size() - 2);
    }

    /**
     * Opens `PhotoOptionDialog` for the tapped picture, passing its adapter position under
     * "position"; the listener methods receive a position back.
     */
    private void showPictureMenu(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        ((PhotoOptionDialog) BaseDialogFragment.showDialog(this, PhotoOptionDialog.class, args))
                .setPhotoOptionListener(new PhotoOptionDialog.PhotoOptionListener() {
                    @Override
                    public void onChangePhoto(int position) {
                        startReplacePicture(position);
                    }

                    @Override
                    public void onDeletePhoto(int position) {
                        // -1 is treated as no valid position, so nothing is removed or notified.
                        if (position == -1) return;
                        // Removes from the same list the adapter shows, then notifies only that
                        // one position.
                        pictures.remove(position);
                        if (pictures.size() < maxPictureCount) {
                            UserPicture last = pictures.get(pictures.size() - 1);
                            last.getItemType();
                        }
                        pictureAdapter.notifyItemRemoved(position);
                    }
                });
    }

    /**
     * Remembers the position so `onEditResult` can refresh it; request code 2 routes the result
     * there.
     */
    private void startReplacePicture(int position) {
        pendingPosition = position;
        Intent intent = new Intent(this, PictureSelectActivity.class);
        intent.putExtra("enable_crop", false);
        startActivityForResult(intent, 2);
    }

    private void onEditResult(Intent data) {
        data.getStringExtra("image_Path");
        // Refreshes only when a replacement was started. The position is reset either way, so a
        // later result cannot reuse a stale index.
        if (pendingPosition != -1) {
            pictureAdapter.refreshItem(pendingPosition);
        }
        pendingPosition = -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (data == null) return;
        switch (requestCode) {
            case 1 -> onPictureSelected(data);
            case 2 -> onEditResult(data);
            default -> {
            }
        }
    }

    /**
     * Ensures a valid token before uploading. The picture object is captured first because the
     * token request completes later. By then deletions may have shifted indexes, so the upload
     * uses a freshly looked-up index.
     */
    private void uploadPicture(int fileType, final String filePath, final int index) {
        final UserPicture target = pictures.get(index);
        // Expiration is compared with `System.currentTimeMillis()`, so it is read as epoch
        // milliseconds. A token whose expiration equals the current time is fetched again.
        if (stsToken == null || stsToken.getExpiration() <= System.currentTimeMillis()) {
            ServiceLocator.getInstance().getSystemApi().getStsToken(new ErrorSubscriber<StsToken>() {
                @Override
                protected void onSuccess(StsToken data) {
                    stsToken = data;
                    // Finds the captured picture's current place. If the picture was removed while
                    // the token was loading, the result is -1 and the upload is dropped.
                    int current = pictures.indexOf(target);
                    if (current != -1) {
                        uploadFile(stsToken, fileType, filePath, current);
                    }
                }
            });
        } else {
            uploadFile(stsToken, fileType, filePath, index);
        }
    }

    /**
     * Names the object from a prefix, the current time and the file's extension, then uploads it
     * through `OssUploader`.
     */
    private void uploadFile(StsToken data, int fileType, final String filePath, final int index) {
        // Keeps the dot: "/a/b/photo.jpg" gives ".jpg". A path without a dot makes `lastIndexOf`
        // return -1, and `substring(-1)` throws `StringIndexOutOfBoundsException`.
        String extension = filePath.substring(filePath.lastIndexOf("."));
        // Example: prefix + current millis + ".jpg". Two uploads in the same millisecond with the
        // same prefix and extension get the same name.
        String objectName = ImageNameUtil.getPrefix(fileType) + System.currentTimeMillis() + extension;
        final UserPicture target = pictures.get(index);
        OssUploader.getInstance().upload(data, objectName, filePath, new OssUploader.UploadListener() {
            @Override
            public void onProgress(long uploadedSize, long totalSize) {
            }

            @Override
            public void onFailure(String errorMsg) {
                // Both outcomes are posted with `runOnUiThread` before they touch the loading
                // dialog, the toast and the adapter.
                runOnUiThread(() -> {
                    dismissLoading();
                    ToastUtils.postShortToast(errorMsg);
                    pictureAdapter.markUploadFailed(index);
                });
            }

            @Override
            public void onSuccess(final String url) {
                runOnUiThread(() -> {
                    dismissLoading();
                    // The picture was captured when the upload started, so a delete in the
                    // meantime does not move the URL onto another item.
                    try {
                        target.setExtraImage(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }
}
