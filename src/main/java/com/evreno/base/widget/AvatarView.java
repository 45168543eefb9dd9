/*
 * Shows a user's avatar in a full-size circular child image and paints a green online dot over it.
 * setAvatar loads the picture, stores the online flag and invalidates; dispatchDraw then draws the
 * children first and the dot on top.
 */
package com.evreno.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evreno.base.net.data.mine.relation.UserRelationResponse;

import app.image.ImageLoader;

/**
 * A user's round avatar with a green dot at the lower right while the user is online.
 */
public class AvatarView extends FrameLayout {

    private final CircleImageView imageView;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean online;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        imageView = new CircleImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dotPaint.setColor(0xFF2BD46A);
    }

    /**
     * Loads the user's avatar and shows the online dot when getOnline() is 1.
     */
    public void setAvatar(UserRelationResponse user) {
        ImageLoader.loadAvatar(getContext(), user.getAvatarSrc(), imageView);
        // Only an online value of exactly 1 shows the dot; invalidate makes the dot appear or
        // vanish at once.
        online = user.getOnline() == 1;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the dot lands on top of the avatar image.
        super.dispatchDraw(canvas);
        if (online) {
            // The radius is a tenth of the shorter side and the centre sits two radii in from the
            // right and bottom edges; a 100×80 view gives radius 8 centred at (84, 64).
            float radius = Math.min(getWidth(), getHeight()) / 10f;
            canvas.drawCircle(getWidth() - radius * 2, getHeight() - radius * 2, radius, dotPaint);
        }
    }
}
