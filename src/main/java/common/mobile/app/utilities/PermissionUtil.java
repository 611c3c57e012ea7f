package common.mobile.app.utilities;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import app.platform.sdk.base.helpers.LocationPermissions;

/**
 * Permission checks for the older store locator.
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * True when location is not granted and the system will no longer ask for it (the user
     * refused it for good), so only the app's settings page can grant it.
     */
    public static boolean shouldOpenSettings(Activity activity) {
        if (LocationPermissions.hasLocationPermission(activity)) {
            return false;
        }
        for (String permission : LocationPermissions.locationPermission) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return false;
            }
        }
        return true;
    }
}
