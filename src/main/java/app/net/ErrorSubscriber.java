/*
 * Base RxJava subscriber that passes each emitted value to onSuccess and turns any error into a
 * status code and message for onApiError. onError logs the throwable with the optional tag, then
 * picks a branch by exception type: server-reported NetException, two kinds of HTTP status
 * exception, unknown host, or anything else. In the first three branches, codes 100, 102, 401 and
 * 403 post an exit-app event on RxBus. Both terminal paths end in onFinished, so subclasses can
 * put their cleanup there.
 */
package app.net;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.evreno.base.mhbus.RxBus;
import com.evreno.base.mhbus.SystemEvent;
import com.evreno.common.widget.ToastUtils;
import com.evreno.network.okhttp.response.HttpResponse;
import com.evreno.network.okhttp.response.NetException;

import app.net.error.ErrorMessages;
import app.util.LogUtils;
import app.util.NetworkUtils;

import java.net.UnknownHostException;

import retrofit2.HttpException;

import rx.Subscriber;

public abstract class ErrorSubscriber<T> extends Subscriber<T> {
    private String tag;
    /**
     * Holds the response of the last NetException received; it is only set in onError.
     */
    private HttpResponse response;

    protected abstract void onSuccess(T t);

    public boolean shouldShowToast() {
        return true;
    }

    protected void onApiError(int code, String msg) {
    }

    protected void onFinished() {

    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onCompleted() {
        onFinished();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onError(Throwable e) {
            LogUtils.printTaggedMessage("PRETTY_LOGGER_ERROR", e.toString() );
            LogUtils.printTaggedMessage("AresSubscriber-[" + tag + "]", e.toString());
            int status;
            String info;
            String data;

                if (e instanceof NetException) {
                    NetException exception = (NetException) e;
                    response = exception.response;
                    status = exception.status;
                    info = exception.info;
                    data = exception.data;
                    LogUtils.printMessage(" [" + tag + "]" + "--------onError = 【" + response + "】");
                    // When status is 201 and data is non-empty, data replaces info as the message
                    // passed to onApiError, while the toast below still shows the exception's own
                    // info; e.g. status 201, info "x", data "y" gives onApiError(201, "y").
                    if (!TextUtils.isEmpty(data) && status == 201) {
                        info = data;
                    }
                    onApiError(status, info);
                    exitOnAuthError(status);
                    if (shouldShowToast()) {
                        ToastUtils.postShortToast(exception.info);
                    }
                } else if (e instanceof HttpException) {
                    LogUtils.printTaggedMessage("PRETTY_LOGGER_ERROR", "HttpException:" + e.toString());
                    int code = ((HttpException) e).code();
                    LogUtils.printTaggedMessage("PRETTY_LOGGER_ERROR", "HttpException:" + code + "\t\t" + e.toString());
                    // This branch reports a default message looked up for the code followed by the
                    // code in brackets, e.g. " [401]", and shows no toast.
                    onApiError(code, ErrorMessages.getDefaultErrorMessage(code, "") + " [" + code + "]");
                    exitOnAuthError(code);
                } else if (e instanceof retrofit2.adapter.rxjava.HttpException) {
                    LogUtils.printTaggedMessage("PRETTY_LOGGER_ERROR", "retrofit2:" + e.toString());
                    int code = ((retrofit2.adapter.rxjava.HttpException) e).code();
                    String msg = ErrorMessages.getDefaultErrorMessage(code, "") + " [" + code + "]";
                    if (shouldShowToast()) {
                        ToastUtils.postShortToast(msg);
                    }
                    onApiError(code, msg);
                    exitOnAuthError(code);
                } else if (e instanceof UnknownHostException) {
                    LogUtils.printTaggedMessage("PRETTY_LOGGER_ERROR", "UnknownHostException:" + e.toString());
                    if (shouldShowToast()) {
                        ToastUtils.postShortToast("请求数据失败，请稍后再试");
                    }
                    // 1000 and 1001 are local codes for the unknown-host and fallback cases;
                    // neither is passed to exitOnAuthError.
                    onApiError(1000, "请求数据失败，请稍后再试");
                } else {
                    String msg = "请求数据失败，请稍后再试";
                    if (!NetworkUtils.isNetworkAvailable()) {
                        msg = "网络未连接";
                    }
                    if (shouldShowToast()) {
                        ToastUtils.postShortToast(msg);
                    }
                    onApiError(1001, msg);
                }

        // RxJava delivers either onError or onCompleted, not both, so onFinished runs once per
        // subscription whichever way it ends.
        onFinished();
    }

    /**
     * 登录校验不通过时发送退出应用事件
     */
    private void exitOnAuthError(int status) {
        // 100 and 102 fall through to the 401/403 case, so all four codes post the same
        // ExitAppEvent; any other code does nothing.
        switch (status) {
            case 100:
            case 102:

            case 401:
            case 403:
                RxBus.getInstance().post(new SystemEvent.ExitAppEvent());
                break;
            default:
        }
    }
}
