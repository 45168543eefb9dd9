/*
 * Modal dialog built in code rather than from a layout: a vertical, centred box holding a
 * ProgressBar above a white TextView. The text line stays hidden until setMessage or
 * setProgressText is given a non-empty string. The window's own background is cleared, so only the
 * padded dark box shows.
 */
package com.evreno.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal dialog with a spinner and an optional line of text (a message, or an upload's
 * progress such as "42%").
 */
public class LoadingDialog extends Dialog {

    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 20 dp to pixels; at density 2.0 this is (int) 40.0 = 40 px on each side.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        // ARGB 0xCC000000 is black at alpha 204 of 255, about 80% opaque.
        layout.setBackgroundColor(0xCC000000);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        // Starts GONE so an empty line takes no space under the spinner.
        messageView.setVisibility(TextView.GONE);
        layout.addView(messageView);
        setContentView(layout);
        // Replaces the window's default background with transparent, so the box's edges are
        // visible.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setMessage(String message) {
        messageView.setText(message);
        // Null or "" hides the line again, so one dialog can be reused with and without text.
        messageView.setVisibility(TextUtils.isEmpty(message) ? TextView.GONE : TextView.VISIBLE);
    }

    public void setProgressText(String progress) {
        setMessage(progress);
    }
}
