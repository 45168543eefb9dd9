/*
 * Plays one video from an injected path with an optional cover image, using a player view plus
 * OrientationUtils for rotation and fullscreen. initData sets up the player and starts playback.
 * Back presses, pause, resume and destroy are forwarded to the player so it leaves fullscreen,
 * pauses, resumes or releases along with the activity.
 */
package com.evreno.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.mine.view.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import app.ui.BaseActivity;
import app.mine.LayoutIds;
import app.mine.ViewIds;
import video.player.VideoPlayerManager;

@Route(path = "/mine/VideoPreviewActivity")
public class VideoPreviewActivity extends BaseActivity {
    @Autowired
    public String videoPath;
    @Autowired
    public String cover;
    SampleCoverVideo videoPlayer;
    OrientationUtils orientationUtils;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_video_preview;
    }

    @Override
    public void initData() {
        setStatusBar(true);
        videoPlayer = findViewById(ViewIds.video_player);
        videoPlayer.setUp(videoPath, false, "");
        if (!TextUtils.isEmpty(cover)) {
            videoPlayer.loadCover(cover);
        }
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);

        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener((v) -> orientationUtils.resolveByClick());

        //是否可以滑动界面改变进度，声音等
        videoPlayer.setIsTouchWiget(true);

        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        videoPlayer.startPlayLogic();// 启动播放
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == 0) {
            // When getScreenType() is 0, the back press is consumed by clicking the fullscreen
            // button, whose listener calls resolveByClick, instead of closing the page.
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        //释放所有
        videoPlayer.setVideoAllCallBack(null);
        // Callbacks are cleared before finishing so the player stops reporting events to this
        // activity.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player through the shared manager; orientationUtils is null-checked in
        // case initData never assigned it.
        VideoPlayerManager.releaseAll();
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }
}
