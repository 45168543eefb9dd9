/*
 * Request body for publishing a news post, with nested types for its media. Picture holds a source
 * with a width and height, and Video inherits exactly those fields from Picture. Audio inherits
 * its source and duration from MediaDataInfo.
 */
package com.evreno.base.net.data.square;

import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.base.MediaDataInfo;

import java.util.List;

/**
 * 发布动态 {text, city, picList, video, audio}；未设置的项为 null 不发送
 */
public class PostNewsRequest extends BaseBean {

    private String text;
    private String city;
    /**
     * A list, so a post can carry several pictures, while video and audio are single objects.
     */
    private List<Picture> picList;
    /**
     * Typed as Video, which adds nothing to Picture, so a video is described by the same three
     * fields.
     */
    private Video video;
    private Audio audio;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<Picture> getPicList() {
        return picList;
    }

    public void setPicList(List<Picture> picList) {
        this.picList = picList;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public Audio getAudio() {
        return audio;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    /**
     * 图片 {src, width, height}
     */
    public static class Picture extends BaseBean {
        /**
         * Both pictures and, through inheritance, videos are described by this source string and
         * the two int sizes below.
         */
        private String src;
        private int width;
        private int height;

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /**
     * 视频 {src, width, height}
     */
    public static class Video extends Picture {
    }

    /**
     * 语音 {src, duration}
     */
    public static class Audio extends MediaDataInfo {
    }
}
