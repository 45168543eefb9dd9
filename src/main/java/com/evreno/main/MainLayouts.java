/*
 * Gives main-screen code the ID of its activity layout as a constant.
 */
package com.evreno.main;

import app.ui.R;

/**
 * Layout resource IDs.
 */
public final class MainLayouts {
    public static final int activity_main = R.layout.activity_main;
}
