package com.evreno.camera;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evreno.camera.listener.JCameraListener;

/**
 * Plain stand-in for the JCameraView library's camera view (CameraView by CJT2325, kept in this
 * package): there is no camera device here, so it shows a black preview with a note, takes no
 * picture and records no video; its listener therefore never hears of a capture. The commit button
 * ("完成") still reports to the commit listener.
 */
public class JCameraView extends FrameLayout {

    /** The commit button was pressed. */
    public interface OnCommitListener {
        void onCommit();
    }

    private OnCommitListener commitListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextView note = new TextView(context);
        note.setText("无可用相机");
        note.setTextColor(Color.WHITE);
        addView(note, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView commit = new TextView(context);
        commit.setText("完成");
        commit.setTextColor(Color.WHITE);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        commit.setPadding(padding, padding, padding, padding);
        commit.setOnClickListener(v -> {
            if (commitListener != null) {
                commitListener.onCommit();
            }
        });
        addView(commit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** The folder for recorded videos; nothing is recorded here. */
    public void setSaveVideoPath(String saveVideoPath) {
    }

    /** Nothing is captured here, so the listener is never called. */
    public void setJCameraLisenter(JCameraListener cameraListener) {
    }

    public void setOnCommitListener(OnCommitListener commitListener) {
        this.commitListener = commitListener;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
