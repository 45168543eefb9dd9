/*
 * Plain stand-in for Geetest OneLogin (com.geetest.onelogin, not served): the listener of the
 * one-click token request; the result is JSON with "status" (200 = token issued) and, on failure,
 * "errorCode".
 */
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {

    public abstract void onResult(JSONObject jsonObject);
}
