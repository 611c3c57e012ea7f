package shared.app.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Tasks;
import com.ralsator.android.secommon.util.LocationUpdateUtil;

import java.util.concurrent.TimeUnit;

import permission.PermissionHelper;

/**
 * Location updates for one screen: configure with the setters, then start(); stop() ends them.
 * Without location permission the listener gets onPermissionsUnavailable and no prompt is shown
 * in either prompt mode (the screens, passed as permissionRequester, ask for it themselves). A timeout ends the updates when no fix came in
 * time. requestLocation asks for one fix; getLocation/getLastLocation block for the last known one.
 */
public class LocationUtil {

    /** Prompt modes (setRequestCode/setFlags), the same values as LocationUpdateUtil's. */
    public static final int PROMPT_NEVER = LocationUpdateUtil.PROMPT_NEVER;
    public static final int PROMPT_ALLOWED = LocationUpdateUtil.PROMPT_ALLOWED;

    private static final long LAST_LOCATION_WAIT_MILLIS = 10000L;

    /**
     * Receives the updates of start(); each method may be left out.
     */
    public static abstract class Callback extends com.google.android.gms.location.LocationCallback {
        @Override
        public void onLocationResult(LocationResult locationResult) {
        }

        public void onError(Exception e) {
        }

        public void onRequestTimedout() {
        }

        public void onPermissionsUnavailable() {
        }
    }

    public static abstract class LocationListener extends Callback {
    }

    public static abstract class LocationProcessor extends Callback {
    }

    public static abstract class LocationResultListener extends Callback {
    }

    public static abstract class LocationUpdateListener extends Callback {
    }

    /**
     * The answer of requestLocation: a fix (null when the device has none) or the failure.
     */
    public interface LocationCallback {
        void onSuccess(Location location);

        void onFailure(Exception e);
    }

    private final Context context;
    private final FusedLocationProviderClient client;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutRunnable = this::onTimeout;
    private LocationRequest locationRequest;
    private Callback listener;
    private int promptMode = PROMPT_NEVER;
    private long timeoutMillis;
    private boolean started;

    /**
     * Only the first fix of a run counts against the timeout.
     */
    private final com.google.android.gms.location.LocationCallback updates = new com.google.android.gms.location.LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            handler.removeCallbacks(timeoutRunnable);
            if (listener != null) {
                listener.onLocationResult(locationResult);
            }
        }
    };

    public LocationUtil(Context context, Object permissionRequester) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.client = LocationServices.getFusedLocationProviderClient(this.context);
    }

    public static boolean hasLocationPermission(Context context) {
        return context != null && PermissionHelper.INSTANCE.hasLocationPermissions(context);
    }

    /**
     * Both the permission and a device location provider are needed.
     */
    public static boolean isLocationEnabled(Context context) {
        return LocationUpdateUtil.Companion.isLocationEnabled(context);
    }

    public LocationUtil setRequestCode(int promptMode) {
        this.promptMode = promptMode;
        return this;
    }

    public LocationUtil setFlags(int promptMode) {
        return setRequestCode(promptMode);
    }

    public LocationUtil setLocationRequest(LocationRequest locationRequest) {
        this.locationRequest = locationRequest;
        return this;
    }

    /**
     * Zero or less means no timeout.
     */
    public LocationUtil setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public LocationUtil setTimeoutMillis(long timeoutMillis) {
        return setTimeout(timeoutMillis);
    }

    public LocationUtil setListener(Callback listener) {
        this.listener = listener;
        return this;
    }

    public LocationUtil setCallback(Callback callback) {
        return setListener(callback);
    }

    public LocationUtil setLocationListener(Callback listener) {
        return setListener(listener);
    }

    public LocationUtil setLocationResultListener(Callback listener) {
        return setListener(listener);
    }

    public LocationUtil setLocationUpdateListener(Callback listener) {
        return setListener(listener);
    }

    /**
     * Starts the updates; a second start before stop() does nothing.
     */
    @SuppressLint("MissingPermission")
    public void start() {
        if (started) {
            return;
        }
        if (!hasLocationPermission(context)) {
            if (listener != null) {
                listener.onPermissionsUnavailable();
            }
            return;
        }
        started = true;
        LocationRequest request = locationRequest != null ? locationRequest
                : new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10000L).build();
        if (timeoutMillis > 0) {
            handler.postDelayed(timeoutRunnable, timeoutMillis);
        }
        client.requestLocationUpdates(request, updates, Looper.getMainLooper())
                .addOnFailureListener(e -> {
                    stop();
                    if (listener != null) {
                        listener.onError(e);
                    }
                });
    }

    public void startLocationUpdates() {
        start();
    }

    public void stop() {
        handler.removeCallbacks(timeoutRunnable);
        if (started) {
            started = false;
            client.removeLocationUpdates(updates);
        }
    }

    public void stopLocationUpdates() {
        stop();
    }

    /**
     * One current fix; without permission the callback gets a SecurityException.
     */
    @SuppressLint("MissingPermission")
    public void requestLocation(LocationCallback callback) {
        if (!hasLocationPermission(context)) {
            callback.onFailure(new SecurityException("No location permission"));
            return;
        }
        client.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
                .addOnSuccessListener(callback::onSuccess)
                .addOnFailureListener(callback::onFailure);
    }

    /**
     * The last known location, or null (no permission, no fix, or called on the main thread).
     * Blocks up to ten seconds.
     */
    @SuppressLint("MissingPermission")
    public Location getLastLocation() {
        if (!hasLocationPermission(context) || Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        try {
            return Tasks.await(client.getLastLocation(), LAST_LOCATION_WAIT_MILLIS, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            return null;
        }
    }

    public Location getLocation() {
        return getLastLocation();
    }

    private void onTimeout() {
        stop();
        if (listener != null) {
            listener.onRequestTimedout();
        }
    }
}
