package app.main.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import app.platform.sdk.base.helpers.LocationPermissions;

/**
 * Leads the user to turn location on for the app: the system's permission prompt, or the app's
 * or the device's location settings page.
 */
public final class LocationSettingsHelper {

    /** The request code of the location prompt; the screen sees the answer when it resumes. */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 134;

    private LocationSettingsHelper() {
    }

    public static void openAppSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void openLocationSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Asks for location through the screen's permission prompt; without a screen to ask from,
     * opens the device's location settings.
     */
    public static void requestLocationSettings(Context context, Object screen) {
        if (screen instanceof Fragment && ((Fragment) screen).isAdded()) {
            ((Fragment) screen).requestPermissions(LocationPermissions.locationPermission, LOCATION_PERMISSION_REQUEST_CODE);
        } else {
            openLocationSettings(context);
        }
    }
}
