/*
 * Web page screen opened by route path and configured from Intent extras: the URL to load, extra
 * content, cookie clearing, and the title bar and status bar flags. It answers page callbacks by
 * handing URLs to outside apps through ACTION_VIEW, opening the dialer or asking for audio
 * permissions. On resume it reloads the page when the page is the task page URL from saved system
 * data.
 */
package com.evreno.base.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.system.SystemData;
import com.evreno.common.widget.ToastUtils;

import app.resource.AppPrefs;
import app.ui.BaseWebViewActivity;
import app.core.base.util.UrlHelper;
import app.util.LogUtils;
import app.permission.rx.PermissionRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

@Route(path = "/webview/WebViewActivity")
public class AppWebViewActivity extends BaseWebViewActivity {

    @Autowired
    String requestUrl;
    @Autowired
    String mHeadGson;
    @Autowired
    boolean mCleanCookie = true;
    @Autowired
    boolean isShowStatus = false;
    @Autowired
    boolean isHideUrl = false;
    @Autowired
    boolean isShowTitle = false;

    @Override
    public boolean shouldClearCookies() {
        return mCleanCookie;
    }

    @Override
    public String getContent() {
        return mHeadGson;
    }

    /**
     * Unless isHideUrl is set, the output of UrlHelper.buildQueryParams is appended to requestUrl
     * unchanged, with no separator added here.
     */
    @Override
    public String getUrl() {
        if (isHideUrl) {
            return requestUrl;
        } else {
            return requestUrl + UrlHelper.buildQueryParams(this);
        }
    }

    @Override
    public void onShareRequest(String type, String title, String imgUrl, String url) {

    }

    @Override
    protected void onJsCallback(String callbackId) {
        ToastUtils.postShortToast("showMountsAnimDialog");
    }

    @Override
    public void onUrlLoad(String url) {
        // Opens the URL in whichever app handles it; if none does, a toast is shown instead of a
        // crash.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.postShortToast("请安装支付宝最新版！");
        }
    }

    @Override
    public void onPageLoaded(String url) {
        LogUtils.printMessage(url);
    }

    @Override
    public void onRequestWithHeaders(String type, Map<String, String> map) {
        switch (type) {
            // Opens the dialer with the number from the tel entry; it does not place the call
            // itself.
            case "tel":
                Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + map.get("tel")));
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                break;
            case "out_app":
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // The url entry arrives URL-encoded and is decoded as UTF-8 before parsing; an
                    // encoding failure only prints the stack trace.
                    Uri uri = Uri.parse(URLDecoder.decode(map.get("url"), "utf-8"));
                    intent.setData(uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.postShortToast("未找到相关应用");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case "chat_room":
                new PermissionRequest(this)
                        .request(Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.MODIFY_AUDIO_SETTINGS)
                        .subscribe(granted -> {
                            if (!granted) {
                                ToastUtils.postShortToast("未获得通话权限,请去权限管理中授予相关权限");
                            }
                        });
                break;
        }
    }

    @Override
    public void onUrlChange(String url) {
        // Same as onUrlLoad, but with its own toast text when no app can open the URL.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.postShortToast("请安装微信最新版");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate: isShowTitle is copied into showTitleBar and isShowStatus is
        // passed straight to setStatusBarHidden.
        showTitleBar = isShowTitle;
        setStatusBarHidden(isShowStatus);
    }

    @Override
    public void onResume() {
        super.onResume();
        SystemData systemData = AppPrefs.getSystemData();
        if (systemData != null) {
            String url = systemData.getTaskPageUrl();
            // Reloads only when this page is the task page held in system data; with no saved data
            // nothing happens.
            if (requestUrl.equals(url)) {
                webView.reload();
            }
        }
    }
}
