/*
 * Describes one entry point on the recommend page with a title, an icon source, a color string and
 * an int type; RecommendResponse carries a list of these in menuList.
 */
package com.evreno.base.net.data.index;

import com.evreno.base.net.data.BaseBean;

/**
 * <p>
 * 首页-推荐页-功能入口列表响应内容
 * </p>
 */
public class RecommendMenuInfo extends BaseBean {
    private String color;
    private String iconSrc;
    private String title;
    /**
     * Plain int, so an unset type reads as 0.
     */
    private int type;

    public String getColor() {
        return color;
    }

    public String getIconSrc() {
        return iconSrc;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setIconSrc(String iconSrc) {
        this.iconSrc = iconSrc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
