/*
 * Plain stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): OrientationUtils turns
 * the player's screen between portrait and landscape on the full-screen button. It listens to no
 * orientation sensor, so releaseListener has nothing to release.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer videoPlayer) {
        this.activity = activity;
    }

    /** Portrait goes to landscape (full screen), landscape back to portrait. */
    public void resolveByClick() {
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (activity != null) {
            activity.setRequestedOrientation(screenType);
        }
    }

    /** The ActivityInfo orientation the player is in: SCREEN_ORIENTATION_LANDSCAPE (0) is full screen. */
    public int getScreenType() {
        return screenType;
    }

    public void releaseListener() {
    }
}
