/*
 * Passes every call straight to android.util.Log under the caller's own tag, with overloads that
 * also log a throwable. The private constructor blocks instances.
 */
package com.ixrerex.commons.log;

/** The SDK's log: Android's log under the caller's tag. */
public final class Log {

    private static final String TAG = "ixrerex";

    private Log() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void d(String tag, String message, Throwable t) {
        android.util.Log.d(tag, message, t);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable t) {
        android.util.Log.e(tag, message, t);
    }

    /**
     * t must not be null, because its message is read first.
     */
    public static void e(String tag, Throwable t) {
        // String.valueOf turns a null message into the text null.
        android.util.Log.e(tag, String.valueOf(t.getMessage()), t);
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void i(String tag, String message, Throwable t) {
        android.util.Log.i(tag, message, t);
    }

    public static void v(String tag, String message) {
        android.util.Log.v(tag, message);
    }

    public static void v(String tag, String message, Throwable t) {
        android.util.Log.v(tag, message, t);
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void w(String tag, String message, Throwable t) {
        android.util.Log.w(tag, message, t);
    }

    public static void printStackTrace(Throwable t) {
        // Logs under this class's fixed tag rather than a caller's tag, with the trace formatted
        // by android.util.Log.
        android.util.Log.e(TAG, android.util.Log.getStackTraceString(t));
    }
}
