/*
 * Keeps one process-wide location stream on a LocationUpdateUtil and spreads its results through
 * LocalBroadcastManager. startLocationMonitoring reuses a running stream if its settings match.
 * Otherwise it stops and clears the old util, builds a new one with a callback, starts it and
 * records the settings. The callback keeps lastKnownLocation current and compares it with
 * originLocation. A move of more than 10 metres moves the origin and broadcasts on
 * "location_update"; smaller moves are broadcast only in granular mode. Both locations use (0, 0)
 * to mean "no fix". The object also geocodes the current country and rounds coordinates.
 */
package com.ralsator.android.secommon.managers

import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
import com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.location.LocationResult
import com.ralsator.android.secommon.util.ApplicationReferenceUtil
import com.ralsator.android.secommon.util.LocationUpdateUtil
import permission.PermissionHelper
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import androidx.localbroadcastmanager.content.LocalBroadcastManager

object SELocationManager {

    private val TAG: String = SELocationManager::class.java.simpleName

    private var locationRequest: LocationUpdateUtil? = null

    /**
     * Settings of the running stream. startAndUpdate and startLocationMonitoring set them and
     * clearLocationRequest resets them. The reuse check compares accuracy, interval and the
     * granular flag, but not the fastest interval.
     */
    private var currentAccuracyMode = PRIORITY_BALANCED_POWER_ACCURACY
    private var currentFastestInterval: Long = 3000
    private var currentInterval: Long = 10000
    private var currentGranularBroadcastRequest = false

    /**
     * Distance limit in metres, which is the unit Location.distanceTo returns.
     */
    private const val limitDisplacement = 10

    /**
     * The point the last exceeded displacement was measured from. It starts at (0, 0), so the
     * first real fix is usually far from it, counts as exceeded and becomes the new origin.
     */
    private var originLocation: Location = getLocation(0.00, 0.00)
    /**
     * The JvmName gives the property getter a different JVM name, so it does not clash with the
     * explicit getLastKnownLocation function below.
     */
    @get:JvmName("lastKnownLocation")
    var lastKnownLocation: Location = getLocation(0.00, 0.00)
        private set

    fun getLastKnownLocation(): Location = lastKnownLocation

    /**
     * Truncated metres between the last two locations that displacementExceeded compared.
     */
    var lastDisplacementDistance: Int = 0
        get() {
            return field
        }
        private set(value) {
            field = value
        }

    fun requestLocationPermissionImmediately(context: Context?, adapter: PermissionHelper.RequestAdapter) {
        context?.apply {
            requestLocationPermission(this, adapter)
        }
    }

    /**
     * Replaces any current util with a high-accuracy one that has no callback, so none of this
     * object's broadcasts apply to it. The old util is stopped first so it does not keep running
     * without a reference. The granular flag is left as it was.
     */
    private fun requestLocationPermission(context: Context, requestAdapter: PermissionHelper.RequestAdapter?, requestCode: Int = 984) {
        val util = LocationUpdateUtil(context, requestAdapter).apply {
            setPromptMode(requestCode)
            setLocationRequest(LocationRequest.create().apply {
                setFastestInterval(10)
                setInterval(1000)
                setPriority(PRIORITY_HIGH_ACCURACY)
            })
            setCallback(null)
        }
        stopLocationMonitoring()
        locationRequest = util
        startAndUpdate(PRIORITY_HIGH_ACCURACY, 10, 1000)
    }

    fun stopLocationMonitoring() {

        // A stop while nothing is started does nothing.
        if (!hasStarted) return

        locationRequest?.stop()
        hasStarted = false
    }

    /**
     * Restarts the existing util with the request it already holds. Nothing new is built.
     */
    fun resumeLocationMonitoring() {
        if (!hasStarted) {
            locationRequest?.start()
            hasStarted = true
        }
    }

    /**
     * Drops the util reference without stopping it, so callers stop first. All stored settings and
     * locations go back to their start values, but the granular flag is kept.
     */
    fun clearLocationRequest() {
        locationRequest?.let {
            locationRequest = null
        }
        originLocation = getLocation(0.00, 0.00)
        lastKnownLocation = getLocation(0.00, 0.00)
        lastDisplacementDistance = 0

        currentAccuracyMode = PRIORITY_BALANCED_POWER_ACCURACY
        currentFastestInterval = 3000
        currentInterval = 10000
        hasStarted = false
    }

    /**
     * Clears the util's permission adapter and drops the util. hasStarted is not changed.
     */
    fun resetLocationUpdateUtil() {
        locationRequest?.resetPermissionRequestAdapter()
        locationRequest = null
    }

    fun startLocationMonitoring(accuracyMode: Int = PRIORITY_BALANCED_POWER_ACCURACY, fastestInterval: Long = 3000, interval: Long = 10000, permissionRequestAdapter: PermissionHelper.RequestAdapter? = null, granularBroadcastRequired: Boolean = false) {

        // There is a current stream of events that match the criteria already
        if (isLocationEnabled() &&
            hasStarted &&
            currentAccuracyMode == accuracyMode &&
            currentInterval == interval &&
            currentGranularBroadcastRequest == granularBroadcastRequired) {
            // Keep the running stream
            return
        }

        // clearLocationRequest resets both locations to (0, 0). Restoring them keeps displacement
        // measured from the same origin across a restart.
        if (locationRequest != null) {
            // keep the previous locations so there is still an origin to compare against
            val previousLastKnownLocation = lastKnownLocation
            val previousOriginLocation = originLocation
            stopLocationMonitoring()
            clearLocationRequest()
            originLocation = previousOriginLocation
            lastKnownLocation = previousLastKnownLocation
        }

        // With no application context nothing is built, and any previous stream stays stopped and
        // cleared.
        ApplicationReferenceUtil.application?.applicationContext?.let {

            locationRequest = LocationUpdateUtil(it, permissionRequestAdapter).apply {
                setPromptMode(134)
                setLocationRequest(LocationRequest.create().apply {
                    setFastestInterval(fastestInterval)
                    setInterval(interval)
                    setPriority(accuracyMode)
                })
                setCallback(object : LocationUpdateUtil.Callback() {
                    // On missing permission the location goes back to (0, 0) and
                    // "location_permission_denied" is broadcast. The stream is then stopped and
                    // cleared, so a later start builds a fresh util.
                    override fun onPermissionsUnavailable() {
                        super.onPermissionsUnavailable()

                        val receivedLocation = Location("")
                        receivedLocation.latitude = 0.00
                        receivedLocation.longitude = 0.00

                        lastKnownLocation = receivedLocation

                        val locationIntent = Intent("location_permission_denied")
                        locationIntent.putExtra("location_result", lastKnownLocation)
                        LocalBroadcastManager.getInstance(it).sendBroadcast(locationIntent)

                        stopLocationMonitoring()
                        clearLocationRequest()
                    }

                    override fun onLocationAvailability(locationAvailability: LocationAvailability) {

                        val locationIntent = Intent("location_update")

                        locationIntent.putExtra("location_availability", locationAvailability)

                        LocalBroadcastManager.getInstance(it).sendBroadcast(locationIntent)
                    }

                    // A result with no location stores (0, 0), but the broadcast below still sends
                    // the raw, possibly null, lastLocation.
                    override fun onLocationResult(locationResult: LocationResult) {

                        locationResult.lastLocation?.apply {
                            lastKnownLocation = this
                        } ?: run {
                            lastKnownLocation= getLocation(0.00, 0.00)
                        }

                        val intent = Intent("location_update")
                        var sendBroadcast = true

                        // Has the device moved farther than the displacement limit?
                        if (displacementExceeded(originLocation, lastKnownLocation)) {
                            // For example, from an origin 50 m away the new fix becomes the
                            // origin. The accuracy broadcast goes out before the location
                            // broadcast, and a later fix 6 m away no longer counts as exceeded.
                            originLocation = lastKnownLocation
                            intent.putExtra("location_displacement_exceeded", true)
                            checkAccuracyInRange(it)
                        }
                        else if (!granularBroadcastRequired) {
                            // Without granular mode, moves of 10 m or less are not broadcast at
                            // all.
                            sendBroadcast = false
                        }

                        if (sendBroadcast) {
                            intent.putExtra("location_result", locationResult.lastLocation)
                            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                        }
                    }
                })
            }

            startAndUpdate(accuracyMode, fastestInterval, interval)
            currentGranularBroadcastRequest = granularBroadcastRequired
        }
    }

    /**
     * Sends its own "location_update" with only the accuracy flag. The flag is true strictly
     * between 75 and 1500 metres, so an accuracy of 20 gives false and 100 gives true.
     */
    fun checkAccuracyInRange(context: Context) {
        val locationInRange = lastKnownLocation.accuracy > 75f && lastKnownLocation.accuracy < 1500f

        val locationManager = LocalBroadcastManager.getInstance(context)
        locationManager.sendBroadcast(Intent("location_update").apply {
            putExtra("location_accuracy_in_range", locationInRange)
        })
    }

    /**
     * The settings and hasStarted are recorded even when there is no util to start.
     */
    private fun startAndUpdate(accuracyMode: Int, fastestInterval: Long, interval: Long) {
        locationRequest?.start()

        currentAccuracyMode = accuracyMode
        currentFastestInterval = fastestInterval
        currentInterval = interval

        hasStarted = true
    }

    /**
     * True when serverLocale is null or empty, or when the geocoded country code differs from it
     * ignoring case ("us" matches "US"). The geocoder lookup runs in every case and is
     * synchronous.
     */
    fun localeConflicts(serverLocale: String?): Boolean {
        val localeConflicts = !getCountryCodeFromLocation(lastKnownLocation).equals(serverLocale, true)

        return serverLocale?.isEmpty() != false || localeConflicts
    }

    fun locationAvailable(): Boolean {

        // Device does not have a policy which allows the apps to access the location
        if (!isLocationEnabled()) return true

        // A fix that lies exactly on latitude 0 or longitude 0 is treated as unavailable, because
        // (0, 0) is the "no fix" placeholder.
        return (lastKnownLocation.latitude != 0.00) && (lastKnownLocation.longitude != 0.00)
    }

    /**
     * An empty provider marks a synthetic location built here, not a real fix.
     */
    fun getLocation(latitude: Double, longitude: Double): Location {
        val tempLocation = Location("")
        tempLocation.latitude = latitude
        tempLocation.longitude = longitude
        return tempLocation
    }

    /**
     * Returns null only when there is no application context. It returns "UNKNOWN" on an
     * IOException, on no results, or when the result has no country code.
     */
    fun getCountryCodeFromLocation(location: Location = lastKnownLocation): String? {
        ApplicationReferenceUtil.application?.applicationContext?.apply {
            val geocoder = Geocoder(this, Locale.getDefault())
            try {
                val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                return if (addresses != null && !addresses.isEmpty()) addresses[0]?.countryCode ?: "UNKNOWN" else "UNKNOWN"
            } catch (e: IOException) {
                return "UNKNOWN"
            }
        }
        return null
    }

    fun isDeviceLocationEnabled(): Boolean {
        return LocationUpdateUtil.isDeviceLocationEnabled(ApplicationReferenceUtil.application?.applicationContext)
    }

    fun isLocationEnabled(): Boolean {
        return LocationUpdateUtil.isLocationEnabled(ApplicationReferenceUtil.application?.applicationContext)
    }

    /**
     * Building BigDecimal from the string avoids binary-fraction artefacts. FLOOR rounds toward
     * negative infinity, so 12.3456789 becomes 12.345678 and -1.2345678 becomes -1.234568.
     */
    fun getShortenedFormatLocation(): Location {
        return getLocation(BigDecimal(lastKnownLocation.latitude.toString()).setScale(6, RoundingMode.FLOOR).toDouble(),
                BigDecimal(lastKnownLocation.longitude.toString()).setScale(6, RoundingMode.FLOOR).toDouble())
    }

    private var shortenedFormatLocation: Location = lastKnownLocation

    /**
     * If either location is null the result is true and lastDisplacementDistance is left
     * unchanged. The test is strictly greater than 10 m, so 10.4 m gives false.
     */
    fun displacementExceeded(mostRecentRequested: Location?, mostRecent: Location?): Boolean {
        var hasExceeded = true
        if (mostRecentRequested != null && mostRecent != null) {
            val displacement = mostRecent.distanceTo(mostRecentRequested)
            lastDisplacementDistance = displacement.toInt()
            hasExceeded = displacement > limitDisplacement
        }
        return hasExceeded
    }

    /**
     * True between startAndUpdate or resumeLocationMonitoring and the next stop or clear. It
     * guards against double starts and stops.
     */
    private var hasStarted = false

}
