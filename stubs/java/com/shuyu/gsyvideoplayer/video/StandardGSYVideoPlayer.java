/*
 * Plain stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served; its ijk player is native):
 * StandardGSYVideoPlayer as a view with the title, back and full-screen controls that callers set
 * up. No video is decoded or played; the pause and resume calls have nothing to act on.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Builds only a back button, a title and a full-screen button on a black background; in this stub,
 * setUp only sets the title and returns true, startPlayLogic plays nothing, and pause, resume and
 * the callback setter are empty, unlike GSYVideoPlayer, which plays the video.
 */
public class StandardGSYVideoPlayer extends RelativeLayout {
    private final TextView backButton;
    private final TextView titleTextView;
    private final TextView fullscreenButton;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        backButton = control("返回", RelativeLayout.ALIGN_PARENT_START, RelativeLayout.ALIGN_PARENT_TOP);
        backButton.setVisibility(GONE);
        titleTextView = control("", RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_TOP);
        titleTextView.setVisibility(GONE);
        fullscreenButton = control("全屏", RelativeLayout.ALIGN_PARENT_END, RelativeLayout.ALIGN_PARENT_BOTTOM);
    }

    private TextView control(String text, int horizontalRule, int verticalRule) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(horizontalRule);
        params.addRule(verticalRule);
        addView(view, params);
        return view;
    }

    /** setUp(url, cacheWithPlay, title) */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        titleTextView.setText(title);
        return true;
    }

    public void startPlayLogic() {
    }

    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
    }

    public View getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }
}
