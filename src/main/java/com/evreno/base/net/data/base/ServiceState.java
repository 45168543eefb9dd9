/*
 * Mutable holder of a service status: an int status, plus separate online flags and certification
 * levels for video and audio, each passed straight through its getter and setter.
 */
package com.evreno.base.net.data.base;

import com.evreno.base.net.data.BaseBean;

public class ServiceState extends BaseBean {

	/**
	 * status : 3
	 * videoOnline : true
	 * audioOnline : true
	 * videoCertified : 3
	 * audioCertified : 3
	 */

	private int status;
	/**
	 * Both online flags default to false and the three ints to 0, so an object that was never
	 * filled in reads as offline with status 0.
	 */
	private boolean videoOnline;
	private boolean audioOnline;
	private int videoCertified;
	private int audioCertified;

	public int getAudioCertified() {
		return audioCertified;
	}

	public int getStatus() {
		return status;
	}

	public int getVideoCertified() {
		return videoCertified;
	}

	public boolean isAudioOnline() {
		return audioOnline;
	}

	public boolean isVideoOnline() {
		return videoOnline;
	}

	public void setAudioCertified(int audioCertified) {
		this.audioCertified = audioCertified;
	}

	public void setAudioOnline(boolean audioOnline) {
		this.audioOnline = audioOnline;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setVideoCertified(int videoCertified) {
		this.videoCertified = videoCertified;
	}

	public void setVideoOnline(boolean videoOnline) {
		this.videoOnline = videoOnline;
	}
}
