/*
 * Mutable holder for the user data that comes back from a login: identity, profile basics, two
 * token strings, binding and verification flags, third-party identity and a UserVip record. Most
 * numeric fields are boxed Integer so an absent value stays null, while thirdType and isAnchor are
 * primitives that fall back to 0 and false. Nothing is derived; each accessor passes its field
 * straight through.
 */
package com.evreno.base.net.data.account;

import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.base.UserVip;

public class UserLoginData extends BaseBean {

		/**
		 * Boxed, as are gender, isBindPhone, rank, realVerify and loginStatus: unboxing any of
		 * them into an int while it is null throws NullPointerException.
		 */
		private Integer age;
		private String apiToken;
		private String avatarSrc;
		private Integer gender;
		private String honorCode;
		private Integer isBindPhone;
		private Integer rank;
		private Integer realVerify;
		private String rongToken;
		private String thirdId;
		private int  thirdType;
		/**
		 * A String here, though UserMiniPortrait keeps uid as a long.
		 */
		private String uid;
		private String username;
		private UserVip vipInfo;
		private Integer loginStatus;
		/**
		 * The accessors are isAnchor() and setAnchor(), so bean-style tools see a property named
		 * anchor, while the field itself is called isAnchor.
		 */
		private boolean isAnchor;

		public Integer getAge() {
			return age;
		}

		public String getApiToken() {
			return apiToken;
		}

		public String getAvatarSrc() {
			return avatarSrc;
		}

		public Integer getGender() {
			return gender;
		}

		public String getHonorCode() {
			return honorCode;
		}

		public Integer getIsBindPhone() {
			return isBindPhone;
		}

		public Integer getLoginStatus() {
			return loginStatus;
		}

		public Integer getRank() {
			return rank;
		}

		public Integer getRealVerify() {
			return realVerify;
		}

		public String getRongToken() {
			return rongToken;
		}

		public String getThirdId() {
			return thirdId;
		}

		public int getThirdType() {
			return thirdType;
		}

		public String getUid() {
			return uid;
		}

		public String getUsername() {
			return username;
		}

		public UserVip getVipInfo() {
			return vipInfo;
		}

		public boolean isAnchor() {
			return isAnchor;
		}

		public void setAge(Integer age) {
			this.age = age;
		}

		public void setAnchor(boolean anchor) {
			isAnchor = anchor;
		}

		public void setApiToken(String apiToken) {
			this.apiToken = apiToken;
		}

		public void setAvatarSrc(String avatarSrc) {
			this.avatarSrc = avatarSrc;
		}

		public void setGender(Integer gender) {
			this.gender = gender;
		}

		public void setHonorCode(String honorCode) {
			this.honorCode = honorCode;
		}

		public void setIsBindPhone(Integer isBindPhone) {
			this.isBindPhone = isBindPhone;
		}

		public void setLoginStatus(Integer loginStatus) {
			this.loginStatus = loginStatus;
		}

		public void setRank(Integer rank) {
			this.rank = rank;
		}

		public void setRealVerify(Integer realVerify) {
			this.realVerify = realVerify;
		}

		public void setRongToken(String rongToken) {
			this.rongToken = rongToken;
		}

		public void setThirdId(String thirdId) {
			this.thirdId = thirdId;
		}

		public void setThirdType(int thirdType) {
			this.thirdType = thirdType;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}

		public void setUsername(String username) {
			this.username = username;
		}

		public void setVipInfo(UserVip vipInfo) {
			this.vipInfo = vipInfo;
		}

	/**
	 * Leaves out thirdId and thirdType; uid is printed without quotes, unlike the other strings,
	 * and both tokens appear in full.
	 */
	@Override
	public String toString() {
		return "UserLoginData{" +
			   "uid=" + uid +
			   ", honorCode='" + honorCode + '\'' +
			   ", username='" + username + '\'' +
			   ", avatarSrc='" + avatarSrc + '\'' +
			   ", gender=" + gender +
			   ", rank=" + rank +
			   ", age=" + age +
			   ", apiToken='" + apiToken + '\'' +
			   ", rongToken='" + rongToken + '\'' +
			   ", isAnchor=" + isAnchor +
			   ", loginStatus=" + loginStatus +
			   ", isBindPhone=" + isBindPhone +
			   ", realVerify=" + realVerify +
			   ", vipInfo=" + vipInfo +
			   '}';
	}
}
