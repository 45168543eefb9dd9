/*
 * Mutable holder for a user's full profile: identity, location, avatar and slogan, activity and
 * registration times, ranking and verification ints, a voice sample with tags, a nested
 * ProfileBean of personal details, and a nested AuditStateBean that groups one audit result each
 * for the avatar, slogan, username and voice. Values are only stored and returned; nothing is
 * computed or checked. All nested types are static and extend BaseBean, so the whole tree is
 * Serializable as long as the referenced MediaDataInfo and Tag objects are too.
 */
package com.evreno.base.net.data.base;

import com.evreno.base.net.data.BaseBean;

import java.util.List;

public class UserBasicInfo extends BaseBean {

	/**
	 * uid is a String here, while UserMiniPortrait stores it as a long; honour code types also
	 * differ across these classes (String here, long and Long elsewhere).
	 */
	private String uid;
	private String honourCode;
	private String username;
	private String city;
	private String avatarSrc;
	private int gender;
	private int age;
	/**
	 * registerTime is kept as text while activeTime is a long, so the two cannot be compared
	 * without parsing.
	 */
	private String registerTime;
	private long activeTime;
	private String slogon;
	private String province;
	/**
	 * Defaults to null, so callers can reach the avatar, slogon, username or voice audit entries
	 * only after checking it.
	 */
	private AuditStateBean auditState;
	private int realVerify;
	private int rank;

	/**
	 * An int flag here, unlike the boolean isAnchor in UserLoginData.
	 */
	private int isAnchor;
	private int serviceReady;
	private int exp;
 	private MediaDataInfo voiceShow;
	/**
	 * getVoiceTags and setVoiceTags pass this list reference through unchanged, so changes made
	 * through either side are seen by the other.
	 */
	private List<Tag> voiceTags;
	private int completionDegree;
	private int isOnline;
	/**
	 * Null until set; ProfileBean carries its own age field, kept apart from the top-level age.
	 */
	private ProfileBean profile;

	public long getActiveTime() {
		return activeTime;
	}

	public int getAge() {
		return age;
	}

	public AuditStateBean getAuditState() {
		return auditState;
	}

	public String getAvatarSrc() {
		return avatarSrc;
	}

	public String getCity() {
		return city;
	}

	public int getCompletionDegree() {
		return completionDegree;
	}

	public int getExp() {
		return exp;
	}

	public int getGender() {
		return gender;
	}

	public String getHonourCode() {
		return honourCode;
	}

	public int getIsAnchor() {
		return isAnchor;
	}

	public int getIsOnline() {
		return isOnline;
	}

	public ProfileBean getProfile() {
		return profile;
	}

	public String getProvince() {
		return province;
	}

	public int getRank() {
		return rank;
	}

	public int getRealVerify() {
		return realVerify;
	}

	public String getRegisterTime() {
		return registerTime;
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

	public String getUsername() {
		return username;
	}

	public MediaDataInfo getVoiceShow() {
		return voiceShow;
	}

	public List<Tag> getVoiceTags() {
		return voiceTags;
	}

	public void setActiveTime(long activeTime) {
		this.activeTime = activeTime;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setAuditState(AuditStateBean auditState) {
		this.auditState = auditState;
	}

	public void setAvatarSrc(String avatarSrc) {
		this.avatarSrc = avatarSrc;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCompletionDegree(int completionDegree) {
		this.completionDegree = completionDegree;
	}

	public void setExp(int exp) {
		this.exp = exp;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setHonourCode(String honourCode) {
		this.honourCode = honourCode;
	}

	public void setIsAnchor(int isAnchor) {
		this.isAnchor = isAnchor;
	}

	public void setIsOnline(int isOnline) {
		this.isOnline = isOnline;
	}

	public void setProfile(ProfileBean profile) {
		this.profile = profile;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setRealVerify(int realVerify) {
		this.realVerify = realVerify;
	}

	public void setRegisterTime(String registerTime) {
		this.registerTime = registerTime;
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

	public void setUsername(String username) {
		this.username = username;
	}

	public void setVoiceShow(MediaDataInfo voiceShow) {
		this.voiceShow = voiceShow;
	}

	public void setVoiceTags(List<Tag> voiceTags) {
		this.voiceTags = voiceTags;
	}

	/**
	 * Personal details: height and weight each come as both an int and a display string, and
	 * several trait groups are lists of Tag. Every pair is stored independently, so setting height
	 * does not update heightText, and the reverse holds too.
	 */
	public static class ProfileBean extends BaseBean{

		private String constellation;
		/**
		 * job and loveState are single Tag values, while UserMediumPortraitInfo keeps job as a
		 * plain String.
		 */
		private Tag job;
		private String heightText;
		private int height;
		private String weightText;
		private Tag loveState;
		/**
		 * Independent of UserBasicInfo.age; the two can hold different numbers if set separately.
		 */
		private int age;
		private String birthday;
		private int weight;
		private List<Tag> talkPrefers;
		private List<Tag> characters;
		private List<Tag> socialWishes;
		private List<Tag> dressStyles;
		private List<Tag> bodyStyles;

		/**
		 * Like the other list getters here, returns the stored list itself, which may be null.
		 */
		public List<Tag> getBodyStyles() {
			return bodyStyles;
		}

		public void setBodyStyles(List<Tag> bodyStyles) {
			this.bodyStyles = bodyStyles;
		}

		public List<Tag> getCharacters() {
			return characters;
		}

		public void setCharacters(List<Tag> characters) {
			this.characters = characters;
		}

		public String getConstellation() {
			return constellation;
		}

		public void setConstellation(String constellation) {
			this.constellation = constellation;
		}

		public List<Tag> getDressStyles() {
			return dressStyles;
		}

		public void setDressStyles(List<Tag> dressStyles) {
			this.dressStyles = dressStyles;
		}

		public Tag getJob() {
			return job;
		}

		public void setJob(Tag job) {
			this.job = job;
		}

		public Tag getLoveState() {
			return loveState;
		}

		public void setLoveState(Tag loveState) {
			this.loveState = loveState;
		}

		public List<Tag> getSocialWishes() {
			return socialWishes;
		}

		public void setSocialWishes(List<Tag> socialWishes) {
			this.socialWishes = socialWishes;
		}

		public List<Tag> getTalkPrefers() {
			return talkPrefers;
		}

		public void setTalkPrefers(List<Tag> talkPrefers) {
			this.talkPrefers = talkPrefers;
		}

		public int getAge() {
			return age;
		}

		public void setAge(int age) {
			this.age = age;
		}

		public String getBirthday() {
			return birthday;
		}

		public void setBirthday(String birthday) {
			this.birthday = birthday;
		}

		public int getHeight() {
			return height;
		}

		public void setHeight(int height) {
			this.height = height;
		}

		public String getHeightText() {
			return heightText;
		}

		public void setHeightText(String heightText) {
			this.heightText = heightText;
		}

		public int getWeight() {
			return weight;
		}

		public void setWeight(int weight) {
			this.weight = weight;
		}

		public String getWeightText() {
			return weightText;
		}

		public void setWeightText(String weightText) {
			this.weightText = weightText;
		}

	}

	/**
	 * Within UserBasicInfo this nested type shadows the package-level AuditStateInfo, so the
	 * AuditStateBean fields hold this one; the two types cannot be assigned to each other despite
	 * their identical fields.
	 */
	public static class AuditStateInfo extends BaseBean{
		/**
		 * alert :
		 * state : 0
		 */

		private String alert;
		private String content;
		private int state;

		public String getAlert() {
			return alert;
		}

		public String getContent() {
			return content;
		}

		public int getState() {
			return state;
		}

		public void setAlert(String alert) {
			this.alert = alert;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setState(int state) {
			this.state = state;
		}
	}

	/**
	 * Groups four audit entries, one each for avatar, slogon, username and voice; the doc comment
	 * shows each as an alert string and a state int, and any entry that is not set stays null.
	 */
	public static class AuditStateBean extends BaseBean {
		/**
		 * avatar : {"alert":"","state":0}
		 * slogon : {"alert":"","state":0}
		 * username : {"alert":"","state":0}
		 * voice : {"alert":"","state":0}
		 */

		private AuditStateInfo avatar;
		private AuditStateInfo slogon;
		private AuditStateInfo username;
		private AuditStateInfo voice;

		public AuditStateInfo getAvatar() {
			return avatar;
		}

		public AuditStateInfo getSlogon() {
			return slogon;
		}

		public AuditStateInfo getUsername() {
			return username;
		}

		public AuditStateInfo getVoice() {
			return voice;
		}

		public void setAvatar(AuditStateInfo avatar) {
			this.avatar = avatar;
		}

		public void setSlogon(AuditStateInfo slogon) {
			this.slogon = slogon;
		}

		public void setUsername(AuditStateInfo username) {
			this.username = username;
		}

		public void setVoice(AuditStateInfo voice) {
			this.voice = voice;
		}
	}
}
