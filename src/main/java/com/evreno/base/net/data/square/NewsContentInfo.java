/*
 * Holds a post's body as text plus optional audio, video and a picture list. Each part is an
 * object reference that stays null until set, so a text-only post can leave the media parts empty.
 */
package com.evreno.base.net.data.square;

import com.evreno.base.net.data.BaseBean;

import java.util.ArrayList;

public class NewsContentInfo extends BaseBean {
    private AudioInfo audio;
    private ArrayList<PictureInfo> picList;
    private String text;
    private VideoInfo video;

    public AudioInfo getAudio() {
        return this.audio;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it also change this bean.
     */
    public ArrayList<PictureInfo> getPicList() {
        return this.picList;
    }

    public String getText() {
        return this.text;
    }

    public VideoInfo getVideo() {
        return this.video;
    }

    public void setAudio(AudioInfo audio) {
        this.audio = audio;
    }

    public void setPicList(ArrayList<PictureInfo> picList) {
        this.picList = picList;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVideo(VideoInfo video) {
        this.video = video;
    }
}
