/*
 * Mutable holder for a phone-binding request: phone number, region and SMS code, plus a
 * third-party identity given as thirdId and thirdType. It stores whatever the setters receive,
 * with no checks, and is Serializable through BaseBean.
 */
package com.evreno.base.net.data.account;

import com.evreno.base.net.data.BaseBean;

public class BindPhoneRequest extends BaseBean {
	/**
	 * phone : string
	 * region : 0
	 * smsCode : string
	 * thirdId : string
	 * thirdType : 0
	 */

	private String phone;
	/**
	 * Primitive int, so a region that was never set reads as 0.
	 */
	private int region;
	private String smsCode;
	private String thirdId;
	private int thirdType;

	public String getPhone() {
		return phone;
	}

	public int getRegion() {
		return region;
	}

	public String getSmsCode() {
		return smsCode;
	}

	public String getThirdId() {
		return thirdId;
	}

	public int getThirdType() {
		return thirdType;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRegion(int region) {
		this.region = region;
	}

	public void setSmsCode(String smsCode) {
		this.smsCode = smsCode;
	}

	public void setThirdId(String thirdId) {
		this.thirdId = thirdId;
	}

	public void setThirdType(int thirdType) {
		this.thirdType = thirdType;
	}
}
