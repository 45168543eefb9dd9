/*
 * Service notice message in the io.rong IM model, with the same shape as CustomMessageContent: an
 * int type and a raw data string returned without parsing. The two fields travel through a Parcel
 * as type then data, and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.evreno.base.net.data.ry;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "QL:ServiceMsg", flag = 3)
public class NoticeMessageContent extends MessageContent {

    private int type;
    private String data;


    /**
     * Leaves type at 0 and data null, since the class has no setters to change them.
     */
    public NoticeMessageContent() {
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

    public static final Parcelable.Creator<NoticeMessageContent> CREATOR = new Creator<NoticeMessageContent>() {

        @Override
        public NoticeMessageContent createFromParcel(Parcel source) {
            NoticeMessageContent content = new NoticeMessageContent(source);
            return content;
        }

        @Override
        public NoticeMessageContent[] newArray(int size) {
            return new NoticeMessageContent[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes; reordering either side shifts the values.
     */
    public NoticeMessageContent(Parcel in) {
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
