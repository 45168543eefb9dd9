// Replaces RongCloud IMLib's io.rong.common.ParcelUtils (not served).
// Working replacement: each value goes into the Parcel as one JSON string, so that a message
// content written with these helpers can also be read back as a JSON array (the IM wire form).
package io.rong.common;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes and reads message content fields.
 */
public class ParcelUtils {

    public static void writeToParcel(Parcel out, int value) {
        out.writeString(JSON.toJSONString(value));
    }

    public static void writeToParcel(Parcel out, String value) {
        out.writeString(JSON.toJSONString(value));
    }

    public static void writeToParcel(Parcel out, Map value) {
        out.writeString(JSON.toJSONString(value));
    }

    public static int readIntFromParcel(Parcel in) {
        Integer value = JSON.parseObject(in.readString(), Integer.class);
        return value == null ? 0 : value;
    }

    public static String readFromParcel(Parcel in) {
        return JSON.parseObject(in.readString(), String.class);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> readMapFromParcel(Parcel in) {
        return JSON.parseObject(in.readString(), HashMap.class);
    }
}
