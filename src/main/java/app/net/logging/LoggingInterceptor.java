/*
 * Logs each HTTP call through LogUtils. Before sending it logs the URL, connection and headers,
 * and after the response arrives it logs the URL, body text and elapsed time. The response is then
 * passed on unchanged.
 */
package app.net.logging;

import java.io.IOException;

import app.util.LogUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 描述：自定义日志拦截器
 */

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request= chain.request();
        long t1 = System.nanoTime();//请求发起的时间

        LogUtils.printObject(String.format("https 发送请求 %s on %s%n%s", request.url(), chain.connection(), request.headers()));

        Response response = chain.proceed(request);

        // Elapsed time is the nanoTime difference divided by 1e6. Example: 12,345,678 ns logs as
        // 12.3ms.
        long t2 = System.nanoTime();//收到响应的时间

        // 用 peekBody 读取响应内容，原响应体仍交给应用层处理
        ResponseBody responseBody = response.peekBody(1024 * 1024);// 1M

        //这里的String使用responseBody.string()获取返回
        LogUtils.printObject(String.format("https 接收响应: [%s] %n返回json:【%s】 请求响应时间%.1fms%n",
                response.request().url(),
                responseBody.string(),
                (t2 - t1) / 1e6d));

        // The peeked copy holds at most 1 MiB, so longer bodies appear cut off in the log, while
        // the returned response still carries its own unread body.
        return response;

    }
}
