/*
 * Displays a location string in a TextView from an inflated layout. The constructors chain to the
 * three-argument one, whose init inflates the layout into this view and caches the TextView that
 * setLocation writes to.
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
 * <para>位置View</para>
 */
public class LocationView extends LinearLayout {

    private TextView locationText;

    public LocationView(Context context) {
        this(context, null);
    }

    public LocationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View container = LayoutInflater.from(context).inflate(WidgetLayout.layout_location, this, true);
        // Cached once so setLocation needs no lookup. If the id is missing from the layout,
        // setLocation throws a NullPointerException.
        locationText = container.findViewById(WidgetId.tv_location);
    }

    public void setLocation(String string) {
        // The string is shown exactly as given, with no formatting.
        locationText.setText(string);
    }

}
