/*
 * A video as it appears inside a news item: source and cover strings plus int width and height. It
 * has the same field names as PostNewsRequest.Video with a cover added.
 */
package com.evreno.base.net.data.square;

import com.evreno.base.net.data.BaseBean;

/**
 * 动态里的视频 {src, cover, width, height}
 */
public class VideoInfo extends BaseBean {

    private String src;
    private String cover;
    private int width;
    private int height;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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
