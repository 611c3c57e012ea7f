package com.ralsator.android.helpers;

import android.content.Context;

import app.platform.sdk.base.helpers.LocationPermissions;

/**
 * Whether the app holds a location permission, as the push registration reports it.
 */
public final class LocationPermissionChecker {

    private LocationPermissionChecker() {
    }

    public static boolean isGranted(Context context) {
        return LocationPermissions.hasPermission(context);
    }
}
