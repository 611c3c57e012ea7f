/* Stand-in for the Kochava attribution SDK, v3 API (not served by any registry): configure and the
 * device id. Nothing is sent anywhere; the device id is made on this device once and kept in the
 * app's preferences. */
package com.kochava.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class Tracker {

    private static final String PREFS = "kochava_tracker";
    private static final String KEY_DEVICE_ID = "device_id";

    private static volatile String deviceId = "";

    private Tracker() {
    }

    public static void configure(Configuration configuration) {
        if (configuration == null || configuration.context == null) return;
        SharedPreferences prefs = configuration.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = "KA" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        deviceId = id;
    }

    /** The device id, or "" before configure. */
    public static String getDeviceId() {
        return deviceId;
    }

    public static final class Configuration {

        final Context context;

        public Configuration(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
