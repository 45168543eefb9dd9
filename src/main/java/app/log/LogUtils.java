/*
 * Wraps Android Log at error and info level; the format variants skip logging when the pattern is
 * null.
 */
package app.log;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.regex.PatternSyntaxException;

public class LogUtils {

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static <T> void errorFormat(String tag, String formatMessage, T... msg) {
        if (formatMessage != null) {
            error(tag, formatMessage(formatMessage, msg));
        }
    }

    /**
     * Turns each {} into %s and formats with the English locale: "id {} of {}" with 3 and 5 gives
     * "id 3 of 5". A bad pattern, a stray %, or too few arguments logs an error text instead of
     * throwing.
     */
    private static <T> String formatMessage(String formatMessage, T[] msg) {
        String ret;
        try {
            ret = String.format(Locale.ENGLISH, formatMessage.replaceAll("\\{\\}", "%s"), msg);
        } catch (PatternSyntaxException | IllegalFormatException e) {
            ret = "log message error : " + e.getMessage();
        }

        return ret;
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static <T> void infoFormat(String tag, String formatMessage, T... msg) {
        if (formatMessage != null) {
            info(tag, formatMessage(formatMessage, msg));
        }
    }
}
