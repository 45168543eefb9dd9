/*
 * Process-wide event bus. post pushes any object into one shared subject, and subscribers receive
 * only events of the requested class that are posted after they subscribe, delivered on the
 * Android main thread.
 */
package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

import app.util.LogUtils;

import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {


    private static volatile RxBus instance;
    /**
     * SerializedSubject lets post be called from several threads at once without breaking Rx
     * ordering rules.
     */
    private final Subject<Object, Object> subject = new SerializedSubject<>(rx.subjects.PublishSubject.create());

    public RxBus() {
        new ConcurrentHashMap<>();
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                // The second check inside the lock, together with the volatile field, ensures only
                // one instance is created.
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public <E extends BaseBusEvent> Subscription subscribe(Class<E> eventClass, Action1<E> action) {
        return getInstance().toObservable(eventClass)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error is only logged, and it also ends that subscription, so no later
                        // events reach it.
                        LogUtils.printObject(throwable.getMessage());
                    }
                });
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType also passes events whose class is a subclass of eventType.
        return subject.ofType(eventType);
    }
}
