/*
 * Mutable holder of one audit result: alert and content strings and an int state. UserBasicInfo
 * declares a nested class with the same name and fields, which is a separate type that cannot be
 * used in place of this one.
 */
package com.evreno.base.net.data.base;

import com.evreno.base.net.data.BaseBean;

public class AuditStateInfo extends BaseBean {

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
