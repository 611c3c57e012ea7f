/* Stand-in for the New Relic Android agent (not served by any registry): NewRelic, with the
 * members the app calls. Events, attributes and handled exceptions are kept on this device, in
 * memory, and written to the log; nothing is sent anywhere. */
package com.newrelic.agent.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NewRelic {

    private static final String TAG = "NewRelic";
    private static final int MAX_EVENTS = 1000;

    private static final List<Map<String, Object>> events = new ArrayList<>();
    private static final Map<String, Object> attributes = new HashMap<>();
    private static volatile String interactionName;
    private static volatile boolean started;

    private final String applicationToken;
    private boolean crashReportingEnabled;
    private int logLevel;

    private NewRelic(String applicationToken) {
        this.applicationToken = applicationToken;
    }

    public static NewRelic withApplicationToken(String applicationToken) {
        return new NewRelic(applicationToken);
    }

    public NewRelic withCrashReportingEnabled(boolean enabled) {
        crashReportingEnabled = enabled;
        return this;
    }

    public NewRelic withLogLevel(int level) {
        logLevel = level;
        return this;
    }

    /**
     * This only sets a flag and writes a log line: the context and application token go unused,
     * and the static record methods store events whether or not this has run.
     */
    public void start(Context context) {
        started = true;
        Log.i(TAG, "agent started locally (crash reporting " + crashReportingEnabled + ", log level " + logLevel + ")");
    }

    public static void setInteractionName(String name) {
        interactionName = name;
    }

    public static boolean setAttribute(String name, String value) {
        if (name == null) return false;
        synchronized (attributes) {
            attributes.put(name, value);
        }
        return true;
    }

    public static boolean recordCustomEvent(String eventType, String eventName, Map<String, Object> eventAttributes) {
        if (eventType == null) return false;
        Map<String, Object> event = new LinkedHashMap<>();
        synchronized (attributes) {
            event.putAll(attributes);
        }
        if (eventAttributes != null) event.putAll(eventAttributes);
        event.put("eventType", eventType);
        if (eventName != null) event.put("name", eventName);
        event.put("timestamp", System.currentTimeMillis());
        if (interactionName != null) event.put("interactionName", interactionName);
        record(event);
        return true;
    }

    public static boolean recordHandledException(Exception exception, Map<String, Object> exceptionAttributes) {
        if (exception == null) return false;
        Map<String, Object> event = new LinkedHashMap<>();
        if (exceptionAttributes != null) event.putAll(exceptionAttributes);
        event.put("eventType", "MobileHandledException");
        event.put("exceptionName", exception.getClass().getName());
        event.put("message", String.valueOf(exception.getMessage()));
        event.put("timestamp", System.currentTimeMillis());
        record(event);
        return true;
    }

    private static void record(Map<String, Object> event) {
        synchronized (events) {
            // The list holds at most 1000 events, so the 1001st drops the oldest; nothing ever
            // reads the list back.
            if (events.size() >= MAX_EVENTS) events.remove(0);
            events.add(event);
        }
        Log.d(TAG, "event " + event);
    }
}
