/*
 * Groups gifts under an int group id and a name, holding the GiftVo list for that group.
 */
package com.evreno.base.net.data.system;

import com.evreno.base.net.data.BaseBean;

import java.util.ArrayList;

public class GiftListBean extends BaseBean {

  private int groupId;// 分组id
  private String groupName;// 分组名称
  /**
   * Null until setGiftList is called; unlike GiftListStorageBean, this getter does not create an
   * empty list.
   */
  private ArrayList<GiftVo> giftList;// 礼物列表

  public ArrayList<GiftVo> getGiftList() {
    return giftList;
  }

  public int getGroupId() {
    return groupId;
  }

  public String getGroupName() {
    return groupName;
  }

  public void setGiftList(ArrayList<GiftVo> giftList) {
    this.giftList = giftList;
  }

  public void setGroupId(int groupId) {
    this.groupId = groupId;
  }

  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  /**
   * Renders each gift's text through GiftVo.toString via the list.
   */
  @Override public String toString() {
    return "GiftListBean{" +
        "groupId=" + groupId +
        ", groupName='" + groupName + '\'' +
        ", giftList=" + giftList +
        '}';
  }
}
