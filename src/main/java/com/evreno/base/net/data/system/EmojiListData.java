/*
 * Describes one emoji group: its name, an icon source string and the EmojiVo entries it contains.
 */
package com.evreno.base.net.data.system;

import com.evreno.base.net.data.BaseBean;

import java.util.ArrayList;

public class EmojiListData extends BaseBean {

  private String groupName;// 组名称
  private String groupIconSrc;// 组icon资源地址
  /**
   * Null until setEmojiList is called; the getter hands back this same list, not a copy.
   */
  private ArrayList<EmojiVo> emojiList;// 表情列表

  public ArrayList<EmojiVo> getEmojiList() {
    return emojiList;
  }

  public String getGroupIconSrc() {
    return groupIconSrc;
  }

  public String getGroupName() {
    return groupName;
  }

  public void setEmojiList(ArrayList<EmojiVo> emojiList) {
    this.emojiList = emojiList;
  }

  public void setGroupIconSrc(String groupIconSrc) {
    this.groupIconSrc = groupIconSrc;
  }

  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  /**
   * Prints emojiList through ArrayList.toString, which calls EmojiVo.toString for each entry in
   * turn.
   */
  @Override public String toString() {
    return "EmojiListData{" +
        "groupName='" + groupName + '\'' +
        ", groupIconSrc='" + groupIconSrc + '\'' +
        ", emojiList=" + emojiList +
        '}';
  }
}
