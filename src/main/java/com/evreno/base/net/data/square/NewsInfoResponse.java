/*
 * Wraps a post together with its author and the viewer's like flag for one list row. It implements
 * MultiItemEntity so a multi-type adapter reads getItemType to choose the row layout.
 */
package com.evreno.base.net.data.square;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evreno.base.net.data.BaseBean;

public class NewsInfoResponse extends BaseBean implements MultiItemEntity {
    /**
     * Row layout codes run TEXT 0, PICTURE 1, VOICE 2 and VIDEO 3.
     */
    public static final int PICTURE = 1;
    public static final int TEXT = 0;
    public static final int VIDEO = 3;
    public static final int VOICE = 2;
    /**
     * Int flag held here, not inside the nested NewsInfo.
     */
    private int isLike;
    /**
     * Defaults to 0, which matches TEXT when no type is set.
     */
    private int itemType;
    private NewsInfo news;
    private UserInfo user;

    public int getIsLike() {
        return this.isLike;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public NewsInfo getNews() {
        return this.news;
    }

    public UserInfo getUser() {
        return this.user;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNews(NewsInfo news) {
        this.news = news;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }
}
