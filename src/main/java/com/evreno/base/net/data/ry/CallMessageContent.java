/*
 * Call message in the io.rong IM model. It keeps an int type and a JSON text in data, and parses
 * that text with fastjson into a CallMessageData the first time a call detail is asked for. Only
 * type and data cross a Parcel. The parsed callData is never written, so a rebuilt instance parses
 * again on first access.
 */
package com.evreno.base.net.data.ry;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 通讯消息
 */
@MessageTag(value = "QL:CallMsg", flag = 3)
public class CallMessageContent extends MessageContent {

    private int type;
    private String data;
    /**
     * Cache filled from data by the first of getCallType, getReceiveContent or getSendContent.
     * Later calls reuse it and never re-read data.
     */
    private CallMessageData callData;


    public CallMessageContent() {
    }

    /**
     * Precondition: data must be set and hold a JSON object. Of the shown constructors, only the
     * Parcel constructor sets data; the no-argument one leaves it null.
     */
    public int getCallType(){
        if(callData == null){
            callData = JSON.parseObject(data, CallMessageData.class);
        }
        return callData.getCallType();
    }
    public String getReceiveContent(){
        if(callData == null){
            callData = JSON.parseObject(data, CallMessageData.class);
        }
        return callData.getReceiveContent();
    }
    public String getSendContent(){
        if(callData == null){
            callData = JSON.parseObject(data, CallMessageData.class);
        }
        return callData.getSendContent();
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

    public static final Parcelable.Creator<CallMessageContent> CREATOR = new Creator<CallMessageContent>() {

        @Override
        public CallMessageContent createFromParcel(Parcel source) {
            CallMessageContent content = new CallMessageContent(source);
            return content;
        }

        @Override
        public CallMessageContent[] newArray(int size) {
            return new CallMessageContent[size];
        }
    };

    /**
     * Reads type before data, matching the order in writeToParcel.
     */
    public CallMessageContent(Parcel in) {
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
