/*
 * Turns any outgoing Java object into a request body by serializing it with fastjson to JSON
 * bytes, labeled with a UTF-8 JSON media type.
 */
package app.net.converter;

import com.alibaba.fastjson.JSON;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * 描述：自定义JsonRequestBodyConverter
 * 用于将Java对象转换为Json请求体
 */
public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType JSON_MEDIA_TYPE =
            MediaType.get("application/json; charset=UTF-8");

    public JsonRequestBodyConverter() {
    }

    @Override
    public RequestBody convert(T value) {
        return RequestBody.create(JSON_MEDIA_TYPE, JSON.toJSONBytes(value));
    }
}
