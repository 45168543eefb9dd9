/*
 * Hosts a BaseWebView. initData reads the url and content from the subclass, shows a loading
 * dialog, installs a file-chooser chrome client and a URL-intercepting client, loads the page, and
 * listens for title bar events. Actions detected in intercepted URLs are forwarded to the
 * subclass's abstract hooks. File-chooser results come back through onActivityResult under request
 * code 1 and go to whichever callback is pending. Back navigation walks the WebView history before
 * finishing, and onDestroy tears down the WebView and, if asked, clears cookies.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.evreno.base.mhbus.SystemEvent;
import com.evreno.base.widget.webview.BaseWebView;
import com.evreno.base.widget.webview.FileChooserChromeClient;
import com.evreno.base.widget.webview.UrlInterceptWebViewClient;
import com.evreno.common.widget.ToastUtils;

import app.resource.ColorResources;
import app.resource.LayoutIds;
import app.resource.StringIds;
import app.resource.ViewIds;

import java.util.Map;

/**
 * WebView封装，</p>
 * 1.集成LoadingDialog<br>
 * 2.集成文件选择<br>
 * 3.集成UrlIntercept<br>
 */
public abstract class BaseWebViewActivity extends BaseActivity {

    /**
     *  WebView
     */
    protected WebView webView;
    private BaseWebView baseWebView;
    private String url;
    private String content;
    /**
     * 头部信息
     */
    private Map<String,String> headers;

    private ValueCallback<Uri> uploadMessage;
    /**
     * Set by the chrome client when the page opens a file picker, and cleared after exactly one
     * result is delivered.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Changed by WebViewShowTitleBarEvent. The title is kept even while the bar is hidden, so it
     * can be applied later.
     */
    protected boolean showTitleBar = false;
    private String title;

    /**
     * Built when the field is initialized, before onCreate. Its activity is attached in initData.
     */
    private UrlInterceptWebViewClient webViewClient = new UrlInterceptWebViewClient(new UrlInterceptWebViewClient.UrlActionListener() {
        @Override
        public void onBack() {
            BaseWebViewActivity.this.finish();
        }

        @Override
        public void onAlipayPay(String alipayUrl) {
            // The listener maps each URL action to a subclass hook: onAlipayPay goes to onUrlLoad,
            // onDynamicImage to onJsCallback, onRouteJump to onPageLoaded, onCustomEvent to
            // onRequestWithHeaders and onWechatPay to onUrlChange.
            onUrlLoad(alipayUrl);
        }

        @Override
        public void onOpenBrowser(String internalUrl) {
            // Hands the URL to any app that handles ACTION_VIEW. If no such app exists, a toast is
            // shown instead of crashing.
            try{
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(internalUrl));
                startActivity(intent);
            } catch(ActivityNotFoundException e1) {
                ToastUtils.showResToast(StringIds.not_found_browser);
            }
        }

        @Override
        public void onDynamicImage(String dynamicImageUrl) {
            onJsCallback(dynamicImageUrl);
        }

        @Override
        public void onRouteJump(String routePath) {
            onPageLoaded(routePath);
        }

        @Override
        public void onCustomEvent(String eventName,  Map<String, String> headerMap) {
            onRequestWithHeaders(eventName, headerMap);
        }

        @Override
        public void onTitleChanged(String newTitle) {
            // The title is always stored; the bar is only updated while showTitleBar is true.
            title = newTitle;
            if(showTitleBar){
                titleBar.setTitle(title);
            }
        }

        @Override
        public void onWechatPay(String wxpayUrl) {
            onUrlChange(wxpayUrl);
        }
    });

    public abstract void onShareRequest(String title, String desc, String imageUrl, String callback);

    protected abstract void onJsCallback(String jsonUrl);

    protected void setStatusBarHidden(boolean isHidden) {
        // Passes the negation: true becomes setupStatusBar(false), which shows the white
        // placeholder; false hides it.
        setupStatusBar(!isHidden, ColorResources.white);
    }

    public abstract boolean shouldClearCookies();

    public abstract String getUrl();

    public abstract String getContent();

    public abstract void onUrlLoad(String url);

    public abstract void onPageLoaded(String url);

    public abstract void onRequestWithHeaders(String url, Map<String, String> headers);

    public abstract void onUrlChange(String url);

    /**
     * 处理文件选择的结果
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Request code 1 is the code checked in onActivityResult as well.
        if (requestCode == 1) {
            if (null == filePathCallback) return;
            Uri[] results;
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-select result arrives as ClipData with one Uri per item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                } else {
                    results = null;
                }
                // If the intent also carries a data string, it replaces the clip results with a
                // one-element array. With neither, results stays null, which reports no selection.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            } else {
                results = null;
            }
            filePathCallback.onReceiveValue(results);
            // Cleared so a later result cannot reach a callback that has already been answered.
            filePathCallback = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1) {
            // Returns early when no picker callback is waiting.
            if (null == uploadMessage && null == filePathCallback) return;
            Uri result;
            // Used only by the single-Uri uploadMessage path; it is null on cancel or when no
            // intent comes back.
            result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // The Uri[] callback takes priority when both are set.
            if (filePathCallback != null) {
                onFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @Override
    protected void onBack() {
        try{
            // Steps back through the page history first. Any exception from the WebView falls back
            // to closing the screen.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_base_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which has already called initData, so the page is already
        // loading when the format changes.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent and its history cleared before destroy().
        if (webView != null) {
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.clearHistory();
            webView.destroy();
        }
        // The subclass decides this for each screen, but CookieManager is process-wide, so this
        // clears cookies for every WebView in the app.
        if (shouldClearCookies()) {
            CookieManager.getInstance().removeAllCookie();
        }
        // Called last so the RxBus subscriptions stay live until the WebView is gone.
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Replaces the transparent default from BaseActivity.onCreate with a hidden placeholder.
        setupStatusBar(true, ColorResources.white);
        url = getUrl();
        content = getContent();
        baseWebView = findViewById(ViewIds.activity_webview_layout);
        webView = baseWebView.getWebView();
        // Shown before loading starts, and it cannot be cancelled because it goes through
        // showLoadingMessage.
        showLoadingMessage(getString(StringIds.loading));
        webView.setWebChromeClient(new FileChooserChromeClient(this, new FileChooserChromeClient.FileChooserCallback() {
            @Override
            public void onChooseFile(ValueCallback<Uri[]> callback) {
                filePathCallback = callback;
            }
        }));
        // The intercepting client needs the activity before it handles any URL, so this precedes
        // setWebViewClient and loadUrl.
        webViewClient.setActivity(activity);
        webView.setWebViewClient(webViewClient);

        baseWebView.loadUrl(url, content);
        // Read after loadUrl; only the back-key handling looks at it.
        headers = baseWebView.getHeader();
        // Showing the bar also shows the white status-bar placeholder. A stored title is pushed to
        // the bar whenever it is non-empty, even if this event hides the bar.
        subscribeEvent(SystemEvent.WebViewShowTitleBarEvent.class, messageEvent -> {
            showTitleBar = messageEvent.isShowTitleBar();
            if(showTitleBar){
                setupStatusBar(false, ColorResources.white);
            }
            if(!TextUtils.isEmpty(title)){
                titleBar.setTitle(title);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history, going back consumes the key (returns true). Otherwise the dialog is
        // dismissed, the screen finishes, and the key still passes to super.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                dismissLoading();
                finish();
                if(headers != null && headers.containsKey("Referer")){
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
