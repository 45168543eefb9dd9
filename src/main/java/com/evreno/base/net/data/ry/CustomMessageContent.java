/*
 * Generic custom message in the io.rong IM model. It holds an int type and a raw data string that
 * is handed out as is, with no parsing here. Type and data cross a Parcel in that order, and
 * CREATOR rebuilds instances through the Parcel constructor.
 */
package com.evreno.base.net.data.ry;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "QL:CustomMsg", flag = 3)
public class CustomMessageContent extends MessageContent {

    private int type;
    private String data;


    /**
     * Leaves type at 0 and data null. Only the Parcel constructor fills them, since the class has
     * no setters.
     */
    public CustomMessageContent() {
    }

    @Override
    public byte[] encode() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, type);
        ParcelUtils.writeToParcel(parcel, data);
    }

    public static final Parcelable.Creator<CustomMessageContent> CREATOR = new Creator<CustomMessageContent>() {

        @Override
        public CustomMessageContent createFromParcel(Parcel source) {
            CustomMessageContent content = new CustomMessageContent(source);
            return content;
        }

        @Override
        public CustomMessageContent[] newArray(int size) {
            return new CustomMessageContent[size];
        }
    };

    /**
     * Read order must mirror writeToParcel.
     */
    public CustomMessageContent(Parcel in) {
        type = ParcelUtils.readIntFromParcel(in);
        data = ParcelUtils.readFromParcel(in);
    }

    public String getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "CustomMessageContent{" +
                "type=" + type +
                ", data='" + data + '\'' +
                '}';
    }
}
