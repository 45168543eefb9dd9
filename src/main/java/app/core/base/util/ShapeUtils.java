package app.core.base.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import app.context.AppContext;
import app.util.ScreenUtils;

/**
 * Filled rounded rectangles for view backgrounds. The colour is a colour resource id, or a
 * "#RRGGBB" / "#AARRGGBB" string; the corner radius is in dp.
 */
public class ShapeUtils {

    /**
     * colorRes must be a colour resource; another id makes getColor throw.
     */
    public static GradientDrawable createRoundBackground(int colorRes, float radius) {
        // Resolved through the application, so it needs AppContext.application set first.
        return createDrawable(ContextCompat.getColor(AppContext.application, colorRes), radius);
    }

    /**
     * The colour string is parsed with Color.parseColor, which throws on null or a malformed
     * value.
     */
    public static GradientDrawable createRoundColorBackground(String color, float radius) {
        // e.g. "#80FF0000" is red at alpha 0x80, about half opaque.
        return createDrawable(Color.parseColor(color), radius);
    }

    /**
     * A new drawable on every call, so changing one view's background never touches another's.
     */
    private static GradientDrawable createDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        // Converted from dp to px, e.g. 8dp is 24px at density 3.
        drawable.setCornerRadius(ScreenUtils.dp2px(radius));
        return drawable;
    }
}
