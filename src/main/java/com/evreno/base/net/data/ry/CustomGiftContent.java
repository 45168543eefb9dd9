/*
 * Gift message in the io.rong IM model, holding an int type plus a data map. It is carried as
 * UTF-8 JSON with keys type and data through encode and the byte-array constructor, and as an int
 * followed by a map through a Parcel. The gift name, icon, heap count and heap unit are read from
 * the map on first request and cached in their own fields. These cached fields are neither encoded
 * nor parceled.
 */
package com.evreno.base.net.data.ry;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * 礼物消息
 */
@MessageTag(value = "QL:GiftMsg", flag = 3)
public class CustomGiftContent extends MessageContent {

    private int type;
    private Map<String, Object> data;
    //礼物名字
    private String giftName;
    //礼物图标
    private String giftIcon;
    private int heapNum;
    //单位
    private String heapUnit;


    public CustomGiftContent() {
    }

    /**
     * Decodes the JSON that encode writes. A missing type reads as 0 through getIntValue, and data
     * becomes the nested JSONObject, which is itself a Map.
     */
    public CustomGiftContent(byte[] bytes) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(new String(bytes, "UTF-8"));
            setType(jsonObject.getIntValue("type"));
            setData(jsonObject.getJSONObject("data"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", type);
            jsonObject.put("data", data);
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A key absent from data gives the text null through String.valueOf, and that text is cached
     * like any other value.
     */
    public String getGiftIcon() {
        if (giftIcon == null) {
            giftIcon = String.valueOf(data.get("giftIcon"));
        }
        return giftIcon;
    }

    public String getGiftName() {
        if (giftName == null) {
            giftName = String.valueOf(data.get("giftName"));
        }
        return giftName;
    }

    /**
     * Cached only while the stored value is above 0, so a count of 0 or less is read from the map
     * again on each call. Example: for a heapNum of 5 in data, the first call parses "5" to 5 and
     * later calls return it directly.
     */
    public int getHeapNum() {
        if (heapNum <= 0) {
            heapNum = Integer.valueOf(String.valueOf(data.get("heapNum")));
        }
        return heapNum;
    }

    public String getHeapUnit() {
        if (heapUnit == null) {
            heapUnit = String.valueOf(data.get("heapUnit"));
        }
        return heapUnit;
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

    public static final Parcelable.Creator<CustomGiftContent> CREATOR = new Creator<CustomGiftContent>() {

        @Override
        public CustomGiftContent createFromParcel(Parcel source) {
            CustomGiftContent content = new CustomGiftContent(source);
            return content;
        }

        @Override
        public CustomGiftContent[] newArray(int size) {
            return new CustomGiftContent[size];
        }
    };

    /**
     * Uses the setters in the same order writeToParcel writes: type first, then the map.
     */
    public CustomGiftContent(Parcel in) {
        setType(ParcelUtils.readIntFromParcel(in));
        setData(ParcelUtils.readMapFromParcel(in));
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "CustomGiftContent{" +
                "type=" + type +
                ", data='" + data + '\'' +
                '}';
    }
}
