/*
 * Collects the parameters for sending a gift: the gift id, a count, the recipient's user id, an
 * optional news id and an int scene type.
 */
package com.evreno.base.net.data.system;

import com.evreno.base.net.data.BaseBean;

public class SendGiftRequest extends BaseBean {

  private long giftId;
  /**
   * Nothing here checks that the count is positive.
   */
  private int giftNum;
  private String toUserId;
  /**
   * A boxed Long, so unlike the primitive fields it can be left null; toString then prints null
   * for it.
   */
  private Long newsId;
  private int sceneType;

  public long getGiftId() {
    return giftId;
  }

  public int getGiftNum() {
    return giftNum;
  }

  public Long getNewsId() {
    return newsId;
  }

  public int getSceneType() {
    return sceneType;
  }

  public String getToUserId() {
    return toUserId;
  }

  public void setGiftId(long giftId) {
    this.giftId = giftId;
  }

  public void setGiftNum(int giftNum) {
    this.giftNum = giftNum;
  }

  public void setNewsId(Long newsId) {
    this.newsId = newsId;
  }

  public void setSceneType(int sceneType) {
    this.sceneType = sceneType;
  }

  public void setToUserId(String toUserId) {
    this.toUserId = toUserId;
  }

  @Override public String toString() {
    return "SendGiftRequest{" +
        "giftId=" + giftId +
        ", giftNum=" + giftNum +
        ", toUserId='" + toUserId + '\'' +
        ", newsId=" + newsId +
        '}';
  }
}
