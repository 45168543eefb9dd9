/*
 * Carries an emoji package's version string, its package address and a list of ResourceMeta
 * metadata entries.
 */
package com.evreno.base.net.data.system;

import com.evreno.base.net.data.BaseBean;

import java.util.ArrayList;

public class EmojiVersionResponse extends BaseBean {

  /**
   * Kept as a String, so nothing here parses it or orders versions; any comparison is left to the
   * caller.
   */
  private String version;// 表情包版本
  private String resourceSrc;// 包地址
  private ArrayList<ResourceMeta> meta;// 包资源元数据

  public ArrayList<ResourceMeta> getMeta() {
    return meta;
  }

  public String getResourceSrc() {
    return resourceSrc;
  }

  public String getVersion() {
    return version;
  }

  public void setMeta(ArrayList<ResourceMeta> meta) {
    this.meta = meta;
  }

  public void setResourceSrc(String resourceSrc) {
    this.resourceSrc = resourceSrc;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * Prints version without quotes, while resourceSrc is wrapped in quotes.
   */
  @Override public String toString() {
    return "EmojiResponse{" +
        "version=" + version +
        ", resourceSrc='" + resourceSrc + '\'' +
        ", meta=" + meta +
        '}';
  }
}
