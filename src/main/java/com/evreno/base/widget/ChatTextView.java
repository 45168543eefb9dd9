package com.evreno.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One line of a conversation row's last message; the list provider ellipsizes the text to the
 * view's width itself.
 */
public class ChatTextView extends AppCompatTextView {

    public ChatTextView(Context context) {
        this(context, null);
    }

    public ChatTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's default text look, which a 0 style would drop.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ChatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
