/*
 * Holds one row of a user's basic profile: an integer type code from the TYPE_ constants, a
 * display title, a text value and an optional list of tags. It implements Serializable. Most
 * setters return this so calls can be chained, but setTagList returns void and ends a chain.
 */
package com.evreno.mine.entity;

import com.evreno.base.net.data.base.Tag;

import java.io.Serializable;
import java.util.List;

public class BasicInfo implements Serializable {

    /**
     * The type codes run from 0 to 12 with no gaps, and nothing here checks that type holds one of
     * them.
     */
    public static final int TYPE_AVATAR = 0;//头像

    public static final int TYPE_NICKNAME = 1;//昵称

    public static final int TYPE_GENDER = 2;//性别

    public static final int TYPE_BIRTHDAY = 3;//生日

    public static final int TYPE_HEIGHT = 4;//身高

    public static final int TYPE_WEIGHT = 5;//体重

    public static final int TYPE_CHARACTER = 6;//性格

    public static final int TYPE_OCCUPATION = 7;//职业

    public static final int TYPE_DRESSING_PREFERENCES = 8;//穿衣风格

    public static final int TYPE_EMOTIONAL_STATE = 9;//情感状态

    public static final int TYPE_MY_FIGURE = 10;//我的身材

    public static final int TYPE_GOOD_TOPIC = 11;//好聊话题

    public static final int TYPE_PURPOSE_OF_MAKING_FRIENDS = 12;//交友目的

    /**
     * Stays 0 until setType is called, so an unset row reads as TYPE_AVATAR.
     */
    private int type;

    private String title;
    private String infoValue;
    private List<Tag> tagList;

    public String getInfoValue() {
        return infoValue;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public BasicInfo setInfoValue(String infoValue) {
        this.infoValue = infoValue;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it must be called as its own statement.
     */
    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    public BasicInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public BasicInfo setType(int type) {
        this.type = type;
        return this;
    }
}
