package com.evreno.base.widget.webview;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import app.ui.BaseActivity;

/**
 * WebViewClient that keeps http(s) pages in the WebView and turns every other URL a page opens
 * into an action for the screen:
 * <ul>
 * <li>{@code alipays:} / {@code alipay:} → onAlipayPay, {@code weixin://wap/pay} → onWechatPay</li>
 * <li>{@code tel:NUMBER} → onCustomEvent("tel", {tel=NUMBER})</li>
 * <li>{@code app://back} → onBack, {@code app://browser?url=} → onOpenBrowser,
 * {@code app://image?url=} → onDynamicImage, {@code app://route?path=} → onRouteJump</li>
 * <li>{@code app://NAME?k=v&...} → onCustomEvent(NAME, {k=v, ...}) with the values as written
 * (still URL-encoded)</li>
 * <li>any other scheme → onCustomEvent("out_app", {url=the encoded URL})</li>
 * </ul>
 * When a page has finished loading it reports the page title and closes the screen's loading
 * dialog.
 */
public class UrlInterceptWebViewClient extends WebViewClient {

    public interface UrlActionListener {
        void onBack();

        void onAlipayPay(String alipayUrl);

        void onOpenBrowser(String url);

        void onDynamicImage(String imageUrl);

        void onRouteJump(String routePath);

        void onCustomEvent(String eventName, Map<String, String> params);

        void onTitleChanged(String title);

        void onWechatPay(String wxpayUrl);
    }

    private static final String APP_SCHEME = "app://";

    private final UrlActionListener listener;
    private Activity activity;

    public UrlInterceptWebViewClient(UrlActionListener listener) {
        this.listener = listener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Both overloads go through the string version, so old and new WebView versions route URLs
        // the same way.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Empty and http(s) URLs return false so the WebView loads them itself. Every other URL
        // returns true, so the WebView never tries to load a scheme it cannot open.
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        if (url.startsWith("alipays:") || url.startsWith("alipay:")) {
            listener.onAlipayPay(url);
        } else if (url.startsWith("weixin://wap/pay")) {
            listener.onWechatPay(url);
        } else if (url.startsWith("tel:")) {
            Map<String, String> params = new HashMap<>();
            // The number is passed as written after "tel:", not decoded; "tel:10086" gives
            // tel=10086.
            params.put("tel", url.substring("tel:".length()));
            listener.onCustomEvent("tel", params);
        } else if (url.startsWith(APP_SCHEME)) {
            handleAppUrl(url);
        } else {
            Map<String, String> params = new HashMap<>();
            // The whole URL is percent-encoded before it is passed on, so ":" and "/" arrive as
            // "%3A" and "%2F".
            params.put("url", Uri.encode(url));
            listener.onCustomEvent("out_app", params);
        }
        return true;
    }

    private void handleAppUrl(String url) {
        String rest = url.substring(APP_SCHEME.length());
        int queryStart = rest.indexOf('?');
        String name = queryStart < 0 ? rest : rest.substring(0, queryStart);
        Map<String, String> params = new HashMap<>();
        if (queryStart >= 0) {
            for (String pair : rest.substring(queryStart + 1).split("&")) {
                int eq = pair.indexOf('=');
                // A pair with no '=' or an empty key is dropped. A repeated key keeps its last
                // value. Values stay encoded here.
                if (eq > 0) {
                    params.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        // Only the exact names below are special. "back/x" or an empty name goes to onCustomEvent.
        switch (name) {
            case "back":
                listener.onBack();
                break;
            case "browser":
                // A missing parameter reaches the listener as null, because Uri.decode returns
                // null for null.
                listener.onOpenBrowser(Uri.decode(params.get("url")));
                break;
            case "image":
                listener.onDynamicImage(Uri.decode(params.get("url")));
                break;
            case "route":
                listener.onRouteJump(Uri.decode(params.get("path")));
                break;
            default:
                listener.onCustomEvent(name, params);
                break;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String title = view.getTitle();
        // A page without a title reports nothing, so the screen keeps its previous title.
        if (!TextUtils.isEmpty(title)) {
            listener.onTitleChanged(title);
        }
        dismissLoading();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // A failed main page never finishes, so the loading dialog is closed here.
        if (request.isForMainFrame()) {
            dismissLoading();
        }
    }

    /**
     * With no activity set, or one that is not a BaseActivity, nothing is dismissed.
     */
    private void dismissLoading() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissLoading();
        }
    }
}
