/*
 * An empty LinearLayout that inflates nothing and adds no behaviour. Its constructors only chain
 * down to the superclass, using null attributes and style 0 as defaults.
 */
package com.evreno.widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * <para>语音View</para>
 */
public class VoiceView extends LinearLayout {

    public VoiceView(Context context) {
        this(context, null);
    }

    public VoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
