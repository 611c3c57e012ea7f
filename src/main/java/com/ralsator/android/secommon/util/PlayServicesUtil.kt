/*
 * Reports through a static helper whether Google Play services are usable on the device.
 */
package com.ralsator.android.secommon.util

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability

class PlayServicesUtil {
    companion object {
        /**
         * A null context short-circuits to false before any availability check runs.
         */
        fun areGooglePlayServicesProperlyInstalled(context: Context?): Boolean {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            // a result of 0 means the services are available
            return context != null && googleApiAvailability.isGooglePlayServicesAvailable(context) == 0
        }
    }
}
