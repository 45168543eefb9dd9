package com.evreno.base.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;
import java.util.Map;

/**
 * Holder of the screen's WebView, set up for web pages with scripts and local storage. It loads a
 * URL with extra request headers given as a JSON object.
 */
public class BaseWebView extends FrameLayout {

    private final WebView webView;
    /**
     * Headers sent with the last loadUrl; empty when none were given.
     */
    private Map<String, String> header = new HashMap<>();

    public BaseWebView(Context context) {
        this(context, null);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage lets pages use localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);
        // With overview mode, pages laid out for a wider screen are zoomed out to fit the view's
        // width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * @param url        the page to open
     * @param headerJson a JSON object of header names and values, or null / empty for none
     */
    public void loadUrl(String url, String headerJson) {
        // A fresh map is made on each call, so headers from an earlier load never carry over. A
        // map taken earlier from getHeader keeps its old values.
        header = new HashMap<>();
        if (!TextUtils.isEmpty(headerJson)) {
            // Text that is not valid JSON makes parseObject throw, and loadUrl is then not
            // reached.
            Map<String, String> parsed = JSON.parseObject(headerJson, new TypeReference<Map<String, String>>() {
            });
            // A JSON null parses to a null map, and the page loads without headers.
            if (parsed != null) {
                header.putAll(parsed);
            }
        }
        webView.loadUrl(url, header);
    }

    public Map<String, String> getHeader() {
        return header;
    }
}
