/*
 * Mutable album entry that doubles as a row for the adapter library's multi-type lists. It carries
 * a media source, an extra image, an audit alert and state, an id, a time string, pixel dimensions
 * and a video flag, plus the itemType that MultiItemEntity exposes.
 */
package com.evreno.base.net.data.base;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evreno.base.net.data.BaseBean;

/**
 * 相册
 */
public class UserPicture extends BaseBean implements MultiItemEntity {
	/**
	 * Item types: the no-arg constructor leaves itemType at 0, which equals IMAGE_OR_VIDEO, while
	 * new UserPicture(ADD) gives type 1.
	 */
	public static final int IMAGE_OR_VIDEO = 0, ADD = 1;

	private String src;
	private String extraImage;
	private String alert;
	private int audit;
	private long picId;
	private String time;
    private int imageWidth;
    private int imageHeight;

	/**
	 * The explicit false matches the default value; the accessors are isVideo() and setVideo().
	 */
	private boolean isVideo = false;

    public UserPicture() {
    }

    public UserPicture(int itemViewType) {
        this.itemType = itemViewType;
    }

    public String getAlert() {
		return alert;
	}

	public int getAudit() {
		return audit;
	}

	public String getExtraImage() {
		return extraImage;
	}

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public long getPicId() {
        return picId;
    }

    public String getSrc() {
		return src;
	}

	public String getTime() {
		return time;
	}

	public boolean isVideo() {
		return isVideo;
	}

	public void setAlert(String alert) {
		this.alert = alert;
	}

	public void setAudit(int audit) {
		this.audit = audit;
	}

	public void setExtraImage(String extraImage) {
		this.extraImage = extraImage;
	}

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setPicId(long picId) {
        this.picId = picId;
    }

    public void setSrc(String src) {
		this.src = src;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setVideo(boolean video) {
		isVideo = video;
	}

    private int itemType;

    /**
     * The multi-type adapter calls this to choose the layout for each row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
