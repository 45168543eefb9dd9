package app.main.base.util;

import android.content.Context;

/**
 * Resource helpers.
 */
public class ResourceUtils {

    /** The address of a raw resource, as a player opens it. */
    public static String getString(Context context, int rawId) {
        // The address ends in the numeric id, not the resource's name.
        return "android.resource://" + context.getPackageName() + "/" + rawId;
    }
}
