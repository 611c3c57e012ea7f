/*
 * Holds the app's settings as two JSON layers: a "local" object of per-key values and a "defaults"
 * object built from stored defaults plus app-, version- and variant-specific override blocks.
 * Readers check the local layer first, then the defaults, then the caller's fallback. Typed put
 * methods change only the in-memory local layer until commit writes it to the encrypted FileStore,
 * while arrays, objects and images go straight to the store as separate entries. init must run
 * first, because every accessor uses the static store, context and JSON layers it sets up.
 */
package com.briveto;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings({"WeakerAccess", "unused", "SimplifiableIfStatement", "StringConcatenationMissingWhitespace"})
public
class Settings {
    // API configuration
    public static final String API_ACCESS_CODE = "api_access";// access code used for APIs
    // Like the other constants here, this is a key name, not a value; the value lives in the local
    // or default layer under this name.
    public static final String API_SECRET = "api_sec";// secret key used for APIs
    public static final String API_HOST = "api_host";// override for the default API host
    public static final String API_KEY = "api_key";// key passed in API calls
    public static final String API_ENABLED = "api_enabled";// whether we should allow API access
    public static final String API_PING_ENABLED = "api_ping_enabled";// whether we should support ping API responses
    public static final String API_PING_WINDOW = "api_ping_window";// max interval for ping/pong
    public static final String API_INCLUDE_LATLONG = "api_include_latlong";// include the lat/long in calls to API

    // App configuration
    public static final String CONFIG_ENABLED = "config_enabled";// whether to allow runtime configuration
    public static final String GOOGLE_SENDER_ID = "google_sender_id";

    // Beacon related settings
    public static final String BEACON_ACTIVE_INTERVAL = "beacon_active_interval";
    public static final String BEACON_EXPIRATION = "beacon_expiration";
    public static final String BEACON_MAX_SAMPLE_AGE = "beacon_max_sample_age";
    public static final String BEACON_MIN_SAMPLES = "beacon_min_samples";
    public static final String BEACON_OPT_SAMPLE_AGE = "beacon_opt_sample_age";
    public static final String BEACON_POWER_MODE = "beacon_power_mode";
    public static final String BEACON_SCAN_MODE = "beacon_scan_mode";
    public static final String BEACON_SCAN_GENERIC = "beacon_scan_generic";
    public static final String BEACON_SCAN_REGION = "beacon_scan_region";
    public static final String BEACON_THRESHOLD = "beacon_threshold";
    public static final String BEACON_THRESHOLD_ADJUSTMENT = "beacon_threshold_adjustment";
    public static final String BEACON_RESOLVE_IBEACON = "beacon_resolve_ibeacon";
    public static final String BEACON_RESOLVE_EDDYSTONE_UID = "beacon_resolve_eddystone_uid";
    public static final String BEACON_RESOLVE_EDDYSTONE_EID = "beacon_resolve_eddystone_eid";
    public static final String BEACON_WAKEUP_INTERVAL = "beacon_wakeup_interval";
    public static final String BEACON_REST_INTERVAL = "beacon_rest_interval";
    public static final String BEACON_REST_INTERVAL_ACTIVE = "beacon_rest_interval_active";
    public static final String BEACON_REST_INTERVAL_LOW = "beacon_rest_interval_low";
    public static final String BEACON_SCAN_INTERVAL = "beacon_scan_interval";
    public static final String BEACON_SCAN_INTERVAL_ACTIVE = "beacon_scan_interval_active";
    public static final String BEACON_SCAN_INTERVAL_LOW = "beacon_scan_interval_low";
    public static final String BEACON_CHECK_INTERVAL = "beacon_check_interval";// the interval between beacon proximity checks
    public static final String BEACON_CHECK_PROXIMITY = "beacon_check_proximity";
    public static final String BEACON_FILTER = "beacon_filter";// beacon filter to use
    public static final String USE_WIFI_NAME_FILTER = "wifi_filter";// whether to filter against an approved set of wifi networks
    // Key name used as it stands; its meaning is not shown here.
    public static final String WIFI_NAME_FILTER = "shash";

    // Beacon service specific settings
    public static final String BEACON_SERVICES_ALWAYS = "beacon_services_always";
    public static final String BEACON_SERVICES_CONFIG = "beacon_services_config";
    public static final String BEACON_SERVICES_REGION = "beacon_servcies_region";

    // Beacon namespacing
    public static final String BEACON_NAMESPACES_REGION = "beacon_namespaces_region";
    public static final String BEACON_NAMESPACES_ALWAYS = "beacon_namespaces_always";

    // Beacon uuid filtering
    public static final String BEACON_UUIDS_REGION = "beacon_uuids_region";
    public static final String BEACON_UUIDS_ALWAYS = "beacon_uuids_always";

    // Content views
    public static final String CONTENT_DELAY = "content_delay";// delay before showing a view
    public static final String CONTENT_LOAD_DELAY = "content_load_delay";// load delay for webview
    public static final String CONTENT_CODE = "content_code";
    public static final String CONTENT_TIMEOUT = "content_timeout";// duration to show content
    public static final String CONTENT_STATUSBAR_THEME = "content_statusbar_theme";// light/dark theme to use
    public static final String CONTENT_STATUSBAR_COLOR = "content_statusbar_color";// color of the status bar when showing content
    public static final String CONTENT_ACTIONBAR_COLOR = "content_actionbar_color";// color of the action bar when showing content
    public static final String CONTENT_ACTIONBAR_TEXT_COLOR = "content_actionbar_text_color";// color of the action bar text when showing content
    public static final String CONTENT_SPINNER_TIMEOUT = "content_spinner_timeout";// the timeout before showing the loading spinner
    public static final String SHOW_CONTENT_TOAST = "show_content_toast";// whether or not to show a toast for content

    // General
    public static final String BACKGROUND_JOB_ID = "background_job_id";// the unique id (number) for the background job
    public static final String BACKGROUND_TIMEOUT = "background_timeout";
    public static final String NOTIFICATION_ICON = "notification_icon";// override for the notification icon
    public static final String NOTIFICATION_CHANNEL = "notification_channel";// the notification channel to use for notifications
    public static final String NOTIFICATIONS_BACKGROUND = "notifications_background";// whether to show notifications while in background
    public static final String NOTIFICATIONS_FOREGROUND = "notifications_foreground";// whether to show notifications while in foreground
    public static final String USER_KEY = "user_key";
    public static final String USER_INFO = "user_info";// persisted user object
    public static final String GOOGLE_BEACON_API_KEY = "google_beacon_api_key";

    // Location
    public static final String LOCATION_ALLOW_GPS = "location_allow_gps";// whether to allow GPS updates
    public static final String LOCATION_DISTANCE_MIN = "location_distance_min";// minimum distance between location updates
    public static final String LOCATION_DISTANCE_MAX = "location_distance_max";// maximum distance between location updates
    public static final String LOCATION_TIME_MIN = "location_time_min";// minimum time between location updates
    public static final String LOCATION_TIME_MAX = "location_time_max";// maximum time between location updates
    public static final String USE_LOCATION = "use_location";
    public static final String LAST_ACTIVITY_START = "last_activity_start";
    public static final String LOCATION_HISTORY = "location_history";// whether to keep track of location history
    public static final String LOCATION_HISTORY_MAX = "location_history_max";// maximum number of entries to keep
    public static final String LOCATION_EXTENDS_BACKGROUND = "location_extends_background";

    // Scanning
    public static final String ANDROID_REPORT_DELAY = "android_report_delay";
    public static final String ANDROID_MATCH_MODE = "android_match_mode";
    public static final String ANDROID_MATCH_NUM = "android_match_num";
    public static final String ANDROID_MAX_FILTERS = "android_max_filters";
    public static final String ANDROID_SCAN_MODE = "android_scan_mode";

    // State management
    public static final String SETTING_RESET_TIME = "setting_reset_time";

    // App power mode
    public static final int POWER_MODE_AUTO = 0;
    // Power modes are plain ints stored under BEACON_POWER_MODE; AUTO is 0, so an unset getInt
    // with fallback 0 reads as AUTO.
    public static final int POWER_MODE_LOW = 1;
    public static final int POWER_MODE_BALANCED = 2;
    public static final int POWER_MODE_ACTIVE = 3;
    // Scan modes
    public static final int SCAN_MODE_NONE = 0;
    // Scan modes are ints for BEACON_SCAN_MODE, from NONE at 0 up to ALWAYS at 4.
    public static final int SCAN_MODE_MANUAL = 1;
    public static final int SCAN_MODE_INUSE = 2;
    public static final int SCAN_MODE_REGION = 3;
    public static final int SCAN_MODE_ALWAYS = 4;
    // One shared instance is returned by every mutator so calls can be chained, as in
    // Settings.putInt(a, 1).putString(b, "x").commit().
    private static final Settings instance = new Settings();
    private static Context context;
    // Set once by init; every method that touches the store assumes init has already succeeded.
    private static FileStore store;
    private static String packagePrefix;
    // localSettings is saved under the store key "local"; defaultSettings is rebuilt from the
    // stored "defaults" object on each init or putDefaults.
    private static JSONObject localSettings, defaultSettings;
    // Starts true, so the app counts as being in the background until setBackgroundMode(false) is
    // called.
    private static boolean backgroundMode = true;

    // Writes only the local layer; the defaults are saved separately by putDefaults. Any putX of a
    // plain value is lost on restart unless this runs afterwards.
    public static synchronized
    Settings commit() {
        store.put("local", localSettings);
        return instance;
    }

    // Builds a new object by merging the defaults first and the local layer second, so the live
    // layers are not handed out directly.
    public static synchronized
    JSONObject getAll() {
        JSONObject jsonObject = new JSONObject();

        jsonObject = HexCodec.merge(jsonObject, defaultSettings);
        jsonObject = HexCodec.merge(jsonObject, localSettings);

        return jsonObject;
    }

    public static synchronized
    JSONArray getArray(final String key) {
        return store.getArray(key);
    }

    // Copies each element of the stored array into a raw list; an element that throws on get is
    // logged and skipped, so the result can be shorter than the stored array. A missing array
    // gives an empty list, never null.
    public static synchronized
    ArrayList getArrayList(final String key) {
        final JSONArray jsonArray = getArray(key);
        final ArrayList result = new ArrayList();

        if (jsonArray != null) {
            for (int index = 0; index < jsonArray.length(); index++) {
                try {
                    result.add(jsonArray.get(index));
                } catch (Throwable t) {
                    Logger.stackTrace(t);
                }
            }
        }

        return result;
    }

    public static synchronized
    boolean getBoolean(final String key, final boolean _default) {
        // opt returns null only for a missing key, so any value present locally wins, even one
        // that HexCodec reads as false.
        final Object obj = localSettings.opt(key);

        if (obj != null) {
            return HexCodec.toBoolean(obj);
        } else {
            final Object dobj = defaultSettings.opt(key);

            if (dobj != null) {
                return HexCodec.toBoolean(dobj);
            } else {
                return _default;
            }
        }

    }

    public static synchronized
    double getDouble(final String key, final double _default) {
        // Nested fallback: the local value, else the default value, else _default. A value
        // org.json can't read as a number is treated as absent at that layer.
        return localSettings.optDouble(key, defaultSettings.optDouble(key, _default));
    }

    public static synchronized
    float getFloat(final String key, final float _default) {
        // Reads as a double and narrows, so very large stored values lose precision or become
        // infinity.
        return (float) getDouble(key, _default);
    }

    public static synchronized
    Bitmap getImage(final String key) {
        // Images are separate files in the store, not JSON values; the file at key is decoded as a
        // Bitmap.
        return BitmapFactory.decodeFile(store.getFile(key).toString());
    }

    public static synchronized
    int getInt(final String key, final int _default) {
        // Same local → default → _default chain as getDouble, with org.json coercing numeric
        // strings and truncating decimals.
        return localSettings.optInt(key, defaultSettings.optInt(key, _default));
    }

    public static synchronized
    long getLong(final String key, final long _default) {
        return localSettings.optLong(key, defaultSettings.optLong(key, _default));
    }

    public static synchronized
    Bundle getMetaData() {
        // Stays null if the package has no meta-data or the lookup throws; both cases end in an
        // empty Bundle, so callers never get null.
        Bundle app = null;

        try {
            context.getPackageName();
            app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (Throwable t) {
            Logger.log(Settings.class, Logger.stackTrace(t));
        }

        if (app != null) {
            return app;
        } else {
            return new Bundle();
        }
    }

    // Falls back to the application's own launcher icon when no NOTIFICATION_ICON override exists
    // in either layer.
    public static
    int getNotificationIcon() {
        return getInt(NOTIFICATION_ICON, context.getApplicationInfo().icon);
    }

    public static synchronized
    JSONObject getObject(final String key) {
        return store.getObject(key);
    }

    public static synchronized
    String getString(final String key, final String _default) {
        // Only a missing key falls through; a key present locally is returned as a string even if
        // the default differs.
        return localSettings.optString(key, defaultSettings.optString(key, _default));
    }

    public static synchronized
    String[] getStringArray(final String key) {
        return getStringArray(key, null);
    }

    // Uses has() rather than a null check, so the first layer holding the key wins. _default is a
    // single string handed to HexCodec.toStringArray only when neither layer has the key.
    public static synchronized
    String[] getStringArray(final String key, final String _default) {
        Object obj = _default;
        if (localSettings.has(key)) {
            obj = localSettings.opt(key);
        } else if (defaultSettings.has(key)) {
            obj = defaultSettings.opt(key);
        }

        return HexCodec.toStringArray(obj);
    }

    // Runs its body once: later calls find store set and return false without touching the
    // existing state. A failure also returns false, and store may then stay null, so the next call
    // tries again.
    public static synchronized
    boolean init(final Context context, final String key) {
        boolean initialized = false;

        if (Settings.store == null) {
            try {
                packagePrefix = "com.briveto";

                Settings.context = context;
                // Files are kept under "com.briveto.settings" and opened with the caller's key.
                final String fi = packagePrefix + ".settings";
                store = new FileStore(context, fi, key);
                // A null result means no saved local layer exists, which sends the first run down
                // the reset path.
                JSONObject local = Settings.localSettings = store.getObject("local");

                // A stored local object means a previous run. Manifest meta-data named
                // "com.briveto.<setting>" is merged into it on every start.
                if (local != null) {
                    // see if we have any overrides in the manifest
                    Settings.localSettings = HexCodec.merge(Settings.localSettings, HexCodec.bundleToJson(getMetaData(), packagePrefix + "."));

                    // build a stack of defaults with overrides
                    loadOverrides();

                } else {
                    // reset builds fresh layers from the manifest meta-data alone and clears the
                    // defaults, so loadOverrides is not needed on this path.
                    reset();
                }

                // Reached only when no step above threw; otherwise the method returns false.
                initialized = true;
            } catch (Throwable t) {
                Logger.log(Settings.class, Logger.stackTrace(t));
            }
        }

        return initialized;
    }

    public static synchronized
    boolean isBackgroundMode() {
        // Synchronized like the setter, so a read always sees the latest call to
        // setBackgroundMode.
        return backgroundMode;
    }

    // Rebuilds defaultSettings from the stored "defaults" object and then merges any matching
    // sub-objects into it, from general to specific. For app "My App", variant "free debug",
    // version name 1.2 and code 7, it looks up my_app, v1.2, v7, my_app_v1.2, my_app_v7, then
    // my_app_free, my_app_free_v1.2, my_app_free_v7, my_app_free_debug, my_app_free_debug_v1.2 and
    // my_app_free_debug_v7, merging each block it finds in that order. Callers hold the class
    // lock.
    private static
    void loadOverrides() {
        // A missing stored defaults object leaves an empty layer, so later getX calls fall through
        // to the caller's fallback.
        if ((defaultSettings = getObject("defaults")) == null) {
            defaultSettings = new JSONObject();
        }

        try {
            // Spaces become underscores, so override keys are written in lower case with
            // underscores, e.g. "my_app".
            final String appName = AppInfo.getName().toLowerCase().replace(' ', '_');
            final String appVariant = AppInfo.getVariant().toLowerCase().replace(' ', '_');
            final String appVersionName = AppInfo.getVersionName();
            final String appVersionCode = AppInfo.getVersionCode();

            // see if there is anything with just the app name in it..
            JSONObject merge = defaultSettings.optJSONObject(appName);
            if (merge != null) {
                HexCodec.merge(defaultSettings, merge);
            }

            merge = defaultSettings.optJSONObject(String.format("v%s", appVersionName));
            if (merge != null) {
                HexCodec.merge(defaultSettings, merge);
            }

            merge = defaultSettings.optJSONObject(String.format("v%s", appVersionCode));
            if (merge != null) {
                HexCodec.merge(defaultSettings, merge);
            }

            // app - version name
            merge = defaultSettings.optJSONObject(String.format("%s_v%s", appName, appVersionName));
            if (merge != null) {
                HexCodec.merge(defaultSettings, merge);
            }

            // app - version code
            merge = defaultSettings.optJSONObject(String.format("%s_v%s", appName, appVersionCode));
            if (merge != null) {
                HexCodec.merge(defaultSettings, merge);
            }

            // test for stacked precedence
            final String[] variantStack = appVariant.split("_");

            // Grows the variant one segment at a time, so settings for a shorter prefix such as
            // "free" are merged before those for "free_debug".
            StringBuilder builder = new StringBuilder();

            for (final String variant : variantStack) {
                if (builder.length() > 0) {
                    builder.append("_");
                }

                builder.append(variant);

                final String finalVariant = builder.toString();

                // app - variant
                merge = defaultSettings.optJSONObject(String.format("%s_%s", appName, finalVariant));
                if (merge != null) {
                    HexCodec.merge(defaultSettings, merge);
                }

                // app - variant - version name
                merge = defaultSettings.optJSONObject(String.format("%s_%s_v%s", appName, finalVariant, appVersionName));
                if (merge != null) {
                    HexCodec.merge(defaultSettings, merge);
                }

                // app - variant - version code
                merge = defaultSettings.optJSONObject(String.format("%s_%s_v%s", appName, finalVariant, appVersionCode));
                if (merge != null) {
                    HexCodec.merge(defaultSettings, merge);
                }
            }
        } catch (Throwable t) {
            // An exception here, for example from AppInfo, stops further merges but keeps the
            // blocks already merged.
            Logger.stackTrace(t);
        }
    }

    public static synchronized
    List<String> objectKeysWithPrefix(final String prefix) {
        return store.keys(prefix);
    }

    // Changes only the in-memory local layer; commit must follow for the value to outlast the
    // process. A JSON error is logged with the key and value and otherwise ignored, and the chain
    // goes on.
    protected static synchronized
    Settings put(final String key, final Object val) {
        try {
            localSettings.put(key, val);
        } catch (Throwable t) {
            Logger.log(Settings.class, "key=" + key + ", value=" + String.valueOf(val));
            Logger.log(Settings.class, Logger.stackTrace(t));
        }

        return instance;
    }

    public static synchronized
    Settings putAll(final Bundle bundle) {
        // The bundle is turned into JSON first so both overloads end in the same merge into the
        // local layer.
        return putAll(HexCodec.toJsonObject(bundle));
    }

    public static synchronized
    Settings putAll(final JSONObject jsonObject) {
        HexCodec.merge(localSettings, jsonObject);

        return instance;
    }

    public static synchronized
    Settings putArray(final String key, final JSONArray jsonArray) {
        // Stored as the array's JSON text in its own store entry, apart from the local layer, so
        // it needs no commit.
        store.put(key, jsonArray.toString().getBytes());

        return instance;
    }

    public static synchronized
    Settings putArrayList(final String key, final ArrayList<Object> arrayList) {
        final JSONArray jsonArray = new JSONArray();

        for (int index = 0; index < arrayList.size(); index++) {
            // wrap turns each element into a JSON-compatible value, so plain Java collections and
            // maps survive the round trip.
            jsonArray.put(JSONObject.wrap(arrayList.get(index)));
        }

        putArray(key, jsonArray);

        return instance;
    }

    public static synchronized
    Settings putBoolean(final String key, final boolean value) {
        return put(key, JSONObject.wrap(value));
    }

    // A null argument changes nothing. Otherwise the new defaults are saved at once and the
    // override blocks are applied again, so a following getX sees the merged result.
    public static synchronized
    Settings putDefaults(final JSONObject jsonObject) {

        if (jsonObject != null) {
            store.put("defaults", jsonObject);
            loadOverrides();
        }

        return instance;
    }

    public static synchronized
    Settings putDouble(final String key, final double value) {
        return put(key, JSONObject.wrap(value));
    }

    public static synchronized
    Settings putImage(final String key, final Bitmap bitmap) {
        // The stream comes from the store and is closed in finally even when compression fails.
        final FileOutputStream fileOutputStream = store.openOutputStream(key);

        try {
            // PNG is lossless, so Android ignores the quality value of 85 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, fileOutputStream);
            fileOutputStream.flush();
        } catch (Throwable t) {
            Logger.log(store, Logger.stackTrace(t));
        } finally {
            HexCodec.close(fileOutputStream);
        }

        return instance;
    }

    public static synchronized
    Settings putInt(final String key, final int value) {
        return put(key, JSONObject.wrap(value));
    }

    public static synchronized
    Settings putLong(final String key, final long value) {
        return put(key, JSONObject.wrap(value));
    }

    public static synchronized
    Settings putObject(final String key, final JSONObject jsonObject) {
        store.put(key, jsonObject);

        return instance;
    }

    public static synchronized
    Settings putString(final String key, final String value) {
        return put(key, value);
    }

    // A non-empty array, or any call with _default true, writes a value: the array itself, or ""
    // when value is null. Only an empty or null array with _default false removes the key, letting
    // the default layer show through. So (key, null, true) stores "" and (key, new String[0],
    // false) removes it.
    public static synchronized
    Settings putStringArray(final String key, final String[] value, final boolean _default) {
        if ((value != null && value.length > 0) || _default) {
            put(key, (value != null ? new JSONArray(Arrays.asList(value)) : ""));
        } else if (!_default) {
            remove(key);
        }

        return instance;
    }

    public static synchronized
    Settings remove(final String key) {
        // Removes only the local entry; a value with the same key in the defaults becomes visible
        // again.
        localSettings.remove(key);

        return instance;
    }

    public static synchronized
    Settings removeObject(final String key) {
        // Deletes a separate store entry such as an array, object or image; the JSON layers are
        // left untouched.
        store.delete(key);

        return instance;
    }

    public static synchronized
    Settings reset() {
        // Deletes every entry the store lists, including the saved "local" and "defaults" objects
        // and any images.
        for (final String key : store.keys(null)) {
            store.delete(key);
        }

        // The new local layer holds only manifest meta-data whose names start with "com.briveto.";
        // the prefix is stripped by bundleToJson.
        localSettings = HexCodec.bundleToJson(getMetaData(), packagePrefix + ".");
        defaultSettings = new JSONObject();

        // Records when the reset happened; like other puts it stays in memory until commit.
        putLong(SETTING_RESET_TIME, System.currentTimeMillis());

        return instance;
    }

    public static synchronized
    void setBackgroundMode(final boolean backgroundMode) {
        Settings.backgroundMode = backgroundMode;
    }
}
