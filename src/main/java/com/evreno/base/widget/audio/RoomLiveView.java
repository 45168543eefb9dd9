/*
 * Shows a live-room frame animation whose drawable is loaded into the image view once at
 * construction, leaving callers to start and stop it through the two public methods.
 */
package com.evreno.base.widget.audio;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.resource.BackgroundIds;
import app.resource.LayoutIds;
import app.resource.ViewIds;

public class RoomLiveView extends LinearLayout {
    private AnimationDrawable liveAnimation;
    private ImageView liveImageView;

    public RoomLiveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomLiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(LayoutIds.layout_room_live, this, true);
        liveImageView = rootView.findViewById(ViewIds.iv_live_room_animation);
        liveImageView.setImageResource(BackgroundIds.animation_room_live);
        // The image resource must be an AnimationDrawable or this cast throws; the kept reference
        // is what both methods control.
        liveAnimation = (AnimationDrawable) liveImageView.getDrawable();
    }

    /**
     * start live room frame animation
     */
    public void startAnimation() {
        // The null check skips the call when the image view returned no drawable.
        if (liveAnimation != null) {
            liveAnimation.start();
        }
    }

    /**
     * stop live room frame animation
     */
    public void stopAnimation() {
        if (liveAnimation != null) {
            liveAnimation.stop();
        }
    }
}
