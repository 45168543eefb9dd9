/*
 * Lets the user compose a post whose kind is set by postNewsType: 0 for pictures, 1 for a voice
 * clip, 2 for one video, each with optional text and city. Picked media live in userPictures,
 * shown in a three-column grid and followed by an add tile of item type 1 while there is room.
 * Tapping the post button builds a fresh PostNewsRequest, reuses or fetches an StsToken, uploads
 * local files through OssUploader one after another while swapping each local path for the
 * returned URL, and then sends the request with postNews. A voice clip is uploaded as soon as
 * recording ends, and the post only reuses the stored URL.
 */
package com.evreno.square.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.f.e_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.mhbus.RxBus;
import com.evreno.base.mhbus.SquareEvent;
import com.evreno.base.net.data.base.UserPicture;
import com.evreno.base.net.data.square.PictureInfo;
import com.evreno.base.net.data.square.PostNewsRequest;
import com.evreno.base.net.data.system.StsToken;
import com.evreno.base.widget.audio.PlayAudioView;
import com.evreno.common.widget.ToastUtils;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.j;

import app.dialog.VoiceRecordDialog;
import app.resource.AppPrefs;
import app.adapter.UserPictureAdapter;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.MineRouter;
import app.ui.BaseActivity;
import app.ui.dialog.BaseDialogFragment;
import app.core.base.upload.ImageNameUtil;
import app.core.base.upload.OssUploader;
import app.context.AppContext;
import app.util.BitmapUtils;
import app.util.ScreenUtils;
import app.res.ids.IdResources;
import app.lib.square.LayoutIds;
import app.res.ids.StringIds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/square/PostNewsActivity")
public class PostNewsActivity extends BaseActivity implements com.chad.library.adapter.base.f.d_2 {

    /**
     * Requested once in initData; whichever of onPermissionGranted or onPermissionDenied runs
     * decides whether the location row is visible.
     */
    private String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"};
    private String[] audioPermissions = {"android.permission.RECORD_AUDIO"};
    private EditText contentEdit;
    private ImageView voiceButton;
    private PlayAudioView voicePlayView;
    private VoiceRecordDialog recordDialog;
    private LinearLayout locationLayout;
    private TextView locationText;
    /**
     * voicePath is the local recording and voiceUrl the address returned by its upload; onClick
     * reads voiceUrl for a voice post, and deleting the clip clears both to empty strings.
     */
    private String voicePath, voiceUrl;
    /**
     * Cursor into pictureList during the sequential picture upload; it is put back to 0 when the
     * chain finishes or an upload fails, so each tap starts at the first picture.
     */
    int pictureIndex = 0;
    private e_2 dragCallback;
    private UserPictureAdapter pictureAdapter;
    /**
     * Backing list of the grid adapter: picked items have item type 0 and the add tile has item
     * type 1; in picture mode compressPictures keeps it at nine entries or fewer.
     */
    private List<UserPicture> userPictures;
    private io.reactivex.disposables.CompositeDisposable compositeDisposable;
    /**
     * Length reported by the recording dialog; it is sent with the audio and shown on the play
     * view.
     */
    private int voiceDuration;
    /**
     * Filled from the intent extra of the same name by PostNewsActivity$$ARouter$$Autowired,
     * keeping 0 when the extra is missing; 0, 1 and 2 select pictures, voice and video.
     */
    @Autowired
    public int postNewsType;

    /**
     * Rebuilt on every tap of the post button; the upload steps attach media to it and postNews
     * sends it.
     */
    PostNewsRequest postNewsRequest;
    /**
     * Cached upload credential; uploadWithToken reuses it while its expiration is later than the
     * current time in milliseconds.
     */
    private StsToken stsToken;

    /**
     * Pictures queued for upload, built from the grid on each post tap; each src is replaced by
     * its uploaded URL before the list is set on the request.
     */
    private List<PostNewsRequest.Picture> pictureList;

    /**
     * 发布动态到服务器最后一步
     */
    private void postNews(PostNewsRequest postNewsRequest) {
        // Last step of every path: checks that the post has text or the media its type needs, then
        // sends it. Spaces are removed only for the emptiness check, so the request keeps its own
        // text, and a text of three spaces counts as empty.
        showLoadingDialog();
        String text = postNewsRequest.getText().replaceAll(" ", "");
        List<PostNewsRequest.Picture> picList = postNewsRequest.getPicList();
        // A post needs text or its own kind of media: a video for 2, an audio for 1, a non-empty
        // picture list for 0. Any other postNewsType skips the check.
        switch (postNewsType) {
            case 2:
                if (TextUtils.isEmpty(text) && postNewsRequest.getVideo() == null) {
                    dismissLoading();
                    ToastUtils.postShortToast(getString(StringIds.post_news_empty));
                    return;
                }
                break;
            case 1:
                if (TextUtils.isEmpty(text) && postNewsRequest.getAudio() == null) {
                    dismissLoading();
                    ToastUtils.postShortToast(getString(StringIds.post_news_empty));
                    return;
                }
                break;
            case 0:
                if (TextUtils.isEmpty(text) && (picList == null || picList.isEmpty())) {
                    dismissLoading();
                    ToastUtils.postShortToast(getString(StringIds.post_news_empty));
                    return;
                }
                break;
        }
        // The loading dialog shown above stays up until onFinished.
        ServiceLocator.getInstance().getNewsApi().postNews(postNewsRequest, new ErrorSubscriber<Object>() {
            @Override
            protected void onApiError(int code, String msg) {
                super.onApiError(code, msg);
                // Error code 201 closes the screen after the base handling; other codes leave it
                // open.
                switch (code) {
                    case 201:
                        finish();
                        break;
                }
            }

            @Override
            protected void onFinished() {
                super.onFinished();
                dismissLoading();
            }

            @Override
            protected void onSuccess(Object o) {
                ToastUtils.postShortToast(getString(StringIds.post_news_success));
                //发布动态成功事件
                RxBus.getInstance().post(new SquareEvent.PostNewsSuccessEvent());
                finish();
            }
        });
    }

    /**
     * Advances the sequential upload after one picture succeeded. With three pictures, indexes 0
     * and 1 each step pictureIndex up and upload again, and index 2 equals size - 1, so the
     * request is sent.
     */
    private void uploadNextPicture(int type, List<PostNewsRequest.Picture> pictureList) {
        // Reaching the last index ends the chain. A failed upload stops the chain before it gets
        // here.
        if (pictureIndex == pictureList.size() - 1) {
            //所有图片上传完毕，执行发布动态请求
            pictureIndex = 0;
            // By now every src in pictureList has been replaced by its uploaded URL.
            postNewsRequest.setPicList(pictureList);
            // postNews shows the loading dialog again right away.
            dismissLoading();
            postNews(postNewsRequest);
        } else {
            pictureIndex += 1;
            uploadPictures(stsToken, type, pictureList);
        }
    }


    /**
     * 按顺序上传多张图片
     */
    private void uploadPictures(StsToken stsToken, int type, List<PostNewsRequest.Picture> pictureList) {
        // Uploads only the picture at pictureIndex; the next one starts from uploadNextPicture
        // after this one succeeds, so uploads never overlap. pictureList must not be empty.
        PostNewsRequest.Picture picture = pictureList.get(pictureIndex);
        String src = picture.getSrc();
        // The extension is taken from the last dot, e.g. ".jpg" for "/dir/a.b.jpg"; a path without
        // a dot makes substring throw.
        String fileSuffix = src.substring(src.lastIndexOf('.'));
        // Object name is the prefix for the given type, the current time in milliseconds and that
        // extension.
        final String objectName = ImageNameUtil.getPrefix(type) + System.currentTimeMillis() + fileSuffix;
        OssUploader.getInstance().upload(stsToken, objectName, src, new OssUploader.UploadListener() {
            @Override
            public void onProgress(long current, long max) {
            }

            @Override
            public void onSuccess(String url) {
                // Index, list and dialog are changed only on the UI thread.
                runOnUiThread(() -> {
                    dismissLoading();
                    // Overwrites the local path in place, so the same list ends up holding URLs.
                    picture.setSrc(url);
                    uploadNextPicture(type, pictureList);
                });
            }

            @Override
            public void onFailure(String e) {
                runOnUiThread(() -> {
                    // Resetting the index lets the next tap start over; onClick rebuilds
                    // pictureList from the grid's local paths, so pictures already uploaded are
                    // sent again.
                    pictureIndex = 0;
                    dismissLoading();
                    ToastUtils.postShortToast(e);
                });
            }
        });
    }

    /**
     * With no video set the post goes out with its text alone; otherwise the file is uploaded
     * first and its src swapped for the URL before postNews.
     */
    private void uploadVideo(int type) {
        PostNewsRequest.Video video = postNewsRequest.getVideo();
        if (video == null) {
            postNews(postNewsRequest);
            return;
        }
        String src = video.getSrc();
        String fileSuffix = src.substring(src.lastIndexOf('.'));
        final String objectName = ImageNameUtil.getPrefix(type) + System.currentTimeMillis() + fileSuffix;
        OssUploader.getInstance().upload(stsToken, objectName, src, new OssUploader.UploadListener() {
            @Override
            public void onProgress(long current, long max) {

            }

            @Override
            public void onFailure(String e) {
                runOnUiThread(() -> {
                    dismissLoading();
                    ToastUtils.postShortToast(e);
                });
            }

            @Override
            public void onSuccess(String url) {
                runOnUiThread(() -> {
                    dismissLoading();
                    // The request holds this same Video object, so setting src here changes what
                    // postNews sends.
                    video.setSrc(url);
                    postNews(postNewsRequest);
                });
            }
        });
    }

    /**
     * 上传语音
     */
    private void uploadVoice(int type, String path) {
        // Uploads a finished recording straight away; the URL is kept in voiceUrl for the later
        // post instead of being sent now.
        String fileSuffix = path.substring(path.lastIndexOf('.'));
        final String objectName = ImageNameUtil.getPrefix(type) + System.currentTimeMillis() + fileSuffix;
        OssUploader.getInstance().upload(stsToken, objectName, path, new OssUploader.UploadListener() {
            @Override
            public void onProgress(long current, long max) {
            }

            @Override
            public void onSuccess(String url) {
                runOnUiThread(() -> {
                    dismissLoading();
                    // Closes the recording dialog only when it is still open.
                    if (recordDialog != null && recordDialog.isDialogShowing()) recordDialog.dismiss();
                    voiceUrl = url;
                    voicePlayView.setVoiceDuration(voiceDuration);
                    // The play view plays the local file, not the uploaded copy.
                    voicePlayView.setVoicePath(path);
                    voicePlayView.setVisibility(View.VISIBLE);
                    voicePlayView.refresh();
                    // Hiding the record button allows one clip at a time until the delete action
                    // set up in initData brings it back.
                    voiceButton.setVisibility(View.GONE);

                });
            }

            @Override
            public void onFailure(String e) {
                dismissLoading();
            }
        });
    }

    /**
     * 选择多图后先异步压缩图片，压缩完毕后加入图片列表
     */
    private void compressPictures(List<String> pictureList) {
        // Turns picked image paths into grid items in the background and adds them on the main
        // thread.
        compositeDisposable.add(io.reactivex.Flowable.
                just(pictureList)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(paths -> {
                    // The result of i() is a list of files; their paths, not the picked ones,
                    // become the grid items and are uploaded later.
                    f.a.a.g.a a1 = f.a.a.g.i(PostNewsActivity.this);
                    a1.n(getImageCacheDir());
                    a1.m(paths);
                    return a1.i();
                })
                .map(files -> {
                    List<UserPicture> pictures = new ArrayList<>();
                    for (int i = 0; i < files.size(); i++) {
                        File file = files.get(i);
                        // The size array is read as width at index 0 and height at index 1.
                        int[] imageSize = BitmapUtils.getImageSize(file.getPath());
                        UserPicture userPicture = new UserPicture();
                        userPicture.setSrc(file.getPath());
                        // Item type 0 marks a real picture, as opposed to the add tile of type 1.
                        userPicture.setItemType(0);
                        userPicture.setImageHeight(imageSize[1]);
                        userPicture.setImageWidth(imageSize[0]);
                        pictures.add(userPicture);
                    }
                    return pictures;
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(throwable -> Log.e(TAG, String.valueOf(throwable.getMessage())))
                .subscribe(pictures -> {
                    dismissLoading();
                    for (int i = 0; i < pictures.size(); i++) {
                        // index2 is the position of the current last entry, which is the add tile
                        // while the grid has room.
                        int index2 = userPictures.size() - 1;
                        UserPicture picture = pictures.get(i);
                        // At nine entries the tile is replaced instead of pushed back. From seven
                        // pictures plus the tile (size 8), a first new picture is inserted at 7,
                        // giving size 9, and a second replaces the tile at 8, leaving nine
                        // pictures and no tile.
                        if (userPictures.size() == 9) {
                            userPictures.set(index2, picture);
                        } else {
                            userPictures.add(index2, picture);
                        }
                    }
                    pictureAdapter.notifyDataSetChanged();
                }, throwable -> dismissLoading()));
    }

    /**
     * Picks the upload by postNewsType; type only feeds the object-name prefix, and the callers
     * pass 6 for video, 7 for pictures and 8 for voice.
     */
    private void uploadMedia(int type) {
        switch (postNewsType) {
            case 0:
                uploadPictures(stsToken, type, pictureList);
                break;
            case 1:
                uploadVoice(type, voicePath);
                break;
            case 2:
                uploadVideo(type);
                break;
        }
    }

    /**
     * 上传凭证有效时直接上传，否则先获取凭证
     */
    private void uploadWithToken(int type) {
        StsToken stsToken = this.stsToken;
        // The cached token is used only if it has not expired; an expiration one second in the
        // past forces a new fetch.
        if (stsToken != null && stsToken.getExpiration() > System.currentTimeMillis()) {
            uploadMedia(type);
            return;
        }
        // Fetches a new token, caches it for later uploads and continues with the same type; only
        // onSuccess starts the upload.
        ServiceLocator.getInstance()
                .getSystemApi()
                .getStsToken(new ErrorSubscriber<StsToken>() {
                    @Override
                    protected void onSuccess(StsToken stsno) {
                        PostNewsActivity.this.stsToken = stsno;
                        uploadMedia(type);
                    }
                });
    }

    /**
     * Uses the app's external "image" directory, falling back to internal files storage when the
     * external one is null.
     */
    private String getImageCacheDir() {
        File externalFilesDir = AppContext.context.getExternalFilesDir("image");
        if (externalFilesDir == null) externalFilesDir = AppContext.context.getFilesDir();
        return externalFilesDir.getPath();
    }

    /**
     * Reads the video's size on the io scheduler, attaches a Video to postNewsRequest and then
     * starts the upload with type 6.
     */
    private void prepareVideo(String path) {
        compositeDisposable.add(io.reactivex.Flowable.just(path)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(videoPath -> {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(path);
                    // If the duration is missing, parseLong throws, which sends the flow to the
                    // error branch, where the video is attached without its size.
                    Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    // Width and height as stored in the file, before rotation is applied.
                    int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    retriever.release();
                    // A 90 or 270 degree rotation swaps them: a 1920x1080 file tagged 90 is sent
                    // as width 1080, height 1920.
                    if ("90".equals(rotation) || "270".equals(rotation)) {
                        int tempWidth = width;
                        width = height;
                        height = tempWidth;
                    }
                    PostNewsRequest.Video video = new PostNewsRequest.Video();
                    video.setSrc(path);
                    video.setHeight(height);
                    video.setWidth(width);
                    // Sets the video on the field, which uploadVideo later reads.
                    postNewsRequest.setVideo(video);
                    return postNewsRequest;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(postNewsRequest -> uploadWithToken(6), throwable -> {
                    PostNewsRequest.Video video = new PostNewsRequest.Video();
                    video.setSrc(path);
                    postNewsRequest.setVideo(video);
                    uploadWithToken(6);
                }));
    }

    /**
     * 拖拽条目时渐变背景色
     */
    private void initDragCallback() {
        // a fades an item's background from light grey to white over 300 ms and c fades it from
        // white to light grey; b does nothing. Both fades run only on API 21 and up, where
        // ValueAnimator.ofArgb exists.
        dragCallback = new e_2() {
            @Override
            public void a(RecyclerView.ViewHolder viewHolder, int pos) {
                int EEEEEE = Color.rgb(245, 245, 245);
                int DeepWhite = Color.WHITE;
                if (Build.VERSION.SDK_INT >= 21) {
                    //开启动画
                    ValueAnimator animator = ValueAnimator.ofArgb(EEEEEE, DeepWhite);
                    animator.addUpdateListener(animation -> {
                        int animatedValue = (int) animation.getAnimatedValue();
                        viewHolder.itemView.setBackgroundColor(animatedValue);
                    });
                    animator.setDuration(300);
                    animator.start();
                }
            }

            @Override
            public void b(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void c(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                int EEEEEE = Color.rgb(245, 245, 245);
                int DeepWhite = Color.WHITE;
                if (Build.VERSION.SDK_INT >= 21) {
                    //开启动画
                    ValueAnimator animator = ValueAnimator.ofArgb(DeepWhite, EEEEEE);
                    animator.addUpdateListener(animation -> {
                        int animatedValue = (int) animation.getAnimatedValue();
                        holder.itemView.setBackgroundColor(animatedValue);
                    });
                    animator.setDuration(300);
                    animator.start();
                }
            }
        };
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_post_picture_news;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Builds every view once; postNewsType, already injected, decides which of the grid and
        // voice areas is shown.
        setStatusBar(true);
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        userPictures = new ArrayList<>();
        findViewById(IdResources.iv_back).setOnClickListener(v -> finish());
        findViewById(IdResources.tv_post_news).setOnClickListener(this);
        contentEdit = findViewById(IdResources.et_content);
        TextView wordCount = findViewById(IdResources.tv_word_count);
        String content1 = this.contentEdit.getText().toString();
        int length = content1.length();
        // The counter shows current length over 160, e.g. "42/160", set once here and again after
        // each edit.
        String word = length + "/160";
        wordCount.setText(word);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int length1 = s.toString().length();
                String word = String.format("%s/160", String.valueOf(length1));
                wordCount.setText(word);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });

        //地址
        locationLayout = findViewById(IdResources.ll_location);
        locationText = findViewById(IdResources.tv_location);
        ImageView deleteLocation = findViewById(IdResources.iv_delete_location);
        // Deleting restores the placeholder text, which onClick treats as no city.
        deleteLocation.setOnClickListener(v -> {
            deleteLocation.setVisibility(View.GONE);
            locationText.setText(getString(StringIds.where_are_you));
        });
        // Fills in the city saved in AppPrefs; with none saved the tap does nothing.
        locationLayout.setOnClickListener(v -> {
            String city = AppPrefs.getCity();
            if (TextUtils.isEmpty(city)) return;
            locationText.setText(city);
            deleteLocation.setVisibility(View.VISIBLE);
        });
        requestPermissions(locationPermissions);

        //发图片
        RecyclerView gridRecyclerView = findViewById(IdResources.rv_post_news_picture);
        // Hidden by default and shown only for pictures (0) and video (2) below.
        gridRecyclerView.setVisibility(View.GONE);

        //语音
        FrameLayout voiceLayout = findViewById(IdResources.fl_voice_layout);
        // Shown only for voice posts (1).
        voiceLayout.setVisibility(View.GONE);
        voiceButton = findViewById(IdResources.iv_post_voice);
        voiceButton.setOnClickListener(this);
        voicePlayView = findViewById(IdResources.PlayAudioView);
        // Clearing duration, URL and path and showing the record button again means the next post
        // carries no audio, since onClick adds audio only while the play view is shown.
        voicePlayView.setOnClickDeleteVoiceListener(() -> {
            voicePlayView.setVisibility(View.GONE);
            voiceDuration = 0;
            voiceUrl = "";
            voicePath = "";
            voiceButton.setVisibility(View.VISIBLE);
        });
        voicePlayView.showDeleteButton();

        // Picture and video modes build the same grid; they differ in what removing an item does.
        switch (postNewsType) {
            case 2:
                gridRecyclerView.setVisibility(View.VISIBLE);
                gridRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                int screenWidth = ScreenUtils.getScreenWidth();
                int padding = ScreenUtils.dp2pxRounded(32.0F);
                int space = ScreenUtils.dp2pxRounded(15.0F);
                // Item width is the screen width minus 32 dp and 15 dp, split in three; on a 1080
                // px screen at 3x density that is (1080 - 96 - 45) / 3 = 313 px.
                int rvWidth = screenWidth - padding - space;
                int itemWidth = rvWidth / 3;
                // The grid starts with only the add tile.
                userPictures.add(new UserPicture(1));
                pictureAdapter = new UserPictureAdapter(userPictures, itemWidth, false);
                pictureAdapter.g0().q(true);
                initDragCallback();
                pictureAdapter.g0().r(dragCallback);
                pictureAdapter.X0(true);
                pictureAdapter.P0(this);
                gridRecyclerView.setAdapter(pictureAdapter);
                pictureAdapter.M0((adapter, view, position) -> {
                    switch (postNewsType) {
                        case 2:
                            // In video mode removing an item turns that slot back into an add tile
                            // instead of shrinking the list.
                            userPictures.set(position, new UserPicture(1));
                            pictureAdapter.notifyItemChanged(position);
                            break;
                        case 0:
                            userPictures.remove(position);
                            if (userPictures.size() < 9) {
                                int lastItemType = this.userPictures.get(userPictures.size() - 1).getItemType();
                                if (lastItemType != 1)
                                    userPictures.add(new UserPicture(1));
                            }
                            pictureAdapter.notifyItemRemoved(position);
                            break;
                    }
                });
                break;
            case 0:
                gridRecyclerView.setVisibility(View.VISIBLE);
                gridRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                int width = ScreenUtils.getScreenWidth();
                int p = ScreenUtils.dp2pxRounded(32.0F);
                int s = ScreenUtils.dp2pxRounded(15.0F);
                int w = width - p - s;
                int i = w / 3;
                userPictures.add(new UserPicture(1));
                pictureAdapter = new UserPictureAdapter(userPictures, i, false);
                pictureAdapter.g0().q(true);
                initDragCallback();
                pictureAdapter.g0().r(dragCallback);
                pictureAdapter.X0(true);
                pictureAdapter.P0(this);
                gridRecyclerView.setAdapter(pictureAdapter);
                pictureAdapter.M0((adapter, view, position) -> {
                    switch (postNewsType) {
                        case 2:
                            userPictures.set(position, new UserPicture(1));
                            pictureAdapter.notifyItemChanged(position);
                            break;
                        case 0:
                            // Removing a picture from a full grid brings the add tile back: nine
                            // pictures drop to eight, the last entry is not type 1, so a tile is
                            // appended and the size returns to nine.
                            userPictures.remove(position);
                            if (userPictures.size() < 9) {
                                int index = this.userPictures.get(userPictures.size() - 1).getItemType();
                                if (index != 1)
                                    userPictures.add(new UserPicture(1));
                            }
                            pictureAdapter.notifyItemRemoved(position);
                            // In that case position 8 now holds a new tile, so the adapter is told
                            // of the insertion as well as the removal.
                            if (userPictures.size() == 9 && userPictures.get(8).getItemType() == 1)
                                pictureAdapter.notifyItemInserted(8);
                            break;
                    }
                });
                break;
            case 1:
                voiceLayout.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
        locationLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();
        locationLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null) return;
        switch (requestCode) {
            case 1:
                // The dialog stays until compressPictures finishes or fails.
                showLoadingDialog();
                compressPictures(com.zhihu.matisse.a.f(data));
                break;
            case 3:
                // Only the first returned path is used.
                String videoPath = com.zhihu.matisse.a.f(data).get(0);
                int index = userPictures.size() - 1;
                UserPicture video = new UserPicture(0);
                video.setVideo(true);
                video.setSrc(videoPath);
                // A grid holding only the add tile gets that tile replaced by the video; otherwise
                // the video goes before the last entry.
                if (userPictures.size() == 1) {
                    userPictures.set(index, video);
                } else {
                    userPictures.add(index, video);
                }
                pictureAdapter.notifyItemChanged(index);
                break;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (com.maning.imagebrowserlibrary.j.a.a()) return;
        int id = v.getId();
        if (id == IdResources.tv_post_news) {
            // A new request each tap; what it carries depends on postNewsType below.
            postNewsRequest = new PostNewsRequest();
            String contentText = contentEdit.getText().toString();
            // Removes blank or whitespace-only lines with their line breaks, e.g. "a\n\n\nb"
            // becomes "a\nb".
            if (!TextUtils.isEmpty(contentText)) contentText = contentText.replaceAll("(?m)^\\s*$(\\n|\\r\\n)", "");
            postNewsRequest.setText(contentText);
            String city = locationText.getText().toString();
            // The placeholder text is not sent as a city.
            if (!TextUtils.isEmpty(city) && !city.equals(getString(StringIds.where_are_you)))
                postNewsRequest.setCity(city);
            switch (postNewsType) {
                case 2:
                    // The first grid entry is either the picked video or the add tile; only a
                    // picked video with a path goes through prepareVideo, which continues the
                    // chain on its own.
                    UserPicture userPicture = (UserPicture) pictureAdapter.d0().get(0);
                    String src = userPicture.getSrc();
                    if (userPicture.getItemType() == 0 && !TextUtils.isEmpty(src)) {
                        showLoadingDialog();
                        prepareVideo(src);
                        return;
                    }
                    break;
                case 1:
                    // Audio is attached only while the play view is shown; uploadVoice shows it
                    // after storing voiceUrl, and the delete action hides it.
                    if (voicePlayView.isShown()) {
                        PostNewsRequest.Audio audio = new PostNewsRequest.Audio();
                        audio.setDuration(voiceDuration);
                        audio.setSrc(voiceUrl);
                        postNewsRequest.setAudio(audio);
                    }
                    break;
                case 0:
                    // Only real pictures (type 0) are collected, skipping the add tile; each is
                    // copied into a new Picture, so the grid items keep their local paths.
                    List<UserPicture> userPictures = pictureAdapter.d0();
                    List<PostNewsRequest.Picture> picList = new ArrayList<>();
                    for (UserPicture item : userPictures) {
                        int imageType = item.getItemType();
                        if (imageType == 0) {
                            PostNewsRequest.Picture picture = new PostNewsRequest.Picture();
                            picture.setSrc(item.getSrc());
                            picture.setHeight(item.getImageHeight());
                            picture.setWidth(item.getImageWidth());
                            picList.add(picture);
                        }
                    }
                    // With pictures the request is sent after the upload chain; with none it goes
                    // out now with text only.
                    if (!picList.isEmpty()) {
                        showLoadingDialog();
                        pictureList = picList;
                        uploadWithToken(7);
                        return;
                    }
                    break;
            }
            postNews(postNewsRequest);
        } else if (id == IdResources.iv_post_voice) {
            // Recording needs the audio permission; without it only a toast is shown.
            new d.s.a.b(activity)
                    .j(audioPermissions)
                    .subscribe(granted -> {
                        if (granted) {
                            recordDialog = (VoiceRecordDialog) BaseDialogFragment.show(PostNewsActivity.this, VoiceRecordDialog.class);
                            // When recording completes, the clip is uploaded at once with type 8
                            // through uploadWithToken.
                            recordDialog.setRecordCompleteListener((voicePath, voiceTime) -> runOnUiThread(() -> {
                                PostNewsActivity.this.voiceDuration = voiceTime;
                                PostNewsActivity.this.voicePath = voicePath;
                                showLoadingMessage(getString(StringIds.uploading));
                                uploadWithToken(8);
                            }));
                        } else {
                            ToastUtils.postShortToast(getString(StringIds.miss_permissions));
                        }
                    });
        }
    }

    /**
     * Handles taps on grid items: the add tile opens a picker for the current mode, and any other
     * item opens a preview.
     */
    @Override
    public void s(BaseQuickAdapter adapter, View view, int position) {
        UserPicture userPicture = (UserPicture) adapter.d0().get(position);
        int itemType = userPicture.getItemType();
        if (itemType == 1) {
            switch (postNewsType) {
                case 2:
                    // Video mode asks for storage read permission before the video picker; picture
                    // mode opens its picker without asking.
                    new d.s.a.b(activity)
                            .j("android.permission.READ_EXTERNAL_STORAGE")
                            .subscribe(granted -> {
                                if (granted) {
                                    j selectionSpecBuilder = com.zhihu.matisse.a.c(PostNewsActivity.this)
                                            .b(MimeType.ofVideo(), false);
                                    selectionSpecBuilder.b(false);
                                    selectionSpecBuilder.h(true);
                                    selectionSpecBuilder.f(1);
                                    selectionSpecBuilder.d(new com.zhihu.matisse.k.b.a());
                                    selectionSpecBuilder.c(3);
                                } else {
                                    ToastUtils.postShortToast(getString(StringIds.miss_permissions));
                                }
                            });
                    break;
                case 0:
                    j selectionBuilder = com.zhihu.matisse.a.c(this)
                            .a(MimeType.ofImage());
                    selectionBuilder.b(false);
                    selectionBuilder.a(new com.zhihu.matisse.l.b(320, 320, 5242880));
                    // 9 - size + 1 counts the free slots, since the list holds the add tile: three
                    // pictures plus the tile give 9 - 4 + 1 = 6.
                    selectionBuilder.f(9 - userPictures.size() + 1);
                    selectionBuilder.g(false);
                    selectionBuilder.e(10);
                    selectionBuilder.d(new com.zhihu.matisse.k.b.a());
                    selectionBuilder.c(1);
                    break;
            }
        } else {
            switch (postNewsType) {
                case 2:
                    MineRouter.openVideoPreview("file://" + userPicture.getSrc(), "");
                    break;
                case 0:
                    List<UserPicture> userPictures = pictureAdapter.d0();
                    ArrayList<PictureInfo> picList = new ArrayList<>();
                    for (int i = 0; i < userPictures.size(); i++) {
                        UserPicture picture = userPictures.get(i);
                        // The add tile is left out, so picList holds only pictures.
                        if (picture.getItemType() != 1) {
                            PictureInfo pictureInfo = new PictureInfo();
                            pictureInfo.setSrc(picture.getSrc());
                            pictureInfo.setHeight(picture.getImageHeight());
                            pictureInfo.setWidth(picture.getImageWidth());
                            picList.add(pictureInfo);
                        }
                    }
                    // position counts grid entries; while the add tile is last it matches the
                    // tapped picture's index in picList.
                    MineRouter.openPicturePreview(picList, position);
                    break;
            }
        }
    }
}
