/*
 * Holds one gift's values and implements Parcelable, so it can be passed between Android
 * components in a Parcel. CREATOR builds instances through the protected Parcel constructor. That
 * constructor must read the fields in exactly the order writeToParcel writes them: animationFile,
 * cover, giftId, giftNum, price, title.
 */
package com.evreno.base.net.data.mine.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.evreno.base.net.data.BaseBean;

public class GiftInfo extends BaseBean implements Parcelable {
    /**
     * Required by the Parcelable contract; the framework looks up this static field to rebuild
     * single objects and arrays.
     */
    public static final Creator<GiftInfo> CREATOR = new Creator<GiftInfo>() {
        public GiftInfo createFromParcel(Parcel parcel) {
            return new GiftInfo(parcel);
        }

        public GiftInfo[] newArray(int size) {
            return new GiftInfo[size];
        }
    };
    private String animationFile;
    private String cover;
    private int giftId;
    private int giftNum;
    private int price;
    private String title;

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public String getAnimationFile() {
        return this.animationFile;
    }

    public String getCover() {
        return this.cover;
    }

    public int getGiftId() {
        return this.giftId;
    }

    public int getGiftNum() {
        return this.giftNum;
    }

    public int getPrice() {
        return this.price;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAnimationFile(String animationFile) {
        this.animationFile = animationFile;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one.
     */
    public GiftInfo() {
    }

    /**
     * Reads three strings and three ints in write order. Swapping two reads of the same type would
     * silently put values into the wrong fields.
     */
    protected GiftInfo(Parcel parcel) {
        this.animationFile = parcel.readString();
        this.cover = parcel.readString();
        this.giftId = parcel.readInt();
        this.giftNum = parcel.readInt();
        this.price = parcel.readInt();
        this.title = parcel.readString();
    }

    /**
     * Ignores flags. Adding a field means adding both a write here and a read at the same position
     * in the Parcel constructor.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.animationFile);
        parcel.writeString(this.cover);
        parcel.writeInt(this.giftId);
        parcel.writeInt(this.giftNum);
        parcel.writeInt(this.price);
        parcel.writeString(this.title);
    }
}
