/*
 * Picture source, cover and pixel size that can be passed through an Android Parcel. writeToParcel
 * and the Parcel constructor must handle fields in the same order: height, src, width, cover. The
 * height, src and width setters return this so they can be chained.
 */
package com.evreno.base.net.data.square;

import android.os.Parcel;
import android.os.Parcelable;

import com.evreno.base.net.data.BaseBean;

public class PictureInfo extends BaseBean implements Parcelable {
    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<PictureInfo> CREATOR = new Creator<PictureInfo>() {
        @Override
        public PictureInfo createFromParcel(Parcel parcel) {
            return new PictureInfo(parcel);
        }

        @Override
        public PictureInfo[] newArray(int size) {
            return new PictureInfo[size];
        }
    };
    private String cover;
    private int height;
    private String src;
    private int width;

    public PictureInfo() {
    }

    /**
     * The read order must match writeToParcel exactly. Swapping two reads would put the wrong
     * values in the fields or misread the stream.
     */
    protected PictureInfo(Parcel parcel) {
        this.height = parcel.readInt();
        this.src = parcel.readString();
        this.width = parcel.readInt();
        this.cover = parcel.readString();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCover() {
        return this.cover;
    }

    public int getHeight() {
        return this.height;
    }

    public String getSrc() {
        return this.src;
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit inside a chain such as new
     * PictureInfo().setSrc(s).setWidth(640).setHeight(480).
     */
    public void setCover(String cover) {
        this.cover = cover;
    }

    public PictureInfo setHeight(int height) {
        this.height = height;
        return this;
    }

    public PictureInfo setSrc(String src) {
        this.src = src;
        return this;
    }

    public PictureInfo setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * Writes in the order height, src, width, cover, which the Parcel constructor reads back in
     * the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.height);
        parcel.writeString(this.src);
        parcel.writeInt(this.width);
        parcel.writeString(this.cover);
    }
}
