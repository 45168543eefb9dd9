/*
 * Collects a voice recording and one to three photos for a voice-anchor certification and submits
 * them. Recording starts after the RECORD_AUDIO permission is granted, and the finished clip is
 * uploaded at once, with its URL kept in voiceShowSrc. The photo grid keeps a type-1 placeholder
 * item as its add button while fewer than three photos are chosen. Submit is enabled only with an
 * uploaded voice and at least one photo. Confirming it compresses the photos off the main thread,
 * uploads them one by one through currentIndex and imageFiles, and sends the voice URL and
 * collected image names in one certifyAudio request. Voice and image uploads share one cached STS
 * token.
 */
package com.evreno.mine.activity.anchor;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evreno.base.mhbus.MineEvent;
import com.evreno.base.mhbus.RxBus;
import com.evreno.base.net.data.base.UserPicture;
import com.evreno.base.net.data.mine.CertifyAudioRequest;
import com.evreno.base.net.data.system.StsToken;
import com.evreno.base.widget.audio.PlayAudioView;
import com.evreno.common.widget.ToastUtils;
import com.wildma.pictureselector.PictureSelectActivity;

import app.ui.BaseActivity;
import app.ui.dialog.BaseDialogFragment;
import app.adapter.UserPictureAdapter;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.core.base.upload.ImageNameUtil;
import app.core.base.upload.OssUploader;
import app.context.AppContext;
import app.util.ScreenUtils;
import app.module.mine.R;
import app.dialog.VoiceRecordDialog;
import app.dialog.action.AuthenticationConfirmDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/VoiceActorActivity")
public class VoiceActorActivity extends BaseActivity implements com.chad.library.adapter.base.f.d_2 {

    private String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
    private ImageView recordIcon;
    private VoiceRecordDialog recordDialog;
    private LinearLayout playAudioLayout;
    private TextView reRecordView;
    private TextView completeButton;
    private PlayAudioView playAudioView;
    private List<UserPicture> pictures;
    private UserPictureAdapter adapter;
    /**
     * Caps the grid's item count, placeholder included; once three photos are chosen the
     * placeholder is replaced and no longer shown.
     */
    private int maxPictures = 3;
    private StsToken stsToken;
    private String audioPath;
    /**
     * Remote URL of the uploaded recording; while it is empty or null there is no voice yet, and
     * submit stays disabled.
     */
    private String voiceShowSrc;
    private int duration;
    private io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Selectors for uploadByType: 0 uploads the voice file, and any other value starts the image
     * sequence.
     */
    private int voiceUploadType = 0;
    private int imageUploadType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_actor;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(R.string.anchor_certification));
        disposables = new io.reactivex.disposables.CompositeDisposable();
        pictures = new ArrayList<>();
        findViewById(R.id.tv_view_photo_example).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_photo);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns share the width left after subtracting 62dp and 15dp: on a 1080px screen
        // at density 3, (1080 - 186 - 45) / 3 = 283px per item.
        int itemWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2pxRounded(62.0F) - ScreenUtils.dp2pxRounded(15.0F)) / 3;
        // Type 1 marks the add-photo placeholder, and the grid starts with only this item.
        pictures.add(new UserPicture(1));
        adapter = new UserPictureAdapter(pictures, itemWidth);
        adapter.setShowDelete(false);
        adapter.P0(this);
        recyclerView.setAdapter(adapter);
        adapter.M0((adapter, view, position) -> {
            // The lambda's own adapter parameter shadows the field, hence this.adapter below.
            pictures.remove(position);
            this.adapter.notifyItemRemoved(position);
            //添加图片按钮是否要被添加
            if (pictures.size() < maxPictures) {
                // A placeholder is appended only if the last item is a photo: removing one of
                // three photos leaves two, and the add button returns as the third item.
                if (pictures.get(pictures.size() - 1).getItemType() != 1) {
                    pictures.add(new UserPicture(1));
                    this.adapter.notifyItemInserted(pictures.size() - 1);
                }
            }
            updateSubmitButton();
        });
        findViewById(R.id.tv_view_voice_example).setOnClickListener(this);
        recordIcon = (ImageView) findViewById(R.id.iv_voice_recording);
        recordIcon.setOnClickListener(this);
        playAudioLayout = findViewById(R.id.ll_playAudio_layout);
        playAudioLayout.setVisibility(View.GONE);
        reRecordView = findViewById(R.id.tv_re_record);
        reRecordView.setOnClickListener(this);
        completeButton = findViewById(R.id.tv_complete);
        completeButton.setOnClickListener(this);
        playAudioView = findViewById(R.id.playAudioView);

        updateSubmitButton();
    }

    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();
        // The record dialog is created and shown as soon as the recording permission is granted.
        recordDialog = (VoiceRecordDialog) BaseDialogFragment.show(this, VoiceRecordDialog.class);
        recordDialog.setRecordCompleteListener((path, duration) -> {
            runOnUiThread(() -> {
                // The result is applied on the UI thread; path and duration are kept for the
                // playback view, then the voice upload starts.
                this.duration = duration;
                audioPath = path;
                showLoadingMessage(getString(R.string.uploading));
                uploadByType(voiceUploadType);
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // Request code 1 is the one that s passes to startPictureSelect when the placeholder
            // is clicked.
            if (requestCode == 1) {
                onPictureSelected(data);
            }
        }
    }

    /**
     * 监听图片添加完的事件
     * 更新RecycleView并移除添加图片的布局
     */
    private void onPictureSelected(Intent data) {
        String path = data.getStringExtra("image_Path");
        // The placeholder is always last when picking, because only clicking it opens the picker,
        // so index points at it.
        int index = pictures.size() - 1;
        UserPicture picture = new UserPicture(0);
        picture.setSrc(path);
        // With [photo, photo, placeholder] the size equals maxPictures and the new photo replaces
        // the placeholder; with [placeholder] it is inserted before it, giving [photo,
        // placeholder].
        if (pictures.size() == maxPictures) {
            //列表已满时用图片替换最后的添加按钮
            pictures.set(index, picture);
            adapter.notifyItemChanged(index);
        } else {
            pictures.add(index, picture);
            adapter.notifyItemInserted(index);
        }
        updateSubmitButton();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (com.maning.imagebrowserlibrary.j.a.a()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_view_photo_example || id == R.id.tv_view_voice_example) {
            ToastUtils.postShortToast("查看示例");
        } else if (id == R.id.iv_voice_recording) {
            // The record dialog is opened from onPermissionGranted rather than here.
            requestPermissions(permissions);
        } else if (id == R.id.tv_re_record) {
            // Clearing voiceShowSrc makes updateSubmitButton disable submit until a new recording
            // is uploaded; audioPath stays until the next recording replaces it.
            voiceShowSrc = "";
            playAudioView.setVisibility(View.GONE);
            reRecordView.setVisibility(View.GONE);
            recordIcon.setVisibility(View.VISIBLE);
            playAudioLayout.setVisibility(View.GONE);
            updateSubmitButton();
        } else if (id == R.id.tv_complete) {
            AuthenticationConfirmDialog confirmDialog = (AuthenticationConfirmDialog) BaseDialogFragment.show(this, AuthenticationConfirmDialog.class);
            confirmDialog.setConfirmListener(() -> {
                showLoadingMessage("");
                List<UserPicture> data = adapter.d0();
                List<String> paths = new ArrayList<>();
                for (UserPicture picture : data) {
                    // Placeholder items carry no image and are skipped, so only chosen photo paths
                    // reach compression.
                    if (picture.getItemType() != 1) {
                        paths.add(picture.getSrc());
                    }
                }
                uploadedImagePaths.clear();
                compressImages(paths);
            });
        }
    }

    private void uploadVoice() {
        // The object name is getPrefix(5), then the current time in milliseconds, then the file's
        // extension with its dot.
        String fileSuffixName = audioPath.substring(audioPath.lastIndexOf('.'));
        String fileName = ImageNameUtil.getPrefix(5) + System.currentTimeMillis() + fileSuffixName;
        OssUploader.getInstance().upload(stsToken, fileName, audioPath, new OssUploader.UploadListener() {
            @Override
            public void onProgress(long currentSize, long totalSize) {
            }

            @Override
            public void onFailure(String message) {
                dismissLoading();
            }

            @Override
            public void onSuccess(String imgUrl) {
                runOnUiThread(() -> {
                    dismissLoading();
                    // The recording dialog closes only here, after a successful upload, and only
                    // if it is still showing.
                    if (recordDialog != null && recordDialog.isDialogShowing()) {
                        recordDialog.dismiss();
                    }
                    playAudioLayout.setVisibility(View.VISIBLE);
                    // Storing the remote URL is what allows submit, while playback uses the local
                    // audioPath.
                    voiceShowSrc = imgUrl;
                    playAudioView.setVoiceDuration(duration);
                    playAudioView.setVoicePath(audioPath);
                    playAudioView.setVisibility(View.VISIBLE);
                    reRecordView.setVisibility(View.VISIBLE);
                    recordIcon.setVisibility(View.GONE);
                    updateSubmitButton();
                });
            }
        });
    }

    /**
     * Shared by uploadImage and advanceImageUpload as the position in imageFiles being uploaded;
     * it is reset to 0 once the last file is done.
     */
    int currentIndex = 0;
    List<File> imageFiles;
    /**
     * Names collected for the request built in submitVoiceCertification.
     */
    private List<String> uploadedImagePaths = new ArrayList<>();

    private void uploadImage() {
        // Uploads the file at currentIndex. Each result, success or failure, moves on through
        // advanceImageUpload, so a failed image is skipped rather than retried.
        String filePath = imageFiles.get(currentIndex).getPath();
        String fileSuffixName = filePath.substring(filePath.lastIndexOf('.'));
        String fileName = ImageNameUtil.getPrefix(3) + System.currentTimeMillis() + fileSuffixName;
        OssUploader.getInstance().upload(stsToken, fileName, filePath, new OssUploader.UploadListener() {
            @Override
            public void onProgress(long currentSize, long totalSize) {
            }

            @Override
            public void onFailure(String message) {
                runOnUiThread(() -> {
                    dismissLoading();
                    advanceImageUpload(imageFiles);
                });
            }

            @Override
            public void onSuccess(String imgUrl) {
                runOnUiThread(() -> {
                    dismissLoading();
                    // The generated object name fileName is recorded, not the returned imgUrl.
                    uploadedImagePaths.add(fileName);
                    advanceImageUpload(imageFiles);
                });
            }
        });
    }

    private void advanceImageUpload(List<File> imageFiles) {
        // With two files, index 0 uploads first; advance sees 0 != 1 and uploads index 1, then 1
        // == 1 resets to 0 and submits.
        if (currentIndex == imageFiles.size() - 1) {
            currentIndex = 0;
            submitVoiceCertification();
        } else {
            currentIndex = currentIndex + 1;
            uploadImage();
        }
    }

    private void submitVoiceCertification() {
        CertifyAudioRequest certifyAudioRequest = new CertifyAudioRequest();
        certifyAudioRequest.setVoiceShowSrc(voiceShowSrc);
        // uploadedImagePaths is cleared when a new submit starts, so only names from this
        // attempt are sent.
        certifyAudioRequest.setRealPicList(uploadedImagePaths);
        ServiceLocator.getInstance().getProfileApi().certifyAudio(certifyAudioRequest, new ErrorSubscriber<Object>() {

            @Override
            protected void onApiError(int apiCode, String errorMsg) {
                super.onApiError(apiCode, errorMsg);
                // As in VideoActorActivity, code 201 counts as completion: the event is posted and
                // the screen closes.
                if (apiCode == 201) {
                    RxBus.getInstance().post(new MineEvent.SkillCertificationEvent());
                    VoiceActorActivity.this.finish();
                }
            }

            @Override
            protected void onSuccess(Object data) {
                // Success adds a toast, then posts the event and closes the screen like the 201
                // path.
                ToastUtils.postShortToast(getString(R.string.certify_success));
                RxBus.getInstance().post(new MineEvent.SkillCertificationEvent());
                VoiceActorActivity.this.finish();
            }
        });
    }

    private void updateSubmitButton() {
        // The placeholder counts toward size, so [photo, placeholder] (size 2) or three photos
        // (size 3) qualify, while [placeholder] alone does not.
        List<UserPicture> data = adapter.d0();
        //已上传语音且至少选择一张图片时才能提交
        if (TextUtils.isEmpty(voiceShowSrc) || data.size() <= 1) {
            setSubmitDisabled();
        } else {
            setSubmitEnabled();
        }
    }

    /**
     * 设置提交按钮为不可用状态
     */
    private void setSubmitDisabled() {
        completeButton.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_buttom_unavailable));
        completeButton.setTextColor(ContextCompat.getColor(this, R.color.white_opacity_50));
        completeButton.setEnabled(false);
    }

    /**
     * 设置提交按钮为可用状态
     */
    private void setSubmitEnabled() {
        completeButton.setEnabled(true);
        completeButton.setBackground(ContextCompat.getDrawable(this, R.drawable.default_btn_bg));
        completeButton.setTextColor(ContextCompat.getColor(this, R.color.white));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Only placeholder clicks open the picker, without cropping; taps on photo items do nothing
     * here.
     */
    @Override
    public void s(BaseQuickAdapter adapter, View view, int position) {
        //点击添加按钮
        if (((UserPicture) adapter.d0().get(position)).getItemType() == 1) {
            startPictureSelect(1, false);
        }
    }

    /**
     * 跳转图片选择器
     *
     * @param enableCrop  是否裁剪
     */
    private void startPictureSelect(int requestCode, boolean enableCrop) {
        Intent intent = new Intent(this, PictureSelectActivity.class);
        intent.putExtra("enable_crop", enableCrop);
        startActivityForResult(intent, requestCode);
    }

    private void uploadByType(int type) {
        // Reuses the cached token while it has not expired; otherwise it fetches one, caches it
        // and then makes the same type dispatch.
        if (stsToken != null && stsToken.getExpiration() > System.currentTimeMillis()) {
            if (type == voiceUploadType) {
                uploadVoice();
            } else {
                uploadImage();
            }
        } else {
            ServiceLocator.getInstance().getSystemApi().getStsToken(new ErrorSubscriber<StsToken>() {

                @Override
                protected void onSuccess(StsToken data) {
                    stsToken = data;
                    if (type == voiceUploadType) {
                        uploadVoice();
                    } else {
                        uploadImage();
                    }
                }
            });
        }
    }

    /**
     * 压缩图片
     */
    private void compressImages(List<String> compressFiles) {
        // Flowable.just emits the whole path list once; observeOn(io) moves the map step onto an
        // io thread, where the builder gets the cache directory and the paths, and its result
        // becomes the file list.
        disposables.add(io.reactivex.Flowable.just(compressFiles).observeOn(io.reactivex.schedulers.Schedulers.io()).map(imagePaths -> {
            f.a.a.g.a builder = f.a.a.g.i(this);
            builder.n(getImageCacheDir());
            builder.m(imagePaths);
            return builder.i();
        }).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> {
            // The error message may be null, so it is logged through String.valueOf.
            Log.e(className, String.valueOf(e.getMessage()));
        }).subscribe(list -> {
            // Results arrive on the main thread; the compressed files are stored for the sequence,
            // which then starts through uploadByType with the image type.
            this.imageFiles = list;
            uploadByType(imageUploadType);
        }, e -> dismissLoading()));
    }

    /**
     * 获取压缩图片路径
     */
    private String getImageCacheDir() {
        // Same null fallback as the video directory: without external storage, compressed images
        // go to the internal files directory.
        File cacheDir = AppContext.context.getExternalFilesDir("image");
        if (cacheDir == null) {
            cacheDir = AppContext.context.getFilesDir();
        }
        return cacheDir.getPath();
    }
}
