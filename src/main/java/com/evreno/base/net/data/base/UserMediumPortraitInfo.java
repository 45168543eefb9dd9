/*
 * Mutable holder for a mid-sized user card: identity, avatar, age and gender, optional distance,
 * slogan, a voice source with its tag, price intro text, job, verification, rank, market tag,
 * activity time, service and online ints, and a UserVip record. Every accessor passes its field
 * straight through.
 */
package com.evreno.base.net.data.base;

import com.evreno.base.net.data.BaseBean;

public class UserMediumPortraitInfo extends BaseBean {

	private String uid;
	/**
	 * honourCode is a primitive long here, defaulting to 0, while UserBasicInfo keeps it as a
	 * String and UserMiniPortrait as a nullable Long.
	 */
	private long honourCode;
	private String username;
	private String avatarSrc;
	private int gender;
	private int age;
	/**
	 * Boxed, so a missing distance stays null; unboxing it while it is null throws
	 * NullPointerException. isRealVerify and marketTagId below behave the same way.
	 */
	private Integer distance;
	private String slogon;
	private String voiceSrc;
	private String voiceTag;
	private String priceIntro;
	/**
	 * A plain String, unlike the Tag used for job in UserBasicInfo.ProfileBean.
	 */
	private String job;
	private Integer isRealVerify;
	private int rank;
	private Integer marketTagId;
	private long activeTime;
	private int serviceReady;
	/**
	 * A primitive int here, whereas the online field in UserMiniPortrait is a nullable Integer.
	 */
	private int online;
	/**
	 * Named userVip, with getUserVip and setUserVip, while UserLoginData and UserMiniPortrait call
	 * the same type vipInfo.
	 */
	private UserVip userVip;

	public long getActiveTime() {
		return activeTime;
	}

	public int getAge() {
		return age;
	}

	public String getAvatarSrc() {
		return avatarSrc;
	}

	public Integer getDistance() {
		return distance;
	}

	public int getGender() {
		return gender;
	}

	public long getHonourCode() {
		return honourCode;
	}

	public Integer getIsRealVerify() {
		return isRealVerify;
	}

	public String getJob() {
		return job;
	}

	public Integer getMarketTagId() {
		return marketTagId;
	}

	public int getOnline() {
		return online;
	}

	public String getPriceIntro() {
		return priceIntro;
	}

	public int getRank() {
		return rank;
	}

	public int getServiceReady() {
		return serviceReady;
	}

	public String getSlogon() {
		return slogon;
	}

	public String getUid() {
		return uid;
	}

	public UserVip getUserVip() {
		return userVip;
	}

	public String getUsername() {
		return username;
	}

	public String getVoiceSrc() {
		return voiceSrc;
	}

	public String getVoiceTag() {
		return voiceTag;
	}

	public void setActiveTime(long activeTime) {
		this.activeTime = activeTime;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setAvatarSrc(String avatarSrc) {
		this.avatarSrc = avatarSrc;
	}

	public void setDistance(Integer distance) {
		this.distance = distance;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setHonourCode(long honourCode) {
		this.honourCode = honourCode;
	}

	public void setIsRealVerify(Integer isRealVerify) {
		this.isRealVerify = isRealVerify;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public void setMarketTagId(Integer marketTagId) {
		this.marketTagId = marketTagId;
	}

	public void setOnline(int online) {
		this.online = online;
	}

	public void setPriceIntro(String priceIntro) {
		this.priceIntro = priceIntro;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setServiceReady(int serviceReady) {
		this.serviceReady = serviceReady;
	}

	public void setSlogon(String slogon) {
		this.slogon = slogon;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUserVip(UserVip userVip) {
		this.userVip = userVip;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setVoiceSrc(String voiceSrc) {
		this.voiceSrc = voiceSrc;
	}

	public void setVoiceTag(String voiceTag) {
		this.voiceTag = voiceTag;
	}

}
