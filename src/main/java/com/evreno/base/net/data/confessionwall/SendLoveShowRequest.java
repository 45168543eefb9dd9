/*
 * Carries the fields for sending a gift with a message to the confession wall: the gift id, how
 * many, the target user id and the text.
 */
package com.evreno.base.net.data.confessionwall;

import com.evreno.base.net.data.BaseBean;

/**
 * Love Show 赠送礼物
 */
public class SendLoveShowRequest extends BaseBean {
    private String content;
    private long giftId;

    private int giftNum;
    private String targetUid;

    public String getContent() {
        return content;
    }

    public long getGiftId() {
        return giftId;
    }

    /**
     * Returns the int count widened to long, while setGiftNum still only accepts int.
     */
    public long getGiftNum() {
        return giftNum;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }
}
