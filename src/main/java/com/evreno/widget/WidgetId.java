/*
 * Seven R.id view ids from app.ui, copied under their resource names so widget code refers to them
 * through this class.
 */
package com.evreno.widget;

import app.ui.R;

/**
 * View IDs.
 */
public final class WidgetId {
    public static final int item_layout = R.id.item_layout;
    public static final int iv_gender = R.id.iv_gender;
    public static final int iv_user_level = R.id.iv_user_level;
    public static final int tv_age = R.id.tv_age;
    public static final int tv_label = R.id.tv_label;
    public static final int tv_location = R.id.tv_location;
    public static final int tv_user_level = R.id.tv_user_level;
}
