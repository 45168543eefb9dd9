package com.evreno.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Plain stand-in for GSYVideoPlayer's sample SampleCoverVideo (the player is not served): the player
 * view with a cover picture, which is all it shows, since no video is played here. The cover fills
 * the player until a caller resizes it through its RelativeLayout params.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private final ImageView coverImage;

    public SampleCoverVideo(Context context) {
        this(context, null);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Index 0 puts the cover beneath the player's own children, so its controls are drawn over
        // it. MATCH_PARENT makes it fill the player.
        addView(coverImage, 0, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadCoverImage(String url) {
        // Glide ties this load to the view's context.
        Glide.with(getContext()).load(url).into(coverImage);
    }

    public void loadCover(String url) {
        // Has the same effect as loadCoverImage.
        loadCoverImage(url);
    }

    public ImageView getCoverImage() {
        return coverImage;
    }
}
