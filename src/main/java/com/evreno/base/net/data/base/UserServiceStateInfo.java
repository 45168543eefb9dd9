/*
 * Holds one user's service state for audio and video: two online flags, two certification codes
 * and one status code. Each is read and written through plain accessors with no checks, so any
 * field never set keeps Java's default of false or 0.
 */
package com.evreno.base.net.data.base;

import com.evreno.base.net.data.BaseBean;

public class UserServiceStateInfo extends BaseBean {

    private boolean audioOnline;
    private boolean videoOnline;
    /**
     * Certification is an int code rather than a flag, and nothing here limits its range, so
     * whatever int is set is returned unchanged by the getter.
     */
    private int videoCertified;
    private int audioCertified;
    private int status;

    public int getAudioCertified() {
        return audioCertified;
    }

    public int getStatus() {
        return status;
    }

    public int getVideoCertified() {
        return videoCertified;
    }

    public boolean isAudioOnline() {
        return audioOnline;
    }

    public boolean isVideoOnline() {
        return videoOnline;
    }

    public void setAudioCertified(int audioCertified) {
        this.audioCertified = audioCertified;
    }

    public void setAudioOnline(boolean audioOnline) {
        this.audioOnline = audioOnline;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVideoCertified(int videoCertified) {
        this.videoCertified = videoCertified;
    }

    public void setVideoOnline(boolean videoOnline) {
        this.videoOnline = videoOnline;
    }
}
