package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * WebView显示标题事件
 */

public class SystemEvent$WebViewShowTitleBarEvent extends BaseBusEvent {
    private boolean showTitleBar;

    /**
     * Tells the web page host whether to show its title bar.
     */
    public SystemEvent$WebViewShowTitleBarEvent(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
    }

    public boolean isShowTitleBar() {
        return showTitleBar;
    }

    public void setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
    }
}
