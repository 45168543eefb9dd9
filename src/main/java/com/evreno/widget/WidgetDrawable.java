/*
 * Copies R.drawable ids from app.ui's R class under the same names, so code in com.evreno.widget
 * reads them from this one class. Each value is whatever the resource build assigns to that
 * drawable. This class holds no other logic.
 */
package com.evreno.widget;

import app.ui.R;

/**
 * Drawable resource IDs.
 */
public final class WidgetDrawable {
    public static final int female = R.drawable.female;
    /**
     * icon_level_ entries exist for 1, 11, 21 through 91 and 100, eleven ids in all; they are
     * listed in name order, not number order.
     */
    public static final int icon_level_1 = R.drawable.icon_level_1;
    public static final int icon_level_100 = R.drawable.icon_level_100;
    public static final int icon_level_11 = R.drawable.icon_level_11;
    public static final int icon_level_21 = R.drawable.icon_level_21;
    public static final int icon_level_31 = R.drawable.icon_level_31;
    public static final int icon_level_41 = R.drawable.icon_level_41;
    public static final int icon_level_51 = R.drawable.icon_level_51;
    public static final int icon_level_61 = R.drawable.icon_level_61;
    public static final int icon_level_71 = R.drawable.icon_level_71;
    public static final int icon_level_81 = R.drawable.icon_level_81;
    public static final int icon_level_91 = R.drawable.icon_level_91;
    /**
     * level_ has the same eleven suffixes as icon_level_, also in name order.
     */
    public static final int level_1 = R.drawable.level_1;
    public static final int level_100 = R.drawable.level_100;
    public static final int level_11 = R.drawable.level_11;
    public static final int level_21 = R.drawable.level_21;
    public static final int level_31 = R.drawable.level_31;
    public static final int level_41 = R.drawable.level_41;
    public static final int level_51 = R.drawable.level_51;
    public static final int level_61 = R.drawable.level_61;
    public static final int level_71 = R.drawable.level_71;
    public static final int level_81 = R.drawable.level_81;
    public static final int level_91 = R.drawable.level_91;
    public static final int male = R.drawable.male;
    /**
     * Named exactly as the resource is, so renaming the drawable means renaming this field too.
     */
    public static final int shape_gender_and_age_famale = R.drawable.shape_gender_and_age_famale;
    public static final int shape_gender_and_age_male = R.drawable.shape_gender_and_age_male;
}
