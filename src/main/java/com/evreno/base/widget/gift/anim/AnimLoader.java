/*
 * Loads the gift entry and exit view animations from XML resources and casts them to the types
 * those resources must inflate to. The entry resource has to yield a TranslateAnimation and the
 * exit resource an AnimationSet, or the cast throws ClassCastException.
 */
package com.evreno.base.widget.gift.anim;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import app.resource.AnimRes;

/**
 * 加载礼物动画
 */

public class AnimLoader {

    /**
     * 加载礼物进入的动画
     */
    public static Animation loadGiftInAnim(Context context) {
        return (TranslateAnimation) AnimationUtils.loadAnimation(context, AnimRes.gift_in);
    }

    /**
     * 加载礼物消失的动画
     */
    public static AnimationSet loadGiftOutAnim(Context context) {
        return (AnimationSet) AnimationUtils.loadAnimation(context, AnimRes.gift_out);
    }

}
