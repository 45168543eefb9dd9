/*
 * Plain bean for an audio clip's duration and source string, with one unchecked getter and setter
 * for each of its two fields.
 */
package com.evreno.base.net.data.square;

import com.evreno.base.net.data.BaseBean;

public class AudioInfo extends BaseBean {
    private int duration;
    private String src;

    public int getDuration() {
        return duration;
    }

    public String getSrc() {
        return src;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
