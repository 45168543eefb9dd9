/*
 * Pairs a row type with its payload for the combined results list: 1 and 3 carry null, 2 a
 * SearchUserInfo, 4 a SearchRoomInfo.
 */
package app.search.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchItem implements MultiItemEntity {

    private int itemType;
    private Object data;


    public SearchItem(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }


    public Object getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
