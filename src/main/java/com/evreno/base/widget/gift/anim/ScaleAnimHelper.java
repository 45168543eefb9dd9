/*
 * Plays a pop effect on a view. The view scales from 1.6 times its size down to normal over 400
 * ms, and the overshoot makes it dip a little below normal before settling. One helper tracks only
 * its latest animation and stops it before starting the next.
 */
package com.evreno.base.widget.gift.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class ScaleAnimHelper {

    private Animator animator = null;

    /**
     * 原地弹跳
     */
    public void playBounce(View view){
        // Listeners are removed first, so stopping the old set fires none of them. end() then
        // jumps the old target to its final scale of 1 before the new run starts.
        if (animator != null){
            animator.removeAllListeners();
            animator.end();
            animator.cancel();
        }

        //放大缩小
        ObjectAnimator scalex = ObjectAnimator.ofFloat(view, "scaleX", 1.6f, 1f);
        ObjectAnimator scaley = ObjectAnimator.ofFloat(view, "scaleY", 1.6f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animator = animatorSet;
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.playTogether(scalex, scaley);
        animatorSet.start();
    }
}
