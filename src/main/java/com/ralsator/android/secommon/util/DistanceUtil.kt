package com.ralsator.android.secommon.util

import android.location.Location

object DistanceUtil {

    private const val METERS_PER_MILE = 1609.344

    /**
     * Straight-line (WGS84 ellipsoid) distance between two coordinates, in miles.
     */
    fun distanceInMiles(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val results = FloatArray(1)
        Location.distanceBetween(lat1, lon1, lat2, lon2, results)
        return results[0] / METERS_PER_MILE
    }
}
