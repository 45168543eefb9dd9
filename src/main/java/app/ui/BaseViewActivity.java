/*
 * Fragment base class that inflates getLayoutId() inside initView and then calls initAfterLayout.
 * It tracks RxBus subscriptions made through subscribeEvent and unsubscribes them all in
 * onDestroy. It also reports page start and end to MobclickAgent under the fragment's full class
 * name.
 */
package app.ui;

import android.os.Handler;

import com.evreno.base.mhbus.RxBus;
import com.umeng.analytics.MobclickAgent;
import com.xuexiang.rxutil.entity.BaseBusEvent;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 基类 Fragment
 */
public abstract class BaseViewActivity extends BaseFragment {

    public int page = 1;

    /**
     * 消息
     */
    public Handler handler = new Handler();

    /**
     * RxBus事件
     */
    private List<Subscription> subscriptions = new ArrayList<>();


    /**
     * 布局
     * @return
     */
    public abstract int getLayoutId();

    @Override
    public void initView() {
        // The layout must be set before initAfterLayout runs.
        setContentLayout(getLayoutId());
        // The layout is set before initAfterLayout so subclasses can find their views there.
        initAfterLayout();
    }

    public abstract void initAfterLayout();

    /**
     * 订阅RxBus事件
     * @param eventType
     * @param onNext
     * @param <E>
     */
    protected <E extends BaseBusEvent> void subscribeEvent(Class<E> eventType, Action1<E> onNext) {
        Subscription subscribe = RxBus.getInstance().subscribe(eventType, onNext);
        // Stored so onDestroy can unsubscribe it. Each call adds a separate subscription.
        subscriptions.add(subscribe);
    }

    public void onDestroy() {
        super.onDestroy();
        for (Subscription s : subscriptions) {
            if (s != null && !s.isUnsubscribed()) {
                s.unsubscribe();
            }
        }
        subscriptions.clear();
    }

    public void onPause() {
        super.onPause();
        // Uses the same full class name as onPageStart so the two calls pair up in the analytics.
        MobclickAgent.onPageEnd(getClass().getName());
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }

}
