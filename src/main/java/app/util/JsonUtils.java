/*
 * Wraps fastjson: a null object serializes to an empty string, and null or empty JSON gives null
 * without calling the library.
 */
package app.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

public class JsonUtils {
    public static String toJson(Object object) {
        if (object == null) return "";

        return JSON.toJSONString(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) return null;

        return JSON.parseObject(json, clazz);
    }
}
