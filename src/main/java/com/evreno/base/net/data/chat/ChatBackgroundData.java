/*
 * Describes one chat background choice, with a numeric id, a thumbnail source, a full picture
 * source and a selected flag. The flag is a plain field that callers set themselves.
 */
package com.evreno.base.net.data.chat;

import com.evreno.base.net.data.BaseBean;

public class ChatBackgroundData extends BaseBean {

    private int picId;
    private String thumbnailSrc;
    private String picSrc;
    /**
     * Nothing here keeps selection unique across a list, so two entries can both be true unless
     * the caller clears the others.
     */
    private boolean selected;

    public int getPicId() {
        return picId;
    }

    public String getPicSrc() {
        return picSrc;
    }

    public String getThumbnailSrc() {
        return thumbnailSrc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public void setPicSrc(String picSrc) {
        this.picSrc = picSrc;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setThumbnailSrc(String thumbnailSrc) {
        this.thumbnailSrc = thumbnailSrc;
    }

    @Override
    public String toString() {
        return "ChatBackgroundData{" +
                "picId=" + picId +
                ", thumbnailSrc='" + thumbnailSrc + '\'' +
                ", picSrc='" + picSrc + '\'' +
                ", selected=" + selected +
                '}';
    }
}
