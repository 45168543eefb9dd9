/*
 * Wraps one TextView from an inflated label layout, and setLabel writes text into it. The
 * constructors chain to the three-argument one, which inflates the layout and caches the TextView
 * so setLabel works right after construction.
 */
package com.evreno.widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evreno.widget.WidgetId;
import com.evreno.widget.WidgetLayout;

/**
 * <para>标签View</para>
 */
public class LabelView extends LinearLayout {

    private TextView labelText;

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View container = LayoutInflater.from(context).inflate(WidgetLayout.layout_label, this, true);
        // Looked up once. If the id is absent from the layout, labelText stays null and setLabel
        // throws a NullPointerException.
        labelText = container.findViewById(WidgetId.tv_label);
    }

    public void setLabel(String label) {
        labelText.setText(label);
    }

}
