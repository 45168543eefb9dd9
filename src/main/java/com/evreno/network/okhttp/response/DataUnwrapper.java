/*
 * Unwraps an HttpResponse in an RxJava map step: logs it, throws NetException for any code other
 * than 200, else returns data, or the response itself when data is null.
 */
package com.evreno.network.okhttp.response;

import app.util.LogUtils;

import rx.functions.Func1;

public class DataUnwrapper<T> implements Func1<HttpResponse<T>, T> {
    private static final String LOG_TAG = "com.evreno.network.okhttp.response.a";

    @Override
    public T call(HttpResponse<T> response) {
        LogUtils.printMessage(LOG_TAG + response.toString());
        if (response.code != 200) {
            throw new NetException(response);
        }
        if (response.data == null) {
            return (T) response;
        }
        return response.data;
    }

}
