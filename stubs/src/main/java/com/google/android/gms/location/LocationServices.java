/*
 * Stand-in for play-services-location's LocationServices (the fused location provider runs in Google Play services,
 * which these machines lack): its fused location client reads the device's own LocationManager instead, its last
 * known fixes and its updates from the GPS and network providers (under Robolectric, the locations a test gives
 * its LocationManager). Only the members the code calls are here; the client's other calls fail.
 */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Hands out a fused location client that reads the device's LocationManager instead of Google Play
 * services. Its getCurrentLocation returns the newest last known fix rather than waiting for a
 * fresh one, and it ignores the priority and the cancellation token. The client's other overloads
 * throw UnsupportedOperationException, where the library's client serves them.
 */
public class LocationServices {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new Client((LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE));
    }

    @SuppressLint("MissingPermission")
    private static final class Client implements FusedLocationProviderClient {

        private final LocationManager manager;
        private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

        Client(LocationManager manager) {
            this.manager = manager;
        }

        /** The newest of the providers' last known fixes, or null. */
        private Location last() {
            Location best = null;
            for (String provider : PROVIDERS) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            }
            return best;
        }

        @Override
        public Task<Location> getLastLocation() {
            return Tasks.forResult(last());
        }

        @Override
        public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
            return Tasks.forResult(last());
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            Looper on = looper != null ? looper : Looper.getMainLooper();
            removeLocationUpdates(callback);
            LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            listeners.put(callback, listener);
            for (String provider : PROVIDERS) {
                // Only the request's interval reaches the providers; the request's priority and
                // minimum distance are ignored. Each fix from either provider is passed on as it
                // comes, without merging.
                if (manager.isProviderEnabled(provider)) manager.requestLocationUpdates(provider, request.getIntervalMillis(), 0f, listener, on);
            }
            // the fix already known comes first, as the fused provider hands it on at once
            Location known = last();
            if (known != null) new android.os.Handler(on).post(() -> {
                if (listeners.get(callback) == listener) listener.onLocationChanged(known);
            });
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            LocationListener listener = listeners.remove(callback);
            if (listener != null) manager.removeUpdates(listener);
            return Tasks.forResult(null);
        }

        @Override
        public Task<Location> getLastLocation(LastLocationRequest request) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<LocationAvailability> getLocationAvailability() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, com.google.android.gms.location.LocationListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, com.google.android.gms.location.LocationListener listener, Looper looper) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> removeLocationUpdates(com.google.android.gms.location.LocationListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> removeLocationUpdates(PendingIntent intent) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> flushLocations() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> setMockMode(boolean mockMode) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> setMockLocation(Location location) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, Executor executor, DeviceOrientationListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, DeviceOrientationListener listener, Looper looper) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> removeDeviceOrientationUpdates(DeviceOrientationListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
            throw new UnsupportedOperationException();
        }
    }
}
