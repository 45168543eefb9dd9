/*
 * Wraps a list of emoji groups (EmojiListData) in a single BaseBean subclass.
 */
package com.evreno.base.net.data.system;

import com.evreno.base.net.data.BaseBean;

import java.util.ArrayList;

public class EmojiListBean extends BaseBean {

    private ArrayList<EmojiListData> mEmojiListDatas;

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through getEmojiListDatas.
     */
    public EmojiListBean(ArrayList<EmojiListData> emojiListDatas) {
        mEmojiListDatas = emojiListDatas;
    }

    public ArrayList<EmojiListData> getEmojiListDatas() {
        return mEmojiListDatas;
    }

    public void setEmojiListDatas(ArrayList<EmojiListData> emojiListDatas) {
        mEmojiListDatas = emojiListDatas;
    }
}
