/*
 * Voice clip player view with a play/pause toggle, a frame animation, a duration label and an
 * optional delete button, all driving the shared AudioPlayer. A click on the toggle moves state
 * from 2 (stopped) to 1 (playing) and starts the player, or from 1 back to 2 through stopPlayback;
 * resetState restores the stopped visuals for both stop paths and for refresh. Listeners are told
 * when playback starts or stops.
 */
package com.evreno.base.widget.audio;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resource.BackgroundIds;
import app.resource.LayoutIds;
import app.resource.ViewIds;
import app.audio.AudioPlayer;

/**
 * 音频播放view
 */
public class PlayAudioView extends LinearLayout {
    private TextView durationView;
    private ImageView animationView;
    private ImageView playPauseView;
    private ImageView deleteView;
    private String voicePath;
    /**
     * 1 means playing and 2 means stopped; the click handler switches on it, and any other value
     * makes a click do nothing.
     */
    private int state = 2;
    private CountDownTimer countDownTimer;
    private OnPlayAudioListener playListener;
    private OnDeleteVoiceListener deleteListener;
    private AnimationDrawable voiceAnimation;

    public PlayAudioView(Context context) {
        this(context, null);
    }

    public PlayAudioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(LayoutIds.layout_play_audio, this, true);
        animationView = rootView.findViewById(ViewIds.iv_audio_animation);
        playPauseView = rootView.findViewById(ViewIds.iv_play_or_pause_state);
        durationView = findViewById(ViewIds.tv_voice_duration);
        playPauseView.setOnClickListener(v -> {
            // When this check returns true the click is dropped without changing state.
            if (com.maning.imagebrowserlibrary.j.a.a()) {
                return;
            }
            switch (state) {
                case 2:
                    state = 1;
                    playPauseView.setImageResource(BackgroundIds.icon_pause_audio);
                    // Assigning the animation resource each time gives a fresh AnimationDrawable,
                    // since resetState replaces the image with a static icon.
                    animationView.setImageResource(BackgroundIds.animation_play_home_page_audio);
                    voiceAnimation = (AnimationDrawable) animationView.getDrawable();
                    voiceAnimation.start();
                    // The path comes from the last setVoicePath call on this view.
                    AudioPlayer.getInstance().play(voicePath);

                    if (playListener != null) {
                        playListener.onPlayStarted();
                    }
                    break;
                case 1:
                    stopPlayback();
                    break;
            }
        });

        deleteView = rootView.findViewById(ViewIds.iv_icon_delete_voice);
        deleteView.setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.onDeleteClick();
            }
        });
    }

    /**
     * Shows frame 4 before stopping the animation, then swaps in the static voice icon and the
     * play icon; no player call is made here, so each caller decides whether audio stops.
     */
    private void resetState() {
        state = 2;
        playPauseView.setImageResource(BackgroundIds.icon_play_audio);
        if (voiceAnimation != null) {
            voiceAnimation.selectDrawable(4);
            voiceAnimation.stop();
        }
        animationView.setImageResource(BackgroundIds.icon_home_page_voice_live_4);
    }

    /**
     * Shows the stopped state again, after a new voice was set.
     */
    public void refresh() {
        resetState();
    }

    /**
     * 停止播放。
     *
     */
    public void stopPlayback() {
        resetState();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Unlike pausePlayback, this also stops the shared player, which affects any other view
        // using it.
        AudioPlayer.getInstance().stop();
        if (playListener != null) {
            playListener.onPlayStopped();
        }
    }

    /**
     * Reset to the stopped state without stopping the player.
     *
     */
    public void pausePlayback() {
        // Only the visuals, timer and listener are reset; audio already playing through the shared
        // player continues.
        resetState();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (playListener != null) {
            playListener.onPlayStopped();
        }
    }

    /**
     * show delete button
     *
     */
    public void showDeleteButton() {
        deleteView.setVisibility(VISIBLE);
    }

    /**
     * @see OnPlayAudioListener
     */
    public OnPlayAudioListener getOnPlayAudioListener() {
        return this.playListener;
    }

    /**
     *
     * 删除语音按钮点击回调
     *
     * @param deleteListener
     * @see OnDeleteVoiceListener
     */
    public void setOnClickDeleteVoiceListener(OnDeleteVoiceListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * 播放音频回调
     *
     * @param playListener
     * @see OnPlayAudioListener
     */
    public void setOnPlayAudioListener(OnPlayAudioListener playListener) {
        this.playListener = playListener;
    }

    /**
     * 语音时长。 单位秒
     *
     * @param voiceDuration
     */
    public void setVoiceDuration(int voiceDuration) {
        if (durationView != null) {
            // Appends an s to the whole number of seconds, e.g. 12 becomes 12s.
            durationView.setText(String.format("%ds", voiceDuration));
        }
    }

    /**
     * 语音路径
     *
     * @param filePath
     */
    public void setVoicePath(String filePath) {
        this.voicePath = filePath;
        // The shared player's source is set immediately, so the last view to set a path decides
        // what the player holds.
        AudioPlayer.getInstance().setSource(this.voicePath);
    }


    /**
     * Notified from the toggle click on start and from both stop paths.
     */
    public interface OnPlayAudioListener {
        /**
         * 播放开始。
         */
        void onPlayStarted();

        /**
         * 播放停止。
         */
        void onPlayStopped();
    }


    /**
     * 删除语音文件按钮点击回调
     *
     */
    public interface OnDeleteVoiceListener {
        /**
         * 点击回调。
         */
        void onDeleteClick();
    }
}
