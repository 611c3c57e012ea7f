package com.briveto;

/** Timing helpers of the beacon and region requests; times are given in seconds. */
public class RequestUtil {

    /** One second, in the unit that the timing settings and {@link #duration} take. */
    public static final long unit = 1L;

    public static long interval(long seconds) {
        return HexCodec.seconds(seconds);
    }

    public static long duration(long seconds) {
        return HexCodec.seconds(seconds);
    }

    public static long minutesToMillis(long minutes) {
        return HexCodec.minutes(minutes);
    }

    public static long hoursToMillis(long hours) {
        return HexCodec.hours(hours);
    }

    public static boolean toBoolean(Object value) {
        return HexCodec.toBoolean(value);
    }

    public static String[] toStringArray(Object value) {
        return HexCodec.toStringArray(value);
    }
}
