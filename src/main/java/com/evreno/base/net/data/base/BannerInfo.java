/*
 * Mutable holder for one banner: a cover image source, an int type, and a nested ParamsBean
 * carrying a single url.
 */
package com.evreno.base.net.data.base;

import com.evreno.base.net.data.BaseBean;

public class BannerInfo extends BaseBean {

	private String coverSrc;
	private ParamsBean params;
	private int type;

	public String getCoverSrc() {
		return coverSrc;
	}

	public ParamsBean getParams() {
		return params;
	}

	public int getType() {
		return type;
	}

	public void setCoverSrc(String coverSrc) {
		this.coverSrc = coverSrc;
	}

	public void setParams(ParamsBean params) {
		this.params = params;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Static, so it holds no reference to an outer BannerInfo and serializes on its own.
	 */
	public static class ParamsBean extends BaseBean {

		private String url;

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}
}
