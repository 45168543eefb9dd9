/*
 * Reads a whole response body as UTF-8 text and parses it with fastjson into the Type captured at
 * construction. Retrofit supplies that Type as the service method's declared response type.
 */
package app.net.converter;

import java.io.IOException;
import java.lang.reflect.Type;

import com.alibaba.fastjson.JSON;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

/**
 * 描述：自定义JsonResponseBodyConverter
 * 用于将Json字符串转换为Java对象
 */
public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Type type;

    public JsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        BufferedSource buffer = Okio.buffer(value.source());
        String temp = buffer.readUtf8();
        // Closing the buffer also closes the underlying response body source before parsing
        // starts.
        buffer.close();
        return JSON.parseObject(temp, type);
    }
}
