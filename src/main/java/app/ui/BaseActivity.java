/*
 * Sets up every screen of this kind in a fixed order inside onCreate: record the class name,
 * inject router arguments, apply a transparent status bar, inflate getLayoutId(), then call
 * initView() and initData(). RxBus subscriptions made through subscribeEvent are collected in one
 * list and unsubscribed together in onDestroy. One LoadingDialog is created lazily and reused by
 * every show and dismiss call. Permission results are routed to the overridable
 * onPermissionGranted and onPermissionDenied hooks, and resume and pause are reported to
 * MobclickAgent.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.evreno.base.mhbus.RxBus;
import com.evreno.widget.LoadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.xuexiang.rxutil.entity.BaseBusEvent;

import app.resource.ColorResources;
import app.permission.rx.PermissionRequest;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Base for screens built on app.ui.base.BaseActivity. onCreate fixes the order: inject routes, style
 * the status bar, inflate getLayoutId(), then call initView() and initData(), so subclasses can find
 * views in either.
 */
public abstract class BaseActivity extends app.ui.base.BaseActivity {

    /**
     * 每页的数据总数
     */
    public int page = 1,pageSize = 20;

    /**
     * 子类包名路径
     */
    public String className;

    /**
     * 日志标签
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * 消息
     */
    protected android.os.Handler handler = new android.os.Handler();
    /**
     * 加载loading
     */
    private LoadingDialog loadingDialog;
    /**
     * RxBus事件
     */
    private List<Subscription> subscriptions = new ArrayList<>();

    /**
     * 隐藏进度Dialog
     */
    public void dismissLoading(){
        // Does nothing if no loading dialog has been shown yet, because the dialog is only created
        // by the show methods.
        if(this.loadingDialog != null)this.loadingDialog.cancel();
    }

    /**
     * 布局ID
     * @return
     */
    public abstract int getLayoutId();

    /**
     * 初始化视图，在 initData() 之前调用
     */
    public void initView() {
    }

    /**
     * 初始化
     */
    public void initData() {
    }

    /**
     * 订阅RxBus事件
     * @param eventType
     * @param onNext
     * @param <E>
     */
    protected <E extends BaseBusEvent> void subscribeEvent(Class<E> eventType, Action1<E> onNext) {
        // Each call adds one more subscription, so subscribing twice to the same event type
        // delivers every event twice until onDestroy.
        Subscription subscribe = RxBus.getInstance().subscribe(eventType, onNext);
        // Kept so onDestroy can unsubscribe it; otherwise the bus would keep calling into a
        // destroyed screen.
        subscriptions.add(subscribe);
    }

    /**
     * 权限申请
     * @param permissions
     */
    @SuppressLint("CheckResult")
    public void requestPermissions(String... permissions){
        // The callback gets one boolean for the whole request: true calls onPermissionGranted,
        // anything else calls onPermissionDenied. The returned subscription is not stored.
        new PermissionRequest(activity).request(permissions).subscribe(isOk -> {
            if(isOk){
                onPermissionGranted();
            }else {
                onPermissionDenied();
            }
        });
    }
    /**
     * Empty hooks for subclasses to override; they run on the callback of requestPermissions.
     */
    public void onPermissionDenied(){

    }
    public void onPermissionGranted(){
    }

    /**
     * 设置状态栏字体
     * @param lightStatusBar true 深色 false 浅色
     */
    public void setLightStatusBar(boolean lightStatusBar) {
        View decorView = activity.getWindow().getDecorView();
        // true gives dark status bar icons (LIGHT_STATUS_BAR) over a full-screen layout; false
        // drops the light flag and adds LAYOUT_STABLE instead. Either way this replaces all
        // earlier system UI flags on the decor view.
        int visibility = lightStatusBar ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(visibility);
    }

    /**
     * 默认设置状态栏的样式
     * @param isVisble true 隐藏
     */
    public void setStatusBar(boolean isVisble){
        // Same as setupStatusBar with white as the placeholder color.
        setupStatusBar(isVisble, ColorResources.white);
    }

    /**
     * 设置状态栏的样式
     * @param isVisble true 隐藏
     */
    public void setupStatusBar(boolean isVisble,int color){
        // On API 19 and 20 the translucent flag set here stays on. On 21 and above it is cleared
        // again below and replaced by a transparent, app-drawn status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19
            //开启透明状态栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // 设置应用状态栏的颜色: 需在根布局中结合android:fitsSystemWindows="true"属性使用才可生效
            // 解决透明状态栏并让状态栏字体变成黑色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            // setStatusBarColor only has an effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set,
            // so this flag must come first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        //解决透明状态栏并让状态栏字体变成黑色
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        //设置background布局不拢上去
        if(isVisble){
            // true hides the placeholder view. false tints it with the color resource id in color
            // and shows it, so the content does not slide under the bar.
            statusBarLayout.setVisibility(View.GONE);
        }else {
            statusBarLayout.setBackgroundColor(ContextCompat.getColor(activity,color));
            statusBarLayout.setVisibility(View.VISIBLE);
        }
    }




    /**
     * 带进度提示框
     */
    public void showLoadingDialog() {
        // Created once and reused, so settings made by one show method carry over to the next
        // call.
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(this);
        }
        // Clears any message left by showLoadingMessage.
        loadingDialog.setMessage("");
        // Showing a dialog on a finishing or destroyed activity can throw, so show is skipped
        // then. isDestroyed exists only from API 17, which is why the version check comes first.
        if(activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed())){

        } else {
            loadingDialog.show();
        }
    }
    /**
     * 带进度自定义提示框
     */
    public void showLoadingMessage(final String messagge) {
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(this);
        }
        // The dialog is shared, so it stays non-cancelable for later showLoadingDialog calls as
        // well.
        loadingDialog.setCancelable(false);
        if(activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed())){

        } else {
            loadingDialog.setMessage(messagge);
            loadingDialog.show();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        // Recorded before the superclass runs any of its own setup.
        className = getClass().getName();
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before initView and initData, so route extras are already
        // in their fields when those hooks read them.
        ARouter.getInstance().inject(this);
        // Default: a visible, transparent placeholder. Subclasses can restyle it in initData, as
        // the web view screen does.
        setupStatusBar(false, ColorResources.transparent);
        setContentView(getLayoutId());
        initView();
        // initData runs last, after the layout exists and initView has found its views.
        initData();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Null or already-finished subscriptions are skipped. clear() then drops every reference.
        for (Subscription s : subscriptions) {
            if (s != null && !s.isUnsubscribed()) {
                s.unsubscribe();
            }
        }
        subscriptions.clear();
    }

    public void onPause() {
        super.onPause();
        // Pairs with onResume so MobclickAgent can time the session for this activity.
        MobclickAgent.onPause(this);
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
