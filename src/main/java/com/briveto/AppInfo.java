/*
 * Wraps Android system calls behind one application context that init keeps. The state getters map
 * each service's answer onto the four STATE_ constants. Location updates and repeating alarms
 * arrive as broadcasts through PendingIntents that broadcast builds per receiver class, and
 * wrapEvent turns the intents of those broadcasts into event objects. The last location is shared
 * state, filled by wrapEvent or lazily by getLastLocation, both under the class lock. Several
 * methods read context without a null check, so init must run first.
 */
package com.briveto;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;

import org.json.JSONObject;

/**
 * What the SDK knows of the app and the device: names and versions, the state of location,
 * Bluetooth, network and Wi-Fi (STATE_ON when usable), the last location, and the broadcasts it
 * schedules. Broadcast intents that reach {@link Swirl.Receiver} are turned into its events here.
 */
public class AppInfo {

    /**
     * Shared scale of the state getters: UNKNOWN before init, UNAVAILABLE when the service,
     * adapter or active network is missing, OFF when present but not usable, and ON when usable.
     */
    public static final int STATE_UNKNOWN = 0;
    public static final int STATE_UNAVAILABLE = 1;
    public static final int STATE_OFF = 2;
    public static final int STATE_ON = 3;

    /** Flag of {@link #schedule}: the broadcast wakes the device. */
    public static final int FLAG_WAKEUP = 0x40000000;
    /** Flag of {@link #schedule}: the broadcast repeats at the exact interval. */
    public static final int FLAG_EXACT = 0x80000000;

    public static class PermissionsEvent {
    }

    public static class WifiStateChangedEvent {
    }

    /**
     * Snapshot of a location fix; the provider and time are read once, at construction.
     */
    public static class LocationEvent {
        public final android.location.Location location;
        public final String provider;
        public final long time;

        public LocationEvent(android.location.Location location) {
            this.location = location;
            this.provider = location.getProvider();
            this.time = location.getTime();
        }

        @Override
        public String toString() {
            return String.valueOf(formatLocation(location, provider, time));
        }
    }

    private static Context context;
    /**
     * Cached fix shared by getLastLocation and wrapEvent, guarded by the class lock that the
     * static synchronized methods also take.
     */
    private static android.location.Location lastLocation;

    public static synchronized void init(Context context) {
        // The application context is kept rather than the caller's, so the static field does not
        // hold on to an activity.
        AppInfo.context = context.getApplicationContext();
    }

    /** Stops the location updates and scheduled broadcasts it asked for. */
    public static synchronized void stop() {
        // Before init there is nothing to undo.
        if (context == null) {
            return;
        }
        // Removes the updates requested for the LocationChanged receiver, because broadcast gives
        // an equal PendingIntent for the same class. Failures are only logged, so the alarm below
        // is still cancelled.
        try {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                    .removeUpdates(broadcast(Swirl.LocationChanged.class));
        } catch (Throwable t) {
            Logger.warn(AppInfo.class, Logger.describe(t));
        }
        cancel(Swirl.DeviceChanged.class);
    }

    private static PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            // On lookup failure an empty PackageInfo is returned, so getVersionName gives "" and
            // getVersionCode gives "0".
            return new PackageInfo();
        }
    }

    public static String getApplicationIdentifier() {
        return context.getPackageName();
    }

    public static String getName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getDefaultTitle() {
        return getName();
    }

    public static String getVariant() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? "debug" : "release";
    }

    public static String getVersionName() {
        String name = packageInfo().versionName;
        return name != null ? name : "";
    }

    public static String getVersionCode() {
        return String.valueOf(packageInfo().versionCode);
    }

    public static String getApplicationVersion() {
        return getVersionName();
    }

    /**
     * For versionName "2.1" and versionCode 40 this gives "2.1 (40)"; after a failed lookup it
     * gives " (0)".
     */
    public static String getAppVersion() {
        return getVersionName() + " (" + getVersionCode() + ")";
    }

    public static String getDeviceMake() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static int getLocationState() {
        if (context == null) {
            return STATE_UNKNOWN;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return STATE_UNAVAILABLE;
        }
        boolean enabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // ON needs both an enabled network or GPS provider and the fine-location permission. With
        // GPS on but the permission denied, the result is STATE_OFF.
        return enabled && SwirlUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ? STATE_ON : STATE_OFF;
    }

    public static int getBluetoothState() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return STATE_UNAVAILABLE;
        }
        try {
            // A SecurityException, thrown when Bluetooth access is not permitted, is reported as
            // OFF rather than propagated.
            return adapter.isEnabled() ? STATE_ON : STATE_OFF;
        } catch (SecurityException e) {
            return STATE_OFF;
        }
    }

    public static int getNetworkState() {
        if (context == null) {
            return STATE_UNKNOWN;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        // No active network gives STATE_UNAVAILABLE, which API's requests take as the cue to wait
        // in its deferred list. Before init the answer is STATE_UNKNOWN, so requests go ahead.
        return network == null ? STATE_UNAVAILABLE : (network.isConnected() ? STATE_ON : STATE_OFF);
    }

    /** The Wi-Fi state (WifiManager scans only when it is STATE_ON). */
    public static int getWifiState() {
        if (context == null) {
            return STATE_UNKNOWN;
        }
        android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifi == null ? STATE_UNAVAILABLE : (wifi.isWifiEnabled() ? STATE_ON : STATE_OFF);
    }

    /** The last location heard of, else the newest one a provider keeps; null without permission. */
    public static synchronized android.location.Location getLastLocation() {
        // Providers are asked only while nothing is cached; once a fix is held, it is returned
        // until wrapEvent replaces it.
        if (lastLocation == null && context != null
                && SwirlUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            try {
                for (String provider : manager.getProviders(true)) {
                    android.location.Location location = manager.getLastKnownLocation(provider);
                    // Keeps the newest fix by time: if providers give fixes at 1000 and 3000 ms,
                    // the one at 3000 wins whatever the order.
                    if (location != null && (lastLocation == null || location.getTime() > lastLocation.getTime())) {
                        lastLocation = location;
                    }
                }
            } catch (SecurityException e) {
                Logger.warn(AppInfo.class, Logger.describe(e));
            }
        }
        return lastLocation;
    }

    public static android.location.Location createLocation(double latitude, double longitude) {
        android.location.Location location = new android.location.Location("swirl");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    public static JSONObject formatLocation(android.location.Location location, String provider, long time) {
        JSONObject entry = new JSONObject();
        HexCodec.put(entry, "latitude", location.getLatitude());
        HexCodec.put(entry, "longitude", location.getLongitude());
        HexCodec.put(entry, "accuracy", location.getAccuracy());
        HexCodec.put(entry, "provider", provider);
        HexCodec.put(entry, "time", time);
        return entry;
    }

    /** A scan result's time (elapsed-realtime nanoseconds) as wall-clock milliseconds. */
    public static long convertTimestamp(long elapsedNanos) {
        // With elapsed realtime now at 5,000,000,000 ns and a scan at 3,000,000,000 ns, the scan
        // is 2,000 ms old, so the result is the current time minus 2,000.
        return System.currentTimeMillis() - (SystemClock.elapsedRealtimeNanos() - elapsedNanos) / 1000000L;
    }

    private static PendingIntent broadcast(Class<?> receiver) {
        // The request code is the hash of the receiver's class name, so each receiver gets one
        // PendingIntent, updated in place by FLAG_UPDATE_CURRENT, which stop or cancel can match.
        // From Android S on, mutability must be declared; mutable lets the system add the location
        // extra that wrapEvent reads.
        return PendingIntent.getBroadcast(context, receiver.getName().hashCode(), new Intent(context, receiver),
                PendingIntent.FLAG_UPDATE_CURRENT
                        | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0));
    }

    /** Location changes go to the receiver as broadcasts; GPS only when allowed. */
    public static void requestLocationUpdates(Class<?> receiver, long minTime, float minDistance, boolean allowGps) {
        // Without init or the fine-location permission, the call does nothing and reports nothing.
        if (context == null || !SwirlUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // GPS is chosen only when it is allowed and its provider is enabled; otherwise the
            // network provider is asked, even if it is off.
            String provider = allowGps && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            manager.requestLocationUpdates(provider, minTime, minDistance, broadcast(receiver));
        } catch (Throwable t) {
            Logger.warn(AppInfo.class, Logger.describe(t));
        }
    }

    /** A broadcast to the receiver every interval milliseconds (see the FLAG_ constants). */
    public static void schedule(Class<?> receiver, long interval, int flags) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME clocks ignore changes to wall-clock time; the WAKEUP type also fires
        // while the device sleeps.
        int type = (flags & FLAG_WAKEUP) != 0 ? AlarmManager.ELAPSED_REALTIME_WAKEUP : AlarmManager.ELAPSED_REALTIME;
        // The first broadcast comes one interval from now: interval 60000 with flags FLAG_WAKEUP
        // gives an inexact wake-up alarm, first due in a minute.
        long first = SystemClock.elapsedRealtime() + interval;
        if ((flags & FLAG_EXACT) != 0) {
            alarms.setRepeating(type, first, interval, broadcast(receiver));
        } else {
            alarms.setInexactRepeating(type, first, interval, broadcast(receiver));
        }
    }

    /**
     * Cancels only the alarm whose PendingIntent matches broadcast(receiver), that is, one set for
     * that class through schedule.
     */
    public static void cancel(Class<?> receiver) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(broadcast(receiver));
    }

    /**
     * The event a received broadcast stands for: a location fix, a Wi-Fi change, or a change of what
     * the SDK may use (Bluetooth, location). Anything else is given back as fallback.
     */
    public static Object wrapEvent(Object object, Object fallback) {
        if (!(object instanceof Intent)) {
            return fallback;
        }
        Intent intent = (Intent) object;
        // The location extra is checked before the action, so a broadcast that carries a fix is
        // always a LocationEvent, whatever its action.
        Object location = intent.getExtras() != null ? intent.getExtras().get(LocationManager.KEY_LOCATION_CHANGED) : null;
        if (location instanceof android.location.Location) {
            // Takes the class lock that getLastLocation holds, so the cache is not replaced in the
            // middle of its provider scan.
            synchronized (AppInfo.class) {
                lastLocation = (android.location.Location) location;
            }
            return new LocationEvent(lastLocation);
        }
        String action = intent.getAction();
        if (android.net.wifi.WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)
                || android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
            return new WifiStateChangedEvent();
        }
        // A Bluetooth state change and a location-provider change both map to PermissionsEvent.
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action) || LocationManager.PROVIDERS_CHANGED_ACTION.equals(action)) {
            return new PermissionsEvent();
        }
        // Intents with any other action, or with no action, give back fallback.
        return fallback;
    }
}
