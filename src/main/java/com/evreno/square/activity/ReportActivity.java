/*
 * Lets the user report the target held in reportInfo: choose one reason from a three-column grid,
 * optionally add up to four pictures and some text, then submit. On submit, the picked paths pass
 * through the g.a engine off the main thread. The resulting files are uploaded one by one with a
 * cached or newly fetched STS token, and then a single ReportRequest is sent. uploadIndex and
 * uploadedPicUrls carry the upload sequence between callbacks. The submit button stays disabled
 * until a reason is chosen, which keeps selectedReasonPosition valid for submitReport.
 */
package com.evreno.square.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.base.UserPicture;
import com.evreno.base.net.data.square.ReportInfo;
import com.evreno.base.net.data.square.ReportRequest;
import com.evreno.base.net.data.system.StsToken;
import com.evreno.base.widget.recycler.GridSpacingDecoration;
import com.evreno.common.widget.ToastUtils;
import com.wildma.pictureselector.PictureSelectActivity;

import app.adapter.UserPictureAdapter;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.core.base.upload.ImageNameUtil;
import com.app.base.util.KeyboardUtils;
import app.core.base.upload.OssUploader;
import app.core.base.util.ShapeUtils;
import app.ui.BaseActivity;
import app.context.AppContext;
import app.util.ScreenUtils;
import app.res.ids.ColorIds;
import app.core.square.DrawableIds;
import app.res.ids.IdResources;
import app.core.square.LayoutIds;
import app.res.ids.StringIds;
import app.square.adapter.report.ReportReasonAdapter;

import f.a.a.g;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/square/ReportActivity")
public class ReportActivity extends BaseActivity {
    private NestedScrollView scrollView;
    private ReportReasonAdapter reasonAdapter;
    private UserPictureAdapter pictureAdapter;
    private EditText contentEditText;
    private TextView submitButton;
    /**
     * Backing list of the picture grid, shared with pictureAdapter. Below four pictures its last
     * entry is the type-1 add placeholder; at four pictures there is none.
     */
    private List<UserPicture> pictures;
    /**
     * Adapter position of the chosen reason; -1 means none has been chosen yet.
     */
    private int selectedReasonPosition = -1;

    @Autowired
    public ReportInfo reportInfo;

    private io.reactivex.disposables.CompositeDisposable compositeDisposable;
    private StsToken stsToken;
    /**
     * Position in the current file list of the file being uploaded; reset to 0 after the last
     * file.
     */
    int uploadIndex = 0;
    /**
     * Object names of the uploaded pictures, cleared at each submit that has pictures.
     */
    private List<String> uploadedPicUrls = new ArrayList<>();

    /**
     * Flowable.just emits the whole path list once, so the lambda's path is the full list and
     * engine.i() yields the List<File> for uploadFiles. The first observeOn runs that work on an
     * io thread, and the second brings the result back to the main thread, where the upload state
     * lives. An error is logged and dismisses the loading dialog.
     */
    private void uploadImages(List<String> imagePaths) {
        compositeDisposable.add(io.reactivex.Flowable.just(imagePaths).observeOn(io.reactivex.schedulers.Schedulers.io()).map(path -> {
            g.a engine = g.i(this);
            engine.n(getImageCacheDir());
            engine.m(path);
            return engine.i();
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnError(e -> Log.e(className, Objects.requireNonNull(e.getMessage()))).subscribe(file -> uploadFiles(file), e -> dismissLoading()));
    }

    /**
     * The topic is the chosen reason's title, and newsId, newsCommentId, pics and content are each
     * set only when non-empty. o0 is read at selectedReasonPosition, which is not -1 here because
     * the submit button is enabled only after a reason is chosen.
     */
    private void submitReport() {
        ReportRequest request = new ReportRequest();
        request.setTopic(reasonAdapter.o0(selectedReasonPosition).getTitle());
        request.setTargetUid(reportInfo.getTargetUid());

        String newsId = reportInfo.getNewsId();
        if (!TextUtils.isEmpty(newsId)) {
            request.setNewsId(newsId);
        }

        String newsCommentId = reportInfo.getNewsCommentId();
        if (!TextUtils.isEmpty(newsCommentId)) {
            request.setNewsCommentId(newsCommentId);
        }

        if (!uploadedPicUrls.isEmpty()) {
            request.setPics(uploadedPicUrls);
        }

        String content = contentEditText.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            request.setContent(content);
        }

        ServiceLocator.getInstance().getNewsApi().reportRelation(request, new ErrorSubscriber<Object>() {
            @Override
            protected void onFinished() {
                super.onFinished();
                ReportActivity.this.dismissLoading();
            }

            @Override
            protected void onSuccess(Object result) {
                ToastUtils.postShortToast(ReportActivity.this.getString(StringIds.report_success));
                ReportActivity.this.finish();
            }
        });
    }

    /**
     * Puts the picked file where the placeholder sits. [placeholder] becomes [pic, placeholder].
     * [a, b, c, placeholder] has size 4, so the placeholder slot becomes the fourth picture and
     * the add tile is gone.
     */
    private void handlePickedImage(Intent data) {
        String filePath = data.getStringExtra("image_Path");
        int addIndex = pictures.size() - 1;
        // Item type 0 is a picked picture, 1 the add-picture placeholder
        UserPicture info = new UserPicture(0);
        info.setSrc(filePath);
        if (pictures.size() == 4) {
            pictures.set(addIndex, info);
            pictureAdapter.notifyItemChanged(addIndex);
        } else {
            pictures.add(addIndex, info);
            pictureAdapter.notifyItemInserted(addIndex);
        }
        // A replaced slot is refreshed; in the insert case the placeholder moves down one slot as
        // well.
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_report;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringIds.report));
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        scrollView = findViewById(IdResources.NestedScrollView);

        RecyclerView reasonRecyclerView = findViewById(IdResources.rv_report_reason);
        GridLayoutManager reasonLayoutManager = new GridLayoutManager(this, 3);
        reasonRecyclerView.addItemDecoration(new GridSpacingDecoration(3, ScreenUtils.dp2pxRounded(35), false));
        reasonRecyclerView.setLayoutManager(reasonLayoutManager);
        reasonAdapter = new ReportReasonAdapter();
        reasonRecyclerView.setAdapter(reasonAdapter);
        reasonAdapter.J0(buildReportReasons());

        RecyclerView pictureRecyclerView = findViewById(IdResources.rv_report_picture);
        GridLayoutManager pictureLayoutManager = new GridLayoutManager(this, 4);
        pictureRecyclerView.addItemDecoration(new GridSpacingDecoration(4, ScreenUtils.dp2pxRounded(5), false));
        pictureRecyclerView.setLayoutManager(pictureLayoutManager);

        // Cell width is the screen width less 32dp and 20dp, divided by 4; for example, 1080px at
        // density 3 gives (1080 - 96 - 60) / 4 = 231px.
        int pictureWidth = (((ScreenUtils.getScreenWidth() - ScreenUtils.dp2pxRounded(32))) - ScreenUtils.dp2pxRounded(20)) / 4;

        pictures = new ArrayList<>();
        pictures.add(new UserPicture(1));
        pictureAdapter = new UserPictureAdapter(pictures, pictureWidth, false);
        pictureAdapter.setShowDelete(true);
        pictureRecyclerView.setAdapter(pictureAdapter);

        contentEditText = findViewById(IdResources.et_report_content);
        submitButton = findViewById(IdResources.tv_confirm_submit);
        submitButton.setBackground(ShapeUtils.createRoundBackground(ColorIds.color_f5f5f5, 22));
        submitButton.setTextColor(ContextCompat.getColor(this, ColorIds.font_color_level_3));
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(v -> {
            // Collects the paths of real pictures only, skipping the type-1 placeholder. With
            // pictures, submitReport runs later from onUploadDone; with none, it runs at once.
            List<UserPicture> userPictures = pictureAdapter.d0();
            List<String> imagePaths = new ArrayList<>();
            for (UserPicture info : userPictures) {
                if (info.getItemType() != 1) {
                    imagePaths.add(info.getSrc());
                }
            }

            showLoadingDialog();
            if (!imagePaths.isEmpty()) {
                uploadedPicUrls.clear();
                uploadImages(imagePaths);
            } else {
                submitReport();
            }
        });

        View bottomPlaceholder = findViewById(IdResources.bottom_view);
        // When a keyboard height is reported, the bottom spacer grows to that height so the
        // content can scroll above it. After 200ms, which gives the new height time to be laid
        // out, the view scrolls to the spacer's bottom.
        KeyboardUtils.setKeyboardListener(activity.getWindow().getDecorView(), height -> {
            contentEditText.setCursorVisible(true);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bottomPlaceholder.getLayoutParams();
            params.height = height;
            bottomPlaceholder.setLayoutParams(params);
            bottomPlaceholder.postDelayed(() -> scrollView.scrollTo(0, bottomPlaceholder.getBottom()), 200);
        });

        initListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 1:
                handlePickedImage(data);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.removeKeyboardListener(this);
        compositeDisposable.clear();
        compositeDisposable.dispose();
    }

    /**
     * One reason tile: the title becomes the request topic, and selected is flipped by the reason
     * click handler. As a non-static inner class, each instance holds a reference to the activity.
     */
    public class ReportReason extends BaseBean {
        private String title;
        private boolean selected;

        public ReportReason(String title, boolean selected) {
            this.title = title;
            this.selected = selected;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    private List<ReportReason> buildReportReasons() {
        List<ReportReason> reportReasons = new ArrayList<>();
        reportReasons.add(new ReportReason("政治敏感", false));
        reportReasons.add(new ReportReason("低俗色情", false));
        reportReasons.add(new ReportReason("攻击辱骂", false));
        reportReasons.add(new ReportReason("血腥暴力", false));
        reportReasons.add(new ReportReason("广告引流", false));
        reportReasons.add(new ReportReason("涉嫌诈骗", false));
        reportReasons.add(new ReportReason("违法信息", false));
        return reportReasons;
    }

    private void initListeners() {
        // Single choice: clicks are dropped while com.maning.imagebrowserlibrary.j.a.a() returns
        // true, and re-clicking the current reason does nothing, so a choice can change but cannot
        // be cleared. The old tile is deselected before the new one is toggled on, and then the
        // submit button is enabled.
        reasonAdapter.P0((adapter, view, position) -> {
            if (com.maning.imagebrowserlibrary.j.a.a()) {
                return;
            }

            if (selectedReasonPosition == position) {
                return;
            }

            if (selectedReasonPosition != -1) {
                ReportReason reason = (ReportReason) adapter.o0(selectedReasonPosition);
                reason.setSelected(false);
                reasonAdapter.notifyItemChanged(selectedReasonPosition);
            }

            ReportReason reason = (ReportReason) adapter.o0(position);
            reason.setSelected(!reason.isSelected());
            reasonAdapter.notifyItemChanged(position);
            selectedReasonPosition = position;

            submitButton.setEnabled(true);
            submitButton.setBackground(ContextCompat.getDrawable(this, DrawableIds.default_btn_bg));
            submitButton.setTextColor(ContextCompat.getColor(this, ColorIds.white));
        });

        // Only the type-1 placeholder opens the picker; taps on pictures are ignored here.
        pictureAdapter.P0((adapter, view, position) -> {
            if (com.maning.imagebrowserlibrary.j.a.a()) {
                return;
            }

            UserPicture info = (UserPicture) adapter.d0().get(position);
            if (info.getItemType() == 1) {
                openPictureSelector(1, false);
            }
        });

        // Example: deleting b from [a, b, c, d] leaves [a, c, d]; its last item is a picture, so a
        // placeholder is appended. If the last item is already the placeholder, nothing is added.
        pictureAdapter.M0((adapter, view, position) -> {
            if (com.maning.imagebrowserlibrary.j.a.a()) {
                return;
            }

            pictures.remove(position);
            pictureAdapter.notifyItemRemoved(position);
            if (pictures.size() < 4) {
                if (pictures.get(pictures.size() - 1).getItemType() != 1) {
                    pictures.add(new UserPicture(1));
                    pictureAdapter.notifyItemInserted(pictures.size() - 1);
                }
            }
            // The removal is notified, and a re-added placeholder is notified as an insertion.
        });
    }

    /**
     * Reuses stsToken until its expiration time in milliseconds has passed; otherwise it fetches
     * and caches a new token first.
     */
    private void uploadFiles(List<File> file) {
        if (stsToken != null && stsToken.getExpiration() > System.currentTimeMillis()) {
            uploadFile(stsToken, file);
        } else {
            ServiceLocator.getInstance().getSystemApi().getStsToken(new ErrorSubscriber<StsToken>() {
                @Override
                protected void onSuccess(StsToken result) {
                    stsToken = result;
                    uploadFile(stsToken, file);
                }
            });
        }
    }

    /**
     * Falls back to the internal files directory when getExternalFilesDir returns null because
     * shared storage is unavailable.
     */
    private String getImageCacheDir() {
        File externalCacheDir = AppContext.context.getExternalFilesDir("image");
        if (externalCacheDir == null) {
            externalCacheDir = AppContext.context.getFilesDir();
        }
        return externalCacheDir.getPath();
    }

    /**
     * Uploads the file at uploadIndex under the name ImageNameUtil.getPrefix(2) + current millis +
     * extension; for /x/abc.jpg the suffix is ".jpg". The path is expected to contain a dot.
     */
    private void uploadFile(StsToken stsToken, List<File> file) {
        File imageFile = file.get(uploadIndex);
        String picPath = imageFile.getPath();
        String fileSuffix = picPath.substring(picPath.lastIndexOf('.'));
        String objectName = ImageNameUtil.getPrefix(2) + System.currentTimeMillis() + fileSuffix;
        OssUploader.getInstance().upload(stsToken, objectName, picPath, new OssUploader.UploadListener() {
            @Override
            public void onProgress(long progress, long total) {
            }

            @Override
            public void onSuccess(String url) {
                // Both callbacks switch to the main thread, where uploadIndex and uploadedPicUrls
                // are also used. The object name, not the url, is what gets recorded.
                runOnUiThread(() -> {
                    dismissLoading();
                    uploadedPicUrls.add(objectName);
                    onUploadDone(file);
                });
            }

            @Override
            public void onFailure(String error) {
                // A failed picture is skipped and the sequence still advances, so the report goes
                // out without it.
                runOnUiThread(() -> {
                    dismissLoading();
                    onUploadDone(file);
                });
            }
        });
    }

    /**
     * With three files, uploads run at indices 0, 1 and 2. At index 2 (size - 1) the index resets
     * for any later submit and the report is sent.
     */
    private void onUploadDone(List<File> imageFile) {
        if (uploadIndex == imageFile.size() - 1) {
            uploadIndex = 0;
            dismissLoading();
            submitReport();
        } else {
            uploadIndex++;
            uploadFile(stsToken, imageFile);
        }
    }

    /**
     * The result returns to onActivityResult under requestCode and carries the path in the
     * "image_Path" extra.
     */
    private void openPictureSelector(int requestCode, boolean enableCrop) {
        Intent intent = new Intent(this, PictureSelectActivity.class);
        intent.putExtra("enable_crop", enableCrop);
        startActivityForResult(intent, requestCode);
    }
}
