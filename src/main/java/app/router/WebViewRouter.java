/*
 * Opens the same web view screen three ways, each sending the address under requestUrl: plain,
 * with three display flags, or for a result returned to the given activity under requestCode.
 */
package app.router;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewRouter {

    public static void openWebView(String url) {
        ARouter.getInstance().build("/webview/WebViewActivity")
                .withString("requestUrl", url)
                .navigation();
    }

    /**
     * The three flags are sent only here; the other two methods leave them out of the intent.
     */
    public static void openWebViewWithOptions(String url, boolean isShowStatus, boolean isHideUrl, boolean isShowTitle) {
        ARouter.getInstance().build("/webview/WebViewActivity")
                .withString("requestUrl", url)
                .withBoolean("isShowStatus", isShowStatus)
                .withBoolean("isHideUrl", isHideUrl)
                .withBoolean("isShowTitle", isShowTitle)
                .navigation();
    }

    public static void openWebViewForResult(String url, Activity activity, int requestCode) {
        ARouter.getInstance().build("/webview/WebViewActivity")
                .withString("requestUrl", url)
                .navigation(activity, requestCode);
    }

}
