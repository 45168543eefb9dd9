/*
 * Shortens counts by truncating division: 999 stays as it is, 1500 gives "1k" and 150000 gives
 * "15w".
 */
package app.util;

public class NumberFormatUtils {
    public static String formatCount(long count) {
        if (count < 1000) {
            return String.valueOf(count);
        }

        if (count < 100000) {
            return count / 1000 + "k";
        }

        return count / 10000 + "w";
    }
}
