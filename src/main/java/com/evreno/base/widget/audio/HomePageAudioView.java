/*
 * Voice snippet view that shows a duration and a frame animation while a clip plays through the
 * shared AudioPlayer. play registers the completion callback, sets the source and prepares the
 * player; completion or stopPlayback returns the view to stopped and parks the animation on a
 * fixed frame. State is 1 while playing and 2 when stopped, starting at 2.
 */
package com.evreno.base.widget.audio;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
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
 * 首页语音view
 */
public class HomePageAudioView extends LinearLayout {
    private TextView durationView;
    private ImageView animationView;
    private AnimationDrawable animationDrawable;
    private String voicePath;
    private int state = 2;

    public HomePageAudioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePageAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(LayoutIds.layout_home_page_audio, this, true);
        animationView = rootView.findViewById(ViewIds.iv_audio_animation);
        durationView = rootView.findViewById(ViewIds.tv_voice_duration);
        // The player is a shared instance holding one listener; each view sets it again when it
        // starts playing.
        listenForCompletion();
    }

    /**
     * On completion it marks this view stopped and, if the animation has been loaded, stops it and
     * shows frame 6.
     */
    private void listenForCompletion() {
        AudioPlayer.getInstance().setCompleteListener(() -> {
            state = 2;
            if (animationDrawable != null) {
                animationDrawable.stop();
                animationDrawable.selectDrawable(6);
            }
        });
    }

    /**
     * 停止播放。
     *
     */
    public void stopPlayback() {
        state = 2;
        if (animationDrawable != null) {
            animationDrawable.selectDrawable(6);
            animationDrawable.stop();
        }
        AudioPlayer.getInstance().stop();
    }

    /**
     * play
     *
     * @param voicePath voice path
     */
    public void play(String voicePath) {
        state = 1;
        // The animation drawable is loaded only on the first play and reused afterwards, so later
        // plays restart the same frames.
        if (animationDrawable == null) {
            animationView.setImageResource(BackgroundIds.animation_play_home_page_audio);
            animationDrawable = (AnimationDrawable) animationView.getDrawable();
        }
        animationDrawable.start();
        // Registering again here makes this view the one the completion callback updates, even if
        // another view registered after this one was built.
        listenForCompletion();
        AudioPlayer.getInstance().setSource(voicePath);
        AudioPlayer.getInstance().prepare();
    }


    /**
     * get current state: 1 while playing, 2 when stopped
     */
    public int getCurrentState() {
        return state;
    }


    /**
     * @param duration 语音时长
     */
    public void setVoiceDuration(int duration) {
        durationView.setText(String.valueOf(duration));
    }

    /**
     * Set voice file path
     *
     * @param voicePath voice file path
     */
    public void setVoicePath(String voicePath) {
        // Sets the shared player's source right away, so the most recent setSource call from any
        // view decides what the player holds.
        this.voicePath = voicePath;
        AudioPlayer.getInstance().setSource(this.voicePath);
    }

    /**
     * set a voice file path and play voice.
     *
     * @param voicePath voice file path
     */
    public void setVoicePathAndPlay(String voicePath) {
        this.voicePath = voicePath;
        AudioPlayer.getInstance().setSource(this.voicePath);
        // Simulates a click on the animation image, so playback here depends on whatever click
        // listener has been attached to it.
        animationView.performClick();
    }
}
