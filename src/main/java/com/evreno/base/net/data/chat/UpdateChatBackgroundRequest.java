/*
 * Builds the request to change a chat background. It carries a scene code, a preset background id
 * and a custom picture link. Each field is set independently, and nothing here requires one of
 * bgId or picSrc to be present.
 */
package com.evreno.base.net.data.chat;

import com.evreno.base.net.data.BaseBean;

public class UpdateChatBackgroundRequest extends BaseBean {

    //	背景使用场景
    private int scene;
    //背景id
    private int bgId;
    //自定义背景图片链接
    private String picSrc;

    public int getBgId() {
        return bgId;
    }

    public String getPicSrc() {
        return picSrc;
    }

    public int getScene() {
        return scene;
    }

    /**
     * An unset bgId stays 0, so a request built with only picSrc still sends bgId as 0.
     */
    public void setBgId(int bgId) {
        this.bgId = bgId;
    }

    public void setPicSrc(String picSrc) {
        this.picSrc = picSrc;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    @Override
    public String toString() {
        return "UpdateChatBackgroundRequest{" +
                "scene=" + scene +
                ", bgId=" + bgId +
                ", picSrc='" + picSrc + '\'' +
                '}';
    }
}
