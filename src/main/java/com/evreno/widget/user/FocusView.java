/*
 * Inflates a fixed layout into this LinearLayout when it is built and has no setters, so it shows
 * only what that layout defines. The shorter constructors pass null attributes and style 0 to the
 * three-argument one.
 */
package com.evreno.widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evreno.widget.WidgetLayout;

/**
 * <para>赞赏View</para>
 */
public class FocusView extends LinearLayout {

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true attaches the inflated views as children of this view.
        LayoutInflater.from(context).inflate(WidgetLayout.layout_admire, this, true);
    }
}
