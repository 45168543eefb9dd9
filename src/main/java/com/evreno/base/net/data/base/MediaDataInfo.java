/*
 * A voice clip given as a source string and an int duration, with no unit stated here;
 * PostNewsRequest.Audio reuses it unchanged.
 */
package com.evreno.base.net.data.base;

import com.evreno.base.net.data.BaseBean;

/**
 * 语音介绍 {src, duration}
 */
public class MediaDataInfo extends BaseBean {

    private String src;
    private int duration;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
