/*
 * Mutable holder for a third-party login request: a token string plus an int type that reads as 0
 * until set.
 */
package com.evreno.base.net.data.account;

import com.evreno.base.net.data.BaseBean;

public class ThirdPartyLoginRequest extends BaseBean {
	/**
	 * thirdToken : string
	 * type : 0
	 */

	private String thirdToken;
	private int type;

	public String getThirdToken() {
		return thirdToken;
	}

	public int getType() {
		return type;
	}

	public void setThirdToken(String thirdToken) {
		this.thirdToken = thirdToken;
	}

	public void setType(int type) {
		this.type = type;
	}
}
