/*
 * Holds one emoji entry as a plain Java-serializable value. It carries a drawable id, a title, a
 * code and two resource source strings, all read and written through getters and setters. No
 * serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing or
 * retyping fields can therefore stop older serialized copies from loading.
 */
package com.evreno.base.net.data.system;

import java.io.Serializable;

public class EmojiItemData implements Serializable {
    private int drawId;
    private String title;
    private String code;
    private String iconSrc;
    private String animationSrc;

    public EmojiItemData() {
    }

    /**
     * The parameter order is title, drawId, code, which differs from the field order; iconSrc and
     * animationSrc stay null until their setters run.
     */
    public EmojiItemData(String title, int drawId, String code) {
        this.title = title;
        this.drawId = drawId;
        this.code = code;
    }

    public String getAnimationSrc() {
        return animationSrc;
    }

    public String getCode() {
        return code;
    }

    public int getDrawId() {
        return drawId;
    }

    public String getIconSrc() {
        return iconSrc;
    }

    public String getTitle() {
        return title;
    }

    public void setAnimationSrc(String animationSrc) {
        this.animationSrc = animationSrc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDrawId(int drawId) {
        this.drawId = drawId;
    }

    public void setIconSrc(String iconSrc) {
        this.iconSrc = iconSrc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "EmojiData{" +
                "drawId=" + drawId +
                ", title='" + title + '\'' +
                ", code='" + code + '\'' +
                ", iconSrc='" + iconSrc + '\'' +
                ", animationSrc='" + animationSrc + '\'' +
                '}';
    }
}
