/*
 * Generic holder for a reply's code, msg and typed data; toString prints all three fields, with
 * msg in single quotes.
 */
package com.evreno.network.okhttp.response;

/**
 * 接口返回的统一结构 {code, msg, data}，code 为 200 表示成功
 */
public class HttpResponse<T> {

    public int code;
    public String msg;
    public T data;

    @Override
    public String toString() {
        return "HttpResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
