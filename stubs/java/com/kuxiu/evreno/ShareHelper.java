/*
 * Plain stand-in for the WeChat share wrapper (com.kuxiu.evreno, its SDK not served): WeChat is not
 * installed on this host, so a share answers "not installed" and sends nothing.
 */
package com.kuxiu.evreno;

import android.app.Activity;
import android.widget.Toast;

import com.evreno.base.net.data.share.ShareBean;

public final class ShareHelper {

    private ShareHelper() {
    }

    public static void shareWechat(Activity activity, ShareBean shareBean) {
        Toast.makeText(activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
    }
}
