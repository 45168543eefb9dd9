package com.evreno.camera;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evreno.camera.listener.JCameraListener;

import java.io.File;

/**
 * Plain stand-in for the JCameraView library's camera view (CameraView by CJT2325, kept in this
 * package): there is no camera device here, so it shows a black preview with a note and takes no
 * picture. Its record button ("录制") hands back, as the recorded video, the newest .mp4 file
 * present on the device in the folder for recorded videos; the commit button ("完成") reports to
 * the commit listener.
 */
public class JCameraView extends FrameLayout {

    /** The commit button was pressed. */
    public interface OnCommitListener {
        void onCommit();
    }

    private OnCommitListener commitListener;
    private JCameraListener cameraListener;
    private String saveVideoPath;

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
        TextView record = new TextView(context);
        record.setText("录制");
        record.setTextColor(Color.WHITE);
        // 16 dp in pixels; at density 3 this is 48 px.
        int space = (int) (16 * getResources().getDisplayMetrics().density);
        record.setPadding(space, space, space, space);
        record.setOnClickListener(v -> record());
        addView(record, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        TextView commit = new TextView(context);
        commit.setText("完成");
        commit.setTextColor(Color.WHITE);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        commit.setPadding(padding, padding, padding, padding);
        // With no commit listener set, the button does nothing.
        commit.setOnClickListener(v -> {
            if (commitListener != null) {
                commitListener.onCommit();
            }
        });
        addView(commit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }

    /** Hears of recorded videos only: no picture is taken here. */
    public void setJCameraLisenter(JCameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    private void record() {
        // A null path, a missing or unreadable folder (listFiles gives null), or no ".mp4" names
        // all end here. The suffix check is case-sensitive.
        File[] videos = saveVideoPath == null ? null : new File(saveVideoPath).listFiles((dir, name) -> name.endsWith(".mp4"));
        if (videos == null || videos.length == 0 || cameraListener == null) {
            return;
        }
        // The newest file is chosen by lastModified. On a tie, the file listed first is kept.
        File newest = videos[0];
        for (File video : videos) {
            if (video.lastModified() > newest.lastModified()) {
                newest = video;
            }
        }
        // No frame is ever decoded, so firstFrame is always null.
        cameraListener.onRecorded(newest.getAbsolutePath(), null);
    }

    public void setOnCommitListener(OnCommitListener commitListener) {
        this.commitListener = commitListener;
    }

    /**
     * There is no camera, so there is nothing to resume or pause.
     */
    public void onResume() {
    }

    public void onPause() {
    }
}
