/*
 * Base helper that turns request data into JSON request bodies and runs an Observable with network
 * work on the io scheduler and results on the Android main thread.
 */
package app.net.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.net.ErrorSubscriber;
import app.util.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class RequestHelper {

    public RequestBody toJsonBody(JSONObject json) {
        LogUtils.printMessage("upload parameter: " + JSON.toJSONString(json));
        MediaType json1 = MediaType.Companion.get("application/json;charset=utf-8");
        return RequestBody.Companion.create(json.toJSONString(), json1);
    }

   /*
    *  将对象序列化为 json 请求体
   */
    public RequestBody toJsonBodyFromObject(Object request) {
        String jsonString = JSON.toJSONString(request);
        RequestBody body = RequestBody.create(jsonString, MediaType.get("application/json; charset=utf-8"));
        LogUtils.printMessage("upload parameter: " + JSON.toJSONString(request));
        return body;
    }

    public <T> void subscribe(Observable<T> observable, Observer<? super T> subscriber, String logTag) {
        // A non-empty tag is set through a cast, so a tagged call must pass an ErrorSubscriber or
        // a ClassCastException is thrown; a null or empty tag skips the cast.
        if (!TextUtils.isEmpty(logTag)) {
            ((ErrorSubscriber) subscriber).setTag(logTag);
        }
        // Subscribing and unsubscribing run on io, so the HTTP call never blocks the main thread,
        // and onNext and onError arrive on the main thread.
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


}
