/*
 * Application class that publishes itself through a static getter and starts app-wide services in
 * onCreate: router, activity tracking, the RTC engine, Bugly upgrade checks, a location fix, chat,
 * and the pages and icon used for call notifications. The camera manager is built last on a
 * background thread, so getCameraManager returns null until that thread has finished.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.evreno.communicate.activity.CallChatActivity;
import com.evreno.main.MainActivity;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.ui.UILifecycleListener;

import app.resource.AppPrefs;
import app.resource.DrawableRes;
import app.resource.LayoutIds;
import app.resource.StringIds;
import app.resource.ViewIds;
import app.ui.base.App;
import app.core.base.capture.BeautyPreprocessor;
import app.chat.ChatManager;
import app.router.RouterInitializer;
import app.rtc.RtcManager;
import app.util.ActivityTracker;
import app.config.AppConfig;
import app.config.RtcConfig;
import app.context.AppContext;
import app.util.LogUtils;
import app.keys.AppInitializer;

import io.agora.capture.video.camera.CameraVideoManager;

import java.util.concurrent.TimeUnit;

/**
 * 全局application,用于全局变量,定义静态变量
 */
public class MainApplication extends App {

    /**
     * Assigned in onCreate, so getInstance returns null before then.
     */
    private static MainApplication instance = null;
    private CameraVideoManager cameraManager;

    public static MainApplication getInstance() {
        return instance;
    }

    private void initCamera() {
        // Runs off the main thread. AppInitializer.init must finish before CameraVideoManager is
        // built, and the field stays null until then.
        new Thread(() -> {
            Context context = getApplicationContext();
            AppInitializer.init(context);
            cameraManager = new CameraVideoManager(context, new BeautyPreprocessor(context));
        }).start();
    }

    public void initBugly() {
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;
        Beta.strToastCheckingUpgrade = "";
        // 100 seconds, which is 100000 ms between automatic upgrade checks.
        Beta.upgradeCheckPeriod = TimeUnit.SECONDS.toMillis(100);
        // The first check waits 5 seconds, which is 5000 ms, after init.
        Beta.initDelay = TimeUnit.SECONDS.toMillis(5);
        Beta.enableNotification = false;
        Beta.autoDownloadOnWifi = true;
        // Custom upgrade dialog. Only onCreate of the listener below does anything: it fills the
        // version text.
        Beta.upgradeDialogLayoutId = LayoutIds.dialog_app_update;
        Beta.upgradeDialogLifecycleListener = new UILifecycleListener<UpgradeInfo>() {
            @Override
            public void onCreate(Context context, View view, UpgradeInfo upgradeInfo) {
                TextView tvVersion = view.findViewById(ViewIds.tv_version);
                // Formats the version_info string with the upgrade's versionName.
                tvVersion.setText(getString(StringIds.version_info,upgradeInfo.versionName));
            }
            @Override
            public void onStart(Context context, View view, UpgradeInfo upgradeInfo) {}
            @Override
            public void onResume(Context context, View view, UpgradeInfo upgradeInfo) {}
            @Override
            public void onPause(Context context, View view, UpgradeInfo upgradeInfo) {}
            @Override
            public void onStop(Context context, View view, UpgradeInfo upgradeInfo) {}
            @Override
            public void onDestroy(Context context, View view, UpgradeInfo upgradeInfo) {}
        };

        // The Beta fields above are set before this call so they apply to this initialization.
        Bugly.init(getApplicationContext(), RtcConfig.getAppId(), false);
    }

    public void startLocation() {
        //初始化client
        AMapLocationClient locationClient = new AMapLocationClient(AppContext.application);
        // Each call creates a new client. It polls every 1200 ms until the first successful fix,
        // then stops itself.
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //设置定位参数
        locationOption.setNeedAddress(true);
        locationOption.setInterval(1200L);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (null != location) {
                    // Error code 0 means success. Any other code is only logged, and polling
                    // continues.
                    if (location.getErrorCode() == 0) {
                        locationClient.stopLocation(); // 停止定位
                        LogUtils.printTaggedObject("map-onLocation-success",location.toString());
                        // Saved as strings. String.valueOf turns a null city into the text "null".
                        AppPrefs.setDeviceLat(String.valueOf(location.getLatitude()));
                        AppPrefs.setDeviceLon(String.valueOf(location.getLongitude()));
                        AppPrefs.setCity(String.valueOf(location.getCity()));
                    } else {
                        LogUtils.printTaggedObject("map-onLocation-error","location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
                    }
                }
            }
        });
        // The mode is set on the option before setLocationOption, so it takes effect on start.
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    public CameraVideoManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set right after super.onCreate so the services started below can already reach the
        // instance.
        instance = this;
        RouterInitializer.getInstance().init(this);
        ActivityTracker.getInstance().register(this);
        RtcManager.initEngine(this);
        // 初始化腾讯bugly
        initBugly();
        // 启动定位
        startLocation();
        ChatManager.getInstance().init(AppContext.application);
        // the pages that the call notifications open, and their icon
        AppConfig.getInstance().setPages(MainActivity.class, CallChatActivity.class, DrawableRes.ic_launcher);
        // Started last so camera setup does not delay the rest of onCreate.
        initCamera();
    }
}
