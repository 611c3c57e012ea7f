/*
 * Wraps android.util.Log and tags each line with a fixed prefix plus the source's class name. The
 * source may be a Class or any instance; null gives the bare prefix. Each message goes through
 * String.valueOf, so a null message logs as the text null.
 */
package com.briveto;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/** The SDK's log: each line is tagged with the simple class name of its source. */
public class Logger {

    private static final String TAG = "Swirl";

    private static String tag(Object source) {
        if (source == null) {
            return TAG;
        }
        Class<?> type = source instanceof Class ? (Class<?>) source : source.getClass();
        String name = type.getSimpleName();
        // An anonymous class has an empty simple name, so its full binary name is used instead,
        // ending in $ and a number.
        return TAG + ":" + (name.isEmpty() ? type.getName() : name);
    }

    public static void debug(Object source, String message) {
        Log.d(tag(source), String.valueOf(message));
    }

    public static void info(Object source, String message) {
        Log.i(tag(source), String.valueOf(message));
    }

    public static void warn(Object source, String message) {
        Log.w(tag(source), String.valueOf(message));
    }

    public static void error(Object source, String message) {
        Log.e(tag(source), String.valueOf(message));
    }

    public static void log(Object source, String message) {
        Log.v(tag(source), String.valueOf(message));
    }

    public static void logTag(String tag, String message) {
        Log.v(TAG + ":" + tag, String.valueOf(message));
    }

    /** One line for an object; a throwable gives its class and message. */
    public static String describe(Object object) {
        if (object instanceof Throwable) {
            Throwable t = (Throwable) object;
            // getMessage may be null, which gives "ClassName: null".
            return t.getClass().getName() + ": " + t.getMessage();
        }
        return String.valueOf(object);
    }

    public static String stackTrace(Throwable t) {
        StringWriter writer = new StringWriter();
        // printStackTrace writes the whole trace, causes included.
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
