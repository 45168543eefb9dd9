/*
 * Holds a gift's icon source and title, both set once in the constructor.
 */
package com.evreno.base.widget.gift.data;

/**
 * 描述：礼物的图标和名称
 */
public class GiftBaseInfo {

    private String iconSrc;
    private String title;

    public GiftBaseInfo(String iconSrc, String title) {
        this.iconSrc = iconSrc;
        this.title = title;
    }
}
