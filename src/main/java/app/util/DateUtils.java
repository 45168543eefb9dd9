/*
 * Formats and parses times: durations as mm:ss or hh:mm:ss, epoch millis with a given pattern or a
 * shared default one, yyyy-MM-dd text into a Date, and elapsed time as a relative label.
 * formatRelativeTime chooses between hours or minutes ago, a just-now label, a one- or
 * two-days-back label, or an absolute date with or without the year.
 */
package app.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final DateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Example: 3725 gives 1 h, 2 min and 5 s, so "01:02:05"; 125 has no hours and gives "02:05".
     */
    public static String formatDuration(int durationSeconds) {
        StringBuilder stringBuilder = new StringBuilder();
        int hours = durationSeconds / 3600;
        int minutes = durationSeconds % 3600 / 60;
        int seconds = durationSeconds % 60;
        if (hours == 0) {
            stringBuilder.append(pad(minutes)).append(":").append(pad(seconds));
        } else {
            stringBuilder.append(pad(hours)).append(":").append(pad(minutes)).append(":").append(pad(seconds));
        }
        return stringBuilder.toString();
    }

    public static String formatMillis(long millis, String parttern) {
        java.text.DateFormat sdf = new SimpleDateFormat(parttern, Locale.getDefault());
        return sdf.format(new Date(millis));
    }

    private static String pad(int n) {
        // Pads only single digits: 5 becomes "05", while 12 and 100 stay as they are.
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    /**
     * On a ParseException the current time is returned instead.
     */
    public static Date parseDate(String time) {
        Date fmtData;
        fmtData = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date d = sdf.parse(time);
            fmtData = d;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fmtData;
    }

    public static String formatDate(Date date, String parttern) {
        java.text.DateFormat sdf = new SimpleDateFormat(parttern);
        return sdf.format(date);
    }

    /**
     * Trace at 15:30 for a time 2 h 10 min earlier: diff is 7800000 ms, so diffDays is 0,
     * diffHours 2 and diffMinutes 10; since 15 > 2 the time counts as today, and "2" plus the
     * hours label is returned.
     */
    public static String formatRelativeTime(long time) {
        Date date = new Date();
        date.setTime(time);
        Calendar now = Calendar.getInstance();
        Calendar otherDay = Calendar.getInstance();
        otherDay.setTime(date);
        long milliseconds1 = now.getTimeInMillis();
        long milliseconds2 = otherDay.getTimeInMillis();
        long diff = milliseconds1 - milliseconds2;
        long diffDays = diff / 86400000L;
        long diffHours = diff / 3600000L - diffDays * 24L;
        long diffMinutes = diff / 60000L - diffDays * 24L * 60L - diffHours * 60L;
        long diffSeconds = diff / 1000L;
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        // Same-day test: the elapsed time must be shorter than the time since midnight, compared
        // by hours first and then by minutes.
        if (diffDays == 0L && ((long) hour > diffHours || (long) hour == diffHours && (long) minute > diffMinutes)) {
            if (diffHours >= 1L) {
                return diffHours + "小时前";
            }

            // A gap of one minute or less, e.g. 90 s with diffMinutes 1, falls through to the
            // just-now label.
            if (diffMinutes > 1L) {
                return diffMinutes + "分钟前";
            }

            return "刚刚";
        }

        // Previous calendar day: the other day-of-year is exactly one below today's, and the time
        // is shown as HH:mm.
        if (diffDays <= 1L && now.get(Calendar.DAY_OF_YEAR) == otherDay.get(Calendar.DAY_OF_YEAR) + 1) {
            return "昨天 " + formatDate(date, "HH:mm");
        }

        // Two calendar days back, also shown with HH:mm.
        if (diffDays == 2L && now.get(Calendar.DAY_OF_YEAR) == otherDay.get(Calendar.DAY_OF_YEAR) + 2) {
            return "前天 " + formatDate(date, "HH:mm");
        }

        // Older times leave out the year when it matches the current year.
        if (now.get(Calendar.YEAR) == otherDay.get(Calendar.YEAR)) {
            return formatDate(date, "MM-dd HH:mm");
        }

        return formatDate(date, "yyyy-MM-dd HH:mm");
    }

    public static long now() {
        return (new Date()).getTime();
    }

    public static String formatDefault(long millis) {
        // Uses the one shared formatter, whose pattern is yyyy-MM-dd HH:mm:ss.
        return formatWith(millis, defaultFormat);
    }

    public static String formatWith(long millis, DateFormat dateFormat) {
        return dateFormat.format(new Date(millis));
    }
}
