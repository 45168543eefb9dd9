/*
 * Carries app-wide configuration values. These are two lists of filter strings for the main and
 * mine page lists, a series of page URLs for agreements, rules and help text, and three contact
 * strings. Every field is a plain reference with a getter and a setter and no default, so any
 * value that was never set reads as null. No toString is declared here.
 */
package com.evreno.base.net.data.system;

import com.evreno.base.net.data.BaseBean;

import java.util.ArrayList;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every field null.
 */
public class SystemData extends BaseBean {

  /**
   * 首页列表过滤字段
   */
  private ArrayList<String> mainList;
  /**
   * 我的页面列表过滤字段
   */
  private ArrayList<String> mineList;
  
  /**
   * Each URL field is an unchecked String; nothing here verifies that it is well formed or
   * non-empty.
   */
  private String callAgreementPageUrl;// 通话协议
  private String anchorAgreementPageUrl;// 主播收益协议
  private String rechargePageUrl;// 充值链接
  private String promotionPageUrl;// 推广规则
  private String vipPageUrl;// VIP规则
  private String noblePageUrl;// 贵族规则
  private String propPageUrl;// 道具规则
  private String taskPageUrl;// 任务规则
  private String userAgreementPageUrl;// 用户协议
  private String privacyAgreementPageUrl;// 隐私协议
  private String levelPageUrl;// 等级规则
  private String loveShowHelpPageUrl;// 帮助说明
  private String withdrawIntroPageUrl;// 提现说明

  /**
   * Contact values are opaque strings rather than URLs, and this class imposes no format on them.
   */
  private String qqGroup;// QQ群
  private String weChat;// 微信
  private String chatGroup;// 聊天群

  public String getAnchorAgreementPageUrl() {
    return anchorAgreementPageUrl;
  }

  /**
   * Returns the stored list itself, so callers that add or remove items change this object's
   * state; returns null when the list was never set.
   */
  public ArrayList<String> getMainList() {
    return mainList;
  }
  
  /**
   * Behaves like getMainList: returns the live list or null, never an empty placeholder.
   */
  public ArrayList<String> getMineList() {
    return mineList;
  }

  public String getCallAgreementPageUrl() {
    return callAgreementPageUrl;
  }

  public String getChatGroup() {
    return chatGroup;
  }

  public String getLevelPageUrl() {
    return levelPageUrl;
  }

  public String getLoveShowHelpPageUrl() {
    return loveShowHelpPageUrl;
  }

  public String getNoblePageUrl() {
    return noblePageUrl;
  }

  public String getPrivacyAgreementPageUrl() {
    return privacyAgreementPageUrl;
  }

  public String getPromotionPageUrl() {
    return promotionPageUrl;
  }

  public String getPropPageUrl() {
    return propPageUrl;
  }

  public String getQqGroup() {
    return qqGroup;
  }

  public String getRechargePageUrl() {
    return rechargePageUrl;
  }

  public String getTaskPageUrl() {
    return taskPageUrl;
  }

  public String getUserAgreementPageUrl() {
    return userAgreementPageUrl;
  }

  public String getVipPageUrl() {
    return vipPageUrl;
  }

  public String getWeChat() {
    return weChat;
  }

  public String getWithdrawIntroPageUrl() {
    return withdrawIntroPageUrl;
  }

  public void setAnchorAgreementPageUrl(String anchorAgreementPageUrl) {
    this.anchorAgreementPageUrl = anchorAgreementPageUrl;
  }

  /**
   * Stores the caller's list without copying it, so later edits by the caller show up in
   * getMainList.
   */
  public void setMainList(ArrayList<String> mainList) {
    this.mainList = mainList;
  }
  /**
   * Likewise keeps the caller's list reference for getMineList.
   */
  public void setMineList(ArrayList<String> mineList) {
    this.mineList = mineList;
  }

  public void setCallAgreementPageUrl(String callAgreementPageUrl) {
    this.callAgreementPageUrl = callAgreementPageUrl;
  }

  public void setChatGroup(String chatGroup) {
    this.chatGroup = chatGroup;
  }

  public void setLevelPageUrl(String levelPageUrl) {
    this.levelPageUrl = levelPageUrl;
  }

  public void setLoveShowHelpPageUrl(String loveShowHelpPageUrl) {
    this.loveShowHelpPageUrl = loveShowHelpPageUrl;
  }

  public void setNoblePageUrl(String noblePageUrl) {
    this.noblePageUrl = noblePageUrl;
  }

  public void setPrivacyAgreementPageUrl(String privacyAgreementPageUrl) {
    this.privacyAgreementPageUrl = privacyAgreementPageUrl;
  }

  public void setPromotionPageUrl(String promotionPageUrl) {
    this.promotionPageUrl = promotionPageUrl;
  }

  public void setPropPageUrl(String propPageUrl) {
    this.propPageUrl = propPageUrl;
  }

  public void setQqGroup(String qqGroup) {
    this.qqGroup = qqGroup;
  }

  public void setRechargePageUrl(String rechargePageUrl) {
    this.rechargePageUrl = rechargePageUrl;
  }

  public void setTaskPageUrl(String taskPageUrl) {
    this.taskPageUrl = taskPageUrl;
  }

  public void setUserAgreementPageUrl(String userAgreementPageUrl) {
    this.userAgreementPageUrl = userAgreementPageUrl;
  }

  public void setVipPageUrl(String vipPageUrl) {
    this.vipPageUrl = vipPageUrl;
  }

  public void setWeChat(String weChat) {
    this.weChat = weChat;
  }

  public void setWithdrawIntroPageUrl(String withdrawIntroPageUrl) {
    this.withdrawIntroPageUrl = withdrawIntroPageUrl;
  }
}
