/*
 * Defines app-wide RxBus events: two signals with no data and one that carries whether a web view
 * should show its title bar. That flag can still be changed through a setter after construction.
 */
package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * App-wide events posted on RxBus.
 */
public class SystemEvent {

    /**
     * 退出应用事件
     */

    public static class ExitAppEvent extends BaseBusEvent {
    }

    /**
     * 刷新表白墙事件
     */

    public static class RefreshLoveWallEvent extends BaseBusEvent {
    }

    /**
     * WebView显示标题事件
     */

    public static class WebViewShowTitleBarEvent extends BaseBusEvent {
        private boolean showTitleBar;

        public WebViewShowTitleBarEvent(boolean showTitleBar) {
            this.showTitleBar = showTitleBar;
        }

        public boolean isShowTitleBar() {
            return showTitleBar;
        }

        public void setShowTitleBar(boolean showTitleBar) {
            this.showTitleBar = showTitleBar;
        }
    }
}
