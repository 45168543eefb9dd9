/*
 * Mutable holder for a one-key login request made of three strings, processId, sdkToken and
 * authcode, each set and read through plain accessors.
 */
package com.evreno.base.net.data.account;

import com.evreno.base.net.data.BaseBean;

public class OneKeyLoginRequest extends BaseBean {

	/**
	 * processId : xxxxxxxxxxxxx
	 * sdkToken : xxxxxxxxxxxxxxxxxxxxxxxxxx
	 * authcode : xxxxxxxxxxxxxxx
	 */

	private String processId;
	private String sdkToken;
	private String authcode;

	public String getAuthcode() {
		return authcode;
	}

	public String getProcessId() {
		return processId;
	}

	public String getSdkToken() {
		return sdkToken;
	}

	public void setAuthcode(String authcode) {
		this.authcode = authcode;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public void setSdkToken(String sdkToken) {
		this.sdkToken = sdkToken;
	}

	@Override
	public String toString() {
		// Prints all three fields in full, each in single quotes; a field that was never set shows
		// as 'null'.
		return "OneKeyLoginRequest{" +
			   "processId='" + processId + '\'' +
			   ", sdkToken='" + sdkToken + '\'' +
			   ", authcode='" + authcode + '\'' +
			   '}';
	}
}
