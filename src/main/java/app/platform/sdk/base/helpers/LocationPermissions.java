package app.platform.sdk.base.helpers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

/**
 * The location permissions the app asks for, and whether they are granted.
 */
public final class LocationPermissions {

    public static final String[] locationPermission = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /** Asks the user for permissions (an activity or screen); the answer comes back under requestCode. */
    public interface Requester {
        void requestPermissions(String[] permissions, int requestCode);
    }

    private LocationPermissions() {
    }

    /** True when fine or coarse location is granted. */
    public static boolean hasPermission(Context context) {
        for (String permission : locationPermission) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasLocationPermission(Context context) {
        return hasPermission(context);
    }

    public static boolean isPermissionGranted(Context context) {
        return hasPermission(context);
    }

    /** True when location is granted and the device's location is switched on. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return hasPermission(context) && locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }
}
