/*
 * Runtime exception for failed requests; the HttpResponse constructor copies its code into status,
 * the mapped error text into info and the payload, as JSON, into data.
 */
package com.evreno.network.okhttp.response;

import app.util.JsonUtils;
import app.net.error.ErrorMessages;

/**
 * 自定义错误类型
 */
public class NetException extends RuntimeException {

    private static final String TAG = NetException.class.getSimpleName();

    public int status;
    public String info;
    public String data;
    public HttpResponse response;


    public NetException(String msg) {
        super(msg);
    }

    public NetException(String msg, Throwable trow) {
        super(msg, trow);
    }

    /**
     * getMessage() stays null on this path, so callers read info instead; a null response throws
     * as soon as its code is read.
     */
    public NetException(HttpResponse response) {
        super();
        this.response = response;
        this.status = this.response.code;

        String errorMsg = response.msg;
        this.info = ErrorMessages.mapErrorMessage(this.status, errorMsg);

        Object reponseData = this.response.data;
        if (null != reponseData) {
            this.data = JsonUtils.toJson(reponseData);
        }
    }


}
