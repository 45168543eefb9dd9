/*
 * Five R.layout ids from app.ui, copied under their resource names so widget code refers to them
 * through this class.
 */
package com.evreno.widget;

import app.ui.R;

/**
 * Layout resource IDs.
 */
public final class WidgetLayout {
    public static final int layout_admire = R.layout.layout_admire;
    public static final int layout_gender_and_age = R.layout.layout_gender_and_age;
    public static final int layout_label = R.layout.layout_label;
    public static final int layout_location = R.layout.layout_location;
    public static final int layout_user_level = R.layout.layout_user_level;
}
