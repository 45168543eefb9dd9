/*
 * Two R.color ids from app.ui, copied under their resource names.
 */
package com.evreno.widget;

import app.ui.R;

/**
 * Color resource IDs.
 */
public final class WidgetColor {
    public static final int color_60B0EC = R.color.color_60B0EC;
    public static final int color_FF8AAA = R.color.color_FF8AAA;
}
