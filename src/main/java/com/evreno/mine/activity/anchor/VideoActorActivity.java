/*
 * Records a certification video and submits it. The recorder callback stores the local file path,
 * and the commit action uploads that file through OssUploader using a cached or freshly fetched
 * STS token. The returned URL is then sent to the profile API's submitVideoCertify call. A
 * progress dialog follows the upload and is replaced by the base loading indicator while
 * submitting. Success, or an API error with code 201, posts a SkillCertificationEvent on RxBus;
 * only the 201 case closes the screen.
 */
package com.evreno.mine.activity.anchor;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.mhbus.MineEvent;
import com.evreno.base.mhbus.RxBus;
import com.evreno.base.net.data.system.StsToken;
import com.evreno.camera.JCameraView;
import com.evreno.camera.listener.JCameraListener;
import com.evreno.common.widget.ToastUtils;
import com.evreno.widget.LoadingDialog;

import app.ui.BaseActivity;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.core.base.upload.ImageNameUtil;
import app.core.base.upload.OssUploader;
import app.context.AppContext;
import app.module.mine.R;

import java.io.File;
import java.math.BigDecimal;

@Route(path = "/mine/VideoActorActivity")
public class VideoActorActivity extends BaseActivity {

    private JCameraView cameraView;
    private LoadingDialog loadingDialog2;
    /**
     * Set by the recorder callback and null until a recording finishes; the commit action does
     * nothing while it is empty.
     */
    private String videoPath;
    /**
     * Kept between uploads and reused while its expiration, compared against
     * System.currentTimeMillis, is still in the future.
     */
    private StsToken stsToken;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_actor;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(R.string.video_anchor_certification));
        cameraView = (JCameraView) findViewById(R.id.jcameraview);
        //获取视频存储路径
        File videoFile = AppContext.context.getExternalFilesDir("video");
        // getExternalFilesDir returns null when external storage is unavailable, so recordings
        // fall back to the app's internal files directory.
        if (videoFile == null) {
            videoFile = AppContext.context.getFilesDir();
        }
        loadingDialog2 = new LoadingDialog(this);
        cameraView.setSaveVideoPath(videoFile.getAbsolutePath());
        cameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void onCaptured(Bitmap bitmap) {
            }

            @Override
            public void onRecorded(String url, Bitmap firstFrame) {
                videoPath = url;
            }
        });
        cameraView.setOnCommitListener(() -> {
            if (!TextUtils.isEmpty(videoPath)) {
                loadingDialog2.show();
                uploadVideo(videoPath);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        cameraView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraView.onResume();
    }

    private void uploadVideo(String filePath) {
        if (stsToken != null && stsToken.getExpiration() > System.currentTimeMillis()) {
            uploadFile(stsToken, filePath);
        } else {
            // Without a usable token a new one is fetched first; on an API error the progress
            // dialog is cancelled and no upload starts.
            ServiceLocator.getInstance().getSystemApi().getStsToken(new ErrorSubscriber<StsToken>() {

                @Override
                protected void onApiError(int apiCode, String errorMsg) {
                    super.onApiError(apiCode, errorMsg);
                    loadingDialog2.cancel();
                }

                @Override
                protected void onSuccess(StsToken data) {
                    stsToken = data;
                    uploadFile(stsToken, filePath);
                }
            });
        }

    }

    private void submitCertification(String videoPath) {
        ServiceLocator.getInstance().getProfileApi().submitVideoCertify(videoPath, new ErrorSubscriber<Object>() {

            @Override
            protected void onFinished() {
                super.onFinished();
                dismissLoading();
            }

            @Override
            protected void onApiError(int apiCode, String errorMsg) {
                // Code 201 is treated like a completed certification: the event is posted and the
                // screen closes, while other error codes leave it open.
                if (apiCode == 201) {
                    RxBus.getInstance().post(new MineEvent.SkillCertificationEvent());
                    VideoActorActivity.this.finish();
                }
            }

            @Override
            protected void onSuccess(Object data) {
                // Unlike the 201 path, success posts the event but does not finish the activity.
                RxBus.getInstance().post(new MineEvent.SkillCertificationEvent());
            }
        });
    }

    private void uploadFile(StsToken token, String filePath) {
        // The suffix keeps the dot with the extension, e.g. "/x/clip.mp4" gives ".mp4"; a path
        // with no dot makes lastIndexOf return -1 and substring throw.
        String fileSuffixName = filePath.substring(filePath.lastIndexOf('.'));
        String fileName = ImageNameUtil.getPrefix(10) + System.currentTimeMillis() + fileSuffixName;
        OssUploader.getInstance().upload(token, fileName, filePath, new OssUploader.UploadListener() {
            @Override
            public void onProgress(long currentSize, long totalSize) {
                // The fraction is rounded half-up to two places and then scaled: 512 of 2048 bytes
                // gives 0.25, shown as 25%.
                int progress = (int) (new BigDecimal(currentSize / (1.0f * totalSize)).setScale(2, 4).floatValue() * 100);
                // Dialog updates go through runOnUiThread, as do the failure and success callbacks
                // below.
                runOnUiThread(() -> loadingDialog2.setProgressText(progress + "%"));
            }

            @Override
            public void onFailure(String message) {
                runOnUiThread(() -> {
                    loadingDialog2.cancel();
                    ToastUtils.postShortToast(message);
                });
            }

            @Override
            public void onSuccess(String imgUrl) {
                runOnUiThread(() -> {
                    // The progress dialog is swapped for the base loading indicator, which
                    // submitCertification's onFinished dismisses.
                    loadingDialog2.cancel();
                    showLoadingDialog();
                    submitCertification(imgUrl);
                });
            }
        });
    }
}
