/*
 * Bottom sheet that records a voice clip with the shared VoiceRecorder and plays it back with the
 * shared AudioPlayer. On upload it hands the file path and length to the listener. recordState
 * drives the whole flow: icon taps act on the current state, recorder and player callbacks set it,
 * and updateRecordState redraws the views for it. RecordTimerTask ticks once a second through
 * handler to show elapsed or playback time. Back press and outside taps can't cancel the sheet; in
 * this code, only iv_close dismisses it, after stopping any active recording or playback.
 */
package app.dialog;

import android.Manifest;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evreno.common.widget.ToastUtils;

import app.util.DateUtils;
import app.mine.DrawableIds;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import app.ui.dialog.BottomDialogFragment;
import app.audio.AudioPlayer;
import app.recorder.VoiceRecorder;
import app.permission.rx.PermissionRequest;
import io.reactivex.disposables.Disposable;

public class VoiceRecordDialog extends BottomDialogFragment {
    /**
     * Subscription from the latest permission request; it is disposed in onDestroy.
     */
    private Disposable recordDisposable;
    /**
     * One instance is used for every post and removeCallbacks, so removing it cancels any pending
     * tick.
     */
    private RecordTimerTask timerTask = new RecordTimerTask();
    private ImageView stateIcon;
    private TextView stateText;
    private TextView uploadButton;
    private LinearLayout recordLayout;
    /**
     * 录音状态
     * 0:空闲
     * 1：录音中
     * 2：录音完成
     * 3：播放中
     * 4：播放暂停
     */
    private int recordState = 0;
    /**
     * Wall-clock milliseconds set by the recorder's start and stop callbacks; their difference
     * decides whether a clip is kept.
     */
    private long recordStartTime;
    private long recordStopTime;
    /**
     * Whole seconds recorded, updated only by the timer while recording, so upload sends the value
     * from the last tick.
     */
    private int recordSeconds;

    private RecordCompleteListener listener;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_voice_record;
    }

    private void updateRecordState() {
        // The view changes run through runOnUiThread, so callers need not be on the UI thread.
        activity.runOnUiThread(() -> {
            switch (recordState) {
                // Idle: stops and releases the player if it is playing, stops the timer, hides the
                // re-record/upload layout and shows the record prompt.
                case 0:
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stop();
                        AudioPlayer.getInstance().release();
                    }
                    handler.removeCallbacks(timerTask);
                    recordLayout.setVisibility(View.INVISIBLE);
                    stateIcon.setImageResource(DrawableIds.icon_record_idle);
                    stateText.setText(getString(StringResources.click_to_record));
                    break;
                // Recording leaves the text alone; the timer writes the elapsed time on each tick.
                case 1:
                    recordLayout.setVisibility(View.INVISIBLE);
                    stateIcon.setImageResource(DrawableIds.icon_record_stop);
                    break;
                // Recorded: the timer stops, and the re-record/upload layout appears with a play
                // prompt.
                case 2:
                    handler.removeCallbacks(timerTask);
                    recordLayout.setVisibility(View.VISIBLE);
                    stateIcon.setImageResource(DrawableIds.icon_record_play);
                    stateText.setText(getString(StringResources.click_to_play));
                    break;
                // Playing and paused only swap the icon; the text keeps the playback position
                // written by the timer.
                case 3:
                    stateIcon.setImageResource(DrawableIds.icon_record_stop);
                    break;
                case 4:
                    stateIcon.setImageResource(DrawableIds.icon_record_play);
                    break;
                default:
                    break;
            }
        });
    }

    public void setRecordCompleteListener(RecordCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView() {
        Bundle args = getArguments();
        if (args != null) {
            args.getString("voice");
        }
        findView(ViewIds.iv_close).setOnClickListener(this);
        stateIcon = (ImageView) findView(ViewIds.iv_record_state);
        stateIcon.setOnClickListener(this);
        stateText = (TextView) findView(ViewIds.tv_state);
        recordLayout = (LinearLayout) findView(ViewIds.ll_record_complete);
        recordLayout.setVisibility(View.INVISIBLE);
        findView(ViewIds.tv_re_record).setOnClickListener(this);
        uploadButton = (TextView) findView(ViewIds.tv_upload_now);
        uploadButton.setOnClickListener(this);
        updateRecordState();
        // The recorder callbacks move the state into and out of 1; icon taps only ask the recorder
        // to start or stop.
        VoiceRecorder.getInstance().setListener(new VoiceRecorder.RecordListener() {
            @Override
            public void start() {
                recordStartTime = System.currentTimeMillis();
                recordState = 1;
                handler.postDelayed(timerTask, 0);
                updateRecordState();
            }

            @Override
            public void onError() {
                ToastUtils.postShortToast("录制失败，请重试");
                recordState = 0;
                updateRecordState();
            }

            @Override
            public void stop() {
                recordStopTime = System.currentTimeMillis();
                recordState = 0;
                // recordings shorter than 5 seconds are discarded
                if ((recordStopTime - recordStartTime) >= (5 * 1000)) {
                    // Example: a stop 4200 ms after start leaves state 0, so the sheet returns to
                    // idle; 5000 ms or more moves to state 2.
                    recordState = 2;
                }
                updateRecordState();
            }
        });

        // When playback ends, the timer stops and the state becomes paused, so the next icon tap
        // plays again through the case for state 4.
        AudioPlayer.getInstance().setCompleteListener(() -> {
            handler.removeCallbacks(timerTask);
            recordState = 4;
            updateRecordState();
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (com.maning.imagebrowserlibrary.j.a.a()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == ViewIds.iv_close) {
            // Only an active recording or playback needs stopping and releasing; in states 0, 2
            // and 4 the sheet just closes.
            if (recordState == 1) {
                VoiceRecorder.getInstance().stop();
                VoiceRecorder.getInstance().release();
            } else if (recordState == 3) {
                AudioPlayer.getInstance().stop();
                AudioPlayer.getInstance().release();
            }
            dismiss();
        } else if (viewId == ViewIds.iv_record_state) {
            // Each tap requests audio recording permission, plus external storage write below
            // Android Q; the state action runs only once permission is granted.
            recordDisposable = new PermissionRequest(activity)
                    .request(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                            ? new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                            : new String[]{Manifest.permission.RECORD_AUDIO}).subscribe(granted -> {
                        if (granted) {
                            switch (recordState) {
                                case 0:
                                    VoiceRecorder.getInstance().start();
                                    break;
                                case 1:
                                    VoiceRecorder.getInstance().stop();
                                    VoiceRecorder.getInstance().release();
                                    break;
                                // Recorded and paused both show state 3 before play starts, and
                                // restart the timer to show the position.
                                case 2:
                                case 4:
                                    recordState = 3;
                                    updateRecordState();
                                    AudioPlayer.getInstance().play(VoiceRecorder.getInstance().getFilePath());
                                    handler.postDelayed(timerTask, 0);
                                    break;
                                // Playing: state 4 is set and shown before the player is stopped.
                                case 3:
                                    recordState = 4;
                                    updateRecordState();
                                    AudioPlayer.getInstance().stop();
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            ToastUtils.postShortToast(getString(StringResources.miss_permissions));
                        }
                    });
        } else if (viewId == ViewIds.tv_re_record) {
            // Re-record only returns to idle; updateRecordState stops playback if it is running.
            recordState = 0;
            updateRecordState();
        } else if (viewId == ViewIds.tv_upload_now) {
            // Upload doesn't close the sheet; the listener gets the recorder's current file path
            // and recordSeconds.
            String path = VoiceRecorder.getInstance().getFilePath();
            if (listener != null) {
                listener.onUpload(path, recordSeconds);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending ticks and the permission subscription, so neither touches the views after
        // destruction.
        handler.removeCallbacks(timerTask);
        if (recordDisposable != null && !recordDisposable.isDisposed()) {
            recordDisposable.dispose();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    private class RecordTimerTask implements Runnable {
        @Override
        public void run() {
            // In any state other than 1 or 3, the task returns without posting itself again, which
            // ends the ticking.
            switch (recordState) {
                case 1:
                    // Truncated whole seconds: 12900 ms of elapsed time gives 12.
                    recordSeconds = (int) ((System.currentTimeMillis() - recordStartTime) / 1000);
                    stateText.setText(DateUtils.formatDuration(recordSeconds));
                    long recordTime = System.currentTimeMillis() - recordStartTime;
                    // recording stops automatically after 60 seconds
                    if (recordTime >= (60 * 1000)) {
                        handler.removeCallbacks(this);
                        VoiceRecorder.getInstance().stop();
                        VoiceRecorder.getInstance().release();
                        return;
                    }
                    break;
                case 3:
                    activity.runOnUiThread(() -> {
                        // The player position is divided by 1000 for display, so 3500 shows as 3
                        // seconds.
                        int seconds = AudioPlayer.getInstance().getPosition() / 1000;
                        stateText.setText(DateUtils.formatDuration(seconds));
                    });
                    break;
                default:
                    return;
            }
            handler.postDelayed(this, 1000);
        }
    }

    public interface RecordCompleteListener {
        void onUpload(String voicePath, int seconds);
    }
}
