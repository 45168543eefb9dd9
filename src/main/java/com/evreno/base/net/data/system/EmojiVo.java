/*
 * Describes a single emoji within a group. It holds a numeric id, a title, a code, and source
 * strings for the icon, animation and sound, plus a media type string.
 */
package com.evreno.base.net.data.system;

import com.evreno.base.net.data.BaseBean;

public class EmojiVo extends BaseBean {

  /**
   * A primitive long, so an id that was never set reads as 0 rather than null.
   */
  private long id;
  private String title;
  private String code;
  private String iconSrc;
  private String animationSrc;
  /**
   * A free-form string; nothing in this class limits it to a set of values or ties it to which
   * source fields are filled.
   */
  private String mediaType;// 媒体类型
  private String soundSrc;// 音频地址

  public String getAnimationSrc() {
    return animationSrc;
  }

  public String getCode() {
    return code;
  }

  public String getIconSrc() {
    return iconSrc;
  }

  public long getId() {
    return id;
  }

  public String getMediaType() {
    return mediaType;
  }

  public String getSoundSrc() {
    return soundSrc;
  }

  public String getTitle() {
    return title;
  }

  public void setAnimationSrc(String animationSrc) {
    this.animationSrc = animationSrc;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setIconSrc(String iconSrc) {
    this.iconSrc = iconSrc;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setMediaType(String mediaType) {
    this.mediaType = mediaType;
  }

  public void setSoundSrc(String soundSrc) {
    this.soundSrc = soundSrc;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Lists all seven fields, so logging a whole group produces one long entry per emoji.
   */
  @Override public String toString() {
    return "EmojiVo{" +
        "id=" + id +
        ", title='" + title + '\'' +
        ", code='" + code + '\'' +
        ", iconSrc='" + iconSrc + '\'' +
        ", animationSrc='" + animationSrc + '\'' +
        ", mediaType='" + mediaType + '\'' +
        ", soundSrc='" + soundSrc + '\'' +
        '}';
  }
}
