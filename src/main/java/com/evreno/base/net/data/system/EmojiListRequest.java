/*
 * Request object carrying one int type, set once in the constructor and only read afterwards.
 */
package com.evreno.base.net.data.system;

import com.evreno.base.net.data.BaseBean;

/**
 * 表情列表请求，只带一个类型值
 */
public class EmojiListRequest extends BaseBean {

    private int type;

    public EmojiListRequest(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
