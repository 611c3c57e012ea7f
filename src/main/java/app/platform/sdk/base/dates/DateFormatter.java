package app.platform.sdk.base.dates;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings of the legacy screens: the server's birth dates ("yyyy-MM-dd"), the shown
 * birth date, and times (epoch milliseconds or now) in a given pattern.
 */
public final class DateFormatter {

    /** How the server sends and takes dates such as the birth date. */
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd";
    /** How a date is shown on screen. */
    public static final String DISPLAY_DATE_FORMAT = "MM/dd/yyyy";

    private DateFormatter() {
    }

    /** Now, in the given pattern. */
    public static String format(String pattern) {
        return formatCurrentTime(pattern);
    }

    public static String formatCurrentTime(String pattern) {
        return format(System.currentTimeMillis(), pattern);
    }

    /** Epoch milliseconds in the given pattern, in the device's time zone. */
    public static String format(long timeInMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeInMillis));
    }

    /** A date as the server takes it; null stays null. */
    public static String format(DateTime date) {
        return date == null ? null : date.toString(SERVER_DATE_FORMAT, Locale.US);
    }

    /** A date as shown on screen; no date shows as empty text. */
    public static String formatDate(DateTime date) {
        return date == null ? "" : date.toString(DISPLAY_DATE_FORMAT, Locale.US);
    }

    /** A server date; null when there is none or it is not a date. */
    public static DateTime parse(String date) {
        if (date == null || date.trim().isEmpty()) {
            return null;
        }
        try {
            return DateTimeFormat.forPattern(SERVER_DATE_FORMAT).parseDateTime(date.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static DateTime toDateTime(long timeInMillis) {
        return new DateTime(timeInMillis);
    }
}
