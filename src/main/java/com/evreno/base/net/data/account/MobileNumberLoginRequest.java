/*
 * Mutable holder for a phone-number login request with phone, region and SMS code; the same three
 * fields appear in BindPhoneRequest, minus the third-party pair.
 */
package com.evreno.base.net.data.account;

import com.evreno.base.net.data.BaseBean;

public class MobileNumberLoginRequest extends BaseBean {
	/**
	 * phone : string
	 * region : 0
	 * smsCode : string
	 */

	private String phone;
	/**
	 * Defaults to 0 when never set.
	 */
	private int region;
	private String smsCode;

	public String getPhone() {
		return phone;
	}

	public int getRegion() {
		return region;
	}

	public String getSmsCode() {
		return smsCode;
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
}
