/*
 * Lets the user pick a front and a back ID-card photo. Both are compressed on an IO thread and
 * uploaded one at a time with an STS token, and the collected object keys are then submitted to
 * the profile API. uploadIndex and uploadedKeys carry progress across the chained upload
 * callbacks, which advance on the UI thread. The next button is enabled only after both photos are
 * chosen, and uploadIdCardAndFinish decides whether the voice certification page opens before this
 * one closes.
 */
package com.evreno.mine.activity.anchor;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.system.StsToken;
import com.evreno.common.widget.ToastUtils;
import com.wildma.pictureselector.PictureSelectActivity;

import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.MineRouter;
import app.ui.BaseActivity;
import app.core.base.upload.ImageNameUtil;
import app.core.base.upload.OssUploader;
import app.context.AppContext;
import app.image.ImageLoader;
import app.mine.ColorIds;
import app.mine.DrawableIds;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;

import image.compress.core.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/UploadIDCardActivity")
public class UploadIDCardActivity extends BaseActivity {

    /**
     * False means a successful submit continues to the voice page; true just finishes.
     */
    @Autowired
    public boolean uploadIdCardAndFinish;

    private ImageView frontImageView;// 证件照显示区域（正面）
    private TextView frontModifyText; // 重新上传

    private ImageView backImageView; // 证件照显示区域（反面）
    private TextView backModifyText;// 重新上传

    private TextView nextButton;// 下一步

    /**
     * Cached between uploads and reused until its expiration time passes.
     */
    private StsToken stsToken;

    private String frontImagePath = "";//证件照（正面）本地路径
    private String backImagePath = "";//证件照（反面）本地路径

    /**
     * Created in initData; compressAndUpload adds its subscription here.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * 压缩上传图片
     */
    private void compressAndUpload(List<String> list) {
        // Compression runs on the IO scheduler and results come back on the main thread. An error
        // is logged and only dismisses the loading dialog, so nothing is uploaded or submitted.
        disposables.add(io.reactivex.Flowable.just(list)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(paths -> {
                    ImageCompressor.Builder builder = ImageCompressor.with(this);
                    builder.setTargetDir(getCompressDir());
                    paths.forEach(builder::load);
                    return builder.get();
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(throwable -> Log.e(className, String.valueOf(throwable.getMessage())))
                .subscribe(files -> uploadImages(files), throwable -> dismissLoading()));// 上传
    }

    private void uploadImages(List<File> files) {
        if (stsToken != null) { // 验证是否超时
            long expiration = stsToken.getExpiration();
            long now = System.currentTimeMillis();
            // Reuses the cached token while its expiration is later than currentTimeMillis, which
            // assumes both values are on the same millisecond clock; otherwise a new token is
            // fetched and cached first.
            if (expiration > now) { // 未过期
                uploadFile(stsToken, files);
                return;
            }
        }

        ServiceLocator.getInstance().getSystemApi().getStsToken(new ErrorSubscriber<StsToken>() {
            @Override
            protected void onSuccess(StsToken response) {
                stsToken = response;
                uploadFile(stsToken, files);
            }
        });
    }

    /**
     * 获取压缩目录
     */
    private String getCompressDir() {
        // Prefers the app-specific external image directory, falling back to internal files when
        // getExternalFilesDir returns null.
        File externalFilesDir = AppContext.context.getExternalFilesDir("image");
        if (externalFilesDir == null) {
            externalFilesDir = AppContext.context.getFilesDir();
        }
        return externalFilesDir.getPath();
    }

    /**
     * 设置到可点击
     */
    private void enableNextButton() {
        nextButton.setEnabled(true);
        nextButton.setBackground(ContextCompat.getDrawable(this, DrawableIds.default_btn_bg));
        nextButton.setTextColor(ContextCompat.getColor(this, ColorIds.white));
    }

    // 上传索引
    int uploadIndex = 0;
    /**
     * Object keys of files that uploaded successfully. The list is cleared before each new submit
     * and sent as is, so an image whose upload failed leaves its key out.
     */
    private ArrayList<String> uploadedKeys = new ArrayList<>();

    private void uploadNext(List<File> files) {
        // Stops when the index reaches the last file: with 2 files, index 0 advances to 1, and the
        // next callback at index 1 resets it to 0 and submits.
        if (uploadIndex == files.size() - 1) {// 全部图片上传后
            // 清空索引
            uploadIndex = 0;
            //隐藏加载框
            dismissLoading();
            // 完成提交身份证信息
            submitIdCard();
        } else {
            uploadIndex++;//上传下一张图片
            // 需要递归
            uploadFile(stsToken, files);
        }
    }

    private void uploadFile(StsToken stsToken, List<File> files) {
        // Reads the file at the shared uploadIndex, so only one upload is in flight and each
        // callback starts the next.
        File file = files.get(uploadIndex);

        // 需要上传的文件(压缩后的路径)
        String filePath = file.getPath();
        int index = filePath.lastIndexOf('.');
        String suffix = filePath.substring(index);
        // The key keeps the extension after the path's last dot, e.g. a path ending in .jpg yields
        // getPrefix(3), then the current millis, then .jpg. A path with no dot gives index -1, and
        // substring throws.
        String objectKey = ImageNameUtil.getPrefix(3) + System.currentTimeMillis() + suffix;
        OssUploader.getInstance().upload(stsToken, objectKey, filePath, new OssUploader.UploadListener() {

            @Override
            public void onSuccess(String result) {
                // Listener callbacks move to the UI thread before touching the dialog, the shared
                // index and the key list.
                runOnUiThread(() -> {
                    dismissLoading(); // 上传完一张图片就隐藏加载框

                    uploadedKeys.add(objectKey);
                    uploadNext(files);
                });

            }

            @Override
            public void onFailure(String error) {
                // 某张图片上传失败时继续上传下一张
                runOnUiThread(() -> {
                    dismissLoading();// 隐藏加载框
                    uploadNext(files);// 继续上传
                });
            }

            @Override
            public void onProgress(long progress, long max) {

            }
        });
    }

    @Override
    protected void onViewClick(int resId) {
        super.onViewClick(resId);

        if (com.maning.imagebrowserlibrary.j.a.a()) {
            return;
        }
        // Request codes 1 and 2 tag the front and back picks so onActivityResult knows which side
        // to fill.
        int requestCode;
        if (resId == ViewIds.iv_id_card_font) {
            requestCode = 1;
        } else if (resId == ViewIds.iv_id_card_backed) {
            requestCode = 2;
        } else if (resId == ViewIds.tv_next) {
            showLoadingDialog();//显示加载框

            // Keys from an earlier attempt are dropped so a resubmit sends only this run's
            // uploads, always queued front first, then back.
            uploadedKeys.clear();
            List<String> filePaths = new ArrayList<>();
            filePaths.add(frontImagePath);
            filePaths.add(backImagePath);
            compressAndUpload(filePaths);
            return;
        } else {
            return;
        }
        //打开选择图片页面
        openPictureSelector(requestCode);
    }

    /**
     * 打开选择图片页面
     */
    private void openPictureSelector(int requestCode) {
        Intent intent = new Intent(this, PictureSelectActivity.class);
        intent.putExtra("enable_crop", false); // 禁用裁剪功能
        startActivityForResult(intent, requestCode);
    }

    /**
     * 完成提交身份证信息
     */
    private void submitIdCard() {
        ServiceLocator.getInstance().getProfileApi().uploadIdCardPics(uploadedKeys, new ErrorSubscriber<Object>() {
            @Override
            protected void onSuccess(Object response) {
                if (!uploadIdCardAndFinish) {
                    MineRouter.openVoiceActor();
                }
                finish();
            }

            @Override
            protected void onApiError(int code, String msg) {
                super.onApiError(code, msg);
                // Code 201 is handled the same as success; any other code shows the server message
                // as a toast here, with shouldShowToast returning false.
                if (code == 201) {
                    if (!uploadIdCardAndFinish) {
                        MineRouter.openVoiceActor();
                    }
                    finish();
                } else {
                    // 显示原因
                    ToastUtils.postShortToast(msg);
                }
            }

            @Override
            public boolean shouldShowToast() {
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_upload_id_card;
    }

    @Override
    public void initData() {
        // 设置标题
        titleBar.setTitle(getString(StringResources.upload_id_card));

        // 初始化管理器
        disposables = new io.reactivex.disposables.CompositeDisposable();

        // 证件照显示区域（正面）
        frontImageView = findViewById(ViewIds.iv_id_card_font);
        frontImageView.setOnClickListener(this);
        frontModifyText = findViewById(ViewIds.tv_modify_id_card_font); // 重新上传
        frontModifyText.setVisibility(View.GONE);

        // 证件照显示区域（反面）
        backImageView = findViewById(ViewIds.iv_id_card_backed);
        backImageView.setOnClickListener(this);
        backModifyText = findViewById(ViewIds.tv_modify_id_card_backed);
        backModifyText.setVisibility(View.GONE);


        // 下一步按钮
        nextButton = findViewById(ViewIds.tv_next);
        nextButton.setOnClickListener(this);

        // 设置不可点击
        nextButton.setBackground(ContextCompat.getDrawable(this, DrawableIds.shape_buttom_unavailable));
        nextButton.setTextColor(ContextCompat.getColor(this, ColorIds.white_opacity_50));
        // Starts disabled until onActivityResult has both paths.
        nextButton.setEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // A cancelled or failed pick leaves the current paths and previews untouched.
            if (data == null) return;
            String imagePath = data.getStringExtra("image_Path");// 获取图片地址
            switch (requestCode) {
                case 1:{
                    frontImagePath = imagePath; // 获取选取
                    //加载图片
                    ImageLoader.load(this, frontImagePath, frontImageView);
                    frontModifyText.setVisibility(View.VISIBLE); // 显示重新上传
                    // Returns before enabling while the other side is still empty; for example,
                    // picking the front first waits, and picking the back afterwards enables the
                    // button.
                    if (TextUtils.isEmpty(backImagePath)) return;
                } break;
                case 2: {
                    backImagePath = imagePath; // 获取选取
                    //加载图片
                    ImageLoader.load(this, backImagePath, backImageView);

                    backModifyText.setVisibility(View.VISIBLE); // 显示重新上传
                    if (TextUtils.isEmpty(frontImagePath)) return;
                } break;
                default: return;
            }
            enableNextButton();
        }
    }
}
