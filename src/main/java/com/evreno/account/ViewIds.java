/*
 * Re-exports nine view ids of app.ui.R, each taking the number of the R.id field with the same
 * name. tv_content here equals tv_content in com.evreno.chat.ViewIds, since both read the same R.
 */
package com.evreno.account;

import app.ui.R;

/**
 * View IDs.
 */
public final class ViewIds {
    public static final int et_phone = R.id.et_phone;
    public static final int et_sms_code = R.id.et_sms_code;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_clear_phone = R.id.iv_clear_phone;
    public static final int tv_agree = R.id.tv_agree;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_disagree = R.id.tv_disagree;
    public static final int tv_get_code = R.id.tv_get_code;
    public static final int tv_login_or_register = R.id.tv_login_or_register;
}
