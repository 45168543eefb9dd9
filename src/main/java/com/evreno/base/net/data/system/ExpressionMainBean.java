/*
 * Holds one top-level expression entry: an int type, a code, an icon string, a drawable resource
 * id, a selection flag and the list of EmojiItemData it groups. It uses plain Java serialization,
 * as EmojiItemData does. Serializing this bean also serializes each item in a non-null data list.
 */
package com.evreno.base.net.data.system;

import java.io.Serializable;
import java.util.ArrayList;

public class ExpressionMainBean implements Serializable {
    private int type;
    private String code;
    private String icon;
    private int drawableId;
    private boolean select;
    private ArrayList<EmojiItemData> data;

    public ExpressionMainBean() {
    }

    /**
     * Sets only type, drawableId and select, leaving code, icon and data null. As a result,
     * getData returns null until setData is called, so check for null before iterating.
     */
    public ExpressionMainBean(int type, int drawableId, boolean select) {
        this.type = type;
        this.drawableId = drawableId;
        this.select = select;
    }

    public String getCode() {
        return code;
    }

    public ArrayList<EmojiItemData> getData() {
        return data;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(ArrayList<EmojiItemData> data) {
        this.data = data;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "EmojiFatherBean{" +
                "code='" + code + '\'' +
                ", icon='" + icon + '\'' +
                ", drawableId=" + drawableId +
                ", type=" + type +
                ", select=" + select +
                ", data=" + data +
                '}';
    }
}
