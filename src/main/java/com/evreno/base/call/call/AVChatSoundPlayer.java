package com.evreno.base.call.call;

import android.media.SoundPool;

import app.context.AppContext;
import app.resource2.StringRes;

/**
 * Plays the call sounds from raw: the ringback while calling out and the ring of an incoming
 * call, each looping until stop. Callers name it instance()/getInstance()/i(), play()/k() and
 * stop()/m().
 */
public class AVChatSoundPlayer {

    public enum RingerTypeEnum {
        CONNECTING,
        RING
    }

    private static AVChatSoundPlayer instance;
    private SoundPool soundPool;
    private int streamId;

    /**
     * Created on first use. Synchronized so that only one instance exists.
     */
    public static synchronized AVChatSoundPlayer instance() {
        if (instance == null) {
            instance = new AVChatSoundPlayer();
        }
        return instance;
    }

    public static AVChatSoundPlayer getInstance() {
        return instance();
    }

    public static AVChatSoundPlayer i() {
        return instance();
    }

    /**
     * Stops the sound playing and starts the one of the type; it plays as soon as it is loaded.
     */
    public synchronized void play(RingerTypeEnum type) {
        // Releases any earlier pool first, so at most one call sound plays at a time.
        stop();
        final SoundPool pool = new SoundPool.Builder().setMaxStreams(1).build();
        soundPool = pool;
        pool.setOnLoadCompleteListener((loaded, sampleId, status) -> {
            synchronized (AVChatSoundPlayer.this) {
                // Loading finishes later. The identity check keeps a pool replaced or stopped
                // before then from starting.
                if (status == 0 && soundPool == loaded) {
                    // A loop count of -1 repeats the sound until stop.
                    streamId = loaded.play(sampleId, 1f, 1f, 1, -1, 1f);
                }
            }
        });
        // RING picks the ring sound; any other type picks the connecting sound.
        pool.load(AppContext.application, type == RingerTypeEnum.RING ? StringRes.avchat_ring : StringRes.avchat_connecting, 1);
    }

    public void k(RingerTypeEnum type) {
        play(type);
    }

    public synchronized void stop() {
        if (soundPool != null) {
            // A streamId of 0 means the sound had not started yet, so only the pool is released.
            if (streamId != 0) {
                soundPool.stop(streamId);
            }
            soundPool.release();
            soundPool = null;
            streamId = 0;
        }
    }

    public void m() {
        stop();
    }
}
