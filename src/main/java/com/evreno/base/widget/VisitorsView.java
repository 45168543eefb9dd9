/*
 * Compound view that inflates a visitors layout into itself and shows a visitor text built from a
 * string resource.
 */
package com.evreno.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resource.LayoutIds;
import app.resource.StringIds;
import app.resource.ViewIds;

public class VisitorsView extends LinearLayout {
    private TextView visitorsText;
    /**
     * Kept from construction to reach resources when the text is set later.
     */
    private Context context;

    public VisitorsView(Context context) {
        this(context, null);
    }

    public VisitorsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisitorsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(LayoutIds.layout_visitors, this, true);
        visitorsText = rootView.findViewById(ViewIds.tv_visitors);
    }

    /**
     * Passes the given text as the format argument of the visitor string resource; the resource's
     * own pattern decides where it appears.
     */
    public void setVisitor(String visitors) {
        visitorsText.setText(context.getResources().getString(StringIds.visitor,visitors));
    }
}
