/*
 * Copies three layout ids from app.ui.R into constants: login or register, the privacy dialog and
 * the account fragment.
 */
package com.evreno.account;

import app.ui.R;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {
    public static final int activity_login_or_register = R.layout.activity_login_or_register;
    public static final int dialog_privacy_agreement = R.layout.dialog_privacy_agreement;
    public static final int fragment_account = R.layout.fragment_account;
}
