/*
 * Maps a numeric error code and a server message to the text shown to users. Most listed codes
 * force one shared retry message, and 100, 102 and 110 get fixed wording. Code 130 returns the
 * message exactly as passed, even when it is empty. Code 400 and unlisted codes keep the message
 * but fall back to the retry text when it is empty.
 */
package app.net.error;

import android.text.TextUtils;

public class ErrorMessages {
    public static String mapErrorMessage(int errCode, String message) {
        switch (errCode) {
            case 300:
            case 301:
                message = "您的网络好像不太给力，\n请稍后再试";
                break;
            case 400:
                if (TextUtils.isEmpty(message)) {
                    message = "您的网络好像不太给力，\n请稍后再试";
                    break;
                }
                return message;
            case 110:
                message = "操作太频繁";
                break;
            case 102:
                message = "您已被封禁，请联系客服";
                break;
            case 100:
                message = "登录信息已过期，请重新登录";
                break;
            case 130:
                // 130：原样返回传入的信息
                break;
            case 101:
            case 401:
            case 403:
            case 404:
            case 405:
            case 500:
            case 501:
            case 502:
            case 503:
                message = "您的网络好像不太给力，\n请稍后再试";
                break;
            default:
                // Example: code 999 with message "x" returns "x", while code 999 with null or an
                // empty message returns the retry text.
                if (!TextUtils.isEmpty(message)) {
                    return message;
                }
                message = "您的网络好像不太给力，\n请稍后再试";
        }
        return message;
    }

    public static String getDefaultErrorMessage(int errCode, String message) {
        return "您的网络好像不太给力，\n请稍后再试";
    }
}
