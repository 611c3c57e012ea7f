/*
 * Tracks the device location for the whole app through one shared instance that listens to the GPS
 * and network providers on the main looper and keeps the newest fix in lastFix. When lastFix is
 * empty, getLastLocation falls back to the providers' cached fixes and picks the newest. start and
 * stop switch periodic updates on and off, and changing the interval or resetting re-registers any
 * running request. Monitoring in the companion registers separate watchers that also feed the
 * instance. All registrations go through requestUpdates, which needs a location permission and at
 * least one enabled provider.
 */
package core.lib.common.base.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.ralsator.android.secommon.util.ApplicationReferenceUtil

/**
 * The device location for the whole app: the latest fix, periodic updates while started, one-off
 * requests and distance-based monitoring. Fixes come from the platform's GPS and network
 * providers, and only while the app holds a location permission.
 */
class LocationTracker private constructor() : LocationListener {

    /**
     * started records that a caller asked for tracking, while updating records whether a provider
     * accepted the request, so started can be true while updating is false when permission or
     * providers are missing.
     */
    private var started = false
    private var updating = false
    private var intervalMs = DEFAULT_INTERVAL_MS
    /**
     * Written only by onLocationChanged, which gets fixes from periodic updates, single updates
     * and monitoring watchers alike.
     */
    private var lastFix: Location? = null

    fun isPermissionGranted(): Boolean = hasPermission()

    fun isStarted(): Boolean = started

    fun start() {
        started = true
        startUpdates()
    }

    fun stop() {
        stopUpdates()
        started = false
    }

    /** Stops everything, monitoring included, and forgets the last fix. */
    fun shutdown() {
        stop()
        stopMonitoring()
        lastFix = null
    }

    /** Forgets the last fix; running updates are requested again so a fresh one arrives. */
    fun reset() {
        lastFix = null
        // Only running updates are restarted; otherwise the next fix waits until something starts
        // them.
        if (updating) {
            stopUpdates()
            startUpdates()
        }
    }

    /**
     * The new interval is kept even when idle, so a later startUpdates() uses it; e.g.
     * setInterval(5000) while updating re-registers every provider at 5000 ms.
     */
    fun setInterval(intervalMs: Int) {
        this.intervalMs = intervalMs.toLong()
        if (updating) {
            stopUpdates()
            startUpdates()
        }
    }

    fun startUpdates() {
        startUpdates(intervalMs)
    }

    /**
     * A minimum distance of 0 means fixes come by time alone; updating ends up false without a
     * location manager, permission or an enabled provider.
     */
    fun startUpdates(intervalMs: Long) {
        this.intervalMs = intervalMs
        updating = requestUpdates(this, intervalMs, 0f)
    }

    fun stopUpdates() {
        locationManager()?.removeUpdates(this)
        updating = false
    }

    /** The newest fix seen, or the providers' last known one; null before any. */
    fun getLastLocation(): Location? = lastFix ?: lastKnownFromProviders()

    fun lastLocation(): Location? = getLastLocation()

    fun lastKnownLocation(): Location? = getLastLocation()

    fun getLocation(): Location? = getLastLocation()

    /** The last fix, or an empty location (0, 0) until there is one. */
    val currentLocation: Location
        get() = getLastLocation() ?: Location(NO_PROVIDER)

    fun toLocation(latitude: Double, longitude: Double): Location =
        Location(NO_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
        }

    /**
     * Each fix replaces the previous one whatever its provider or accuracy, so a network fix after
     * a GPS fix becomes the latest.
     */
    override fun onLocationChanged(location: Location) {
        lastFix = location
    }

    companion object {
        private const val DEFAULT_INTERVAL_MS = 60_000L
        private const val NO_PROVIDER = ""

        @JvmField
        val instance = LocationTracker()

        /**
         * The watcher of the newest successful startMonitoring, and the ones it replaced without
         * replaceExisting, kept so stopMonitoring can remove them all.
         */
        private var monitoringListener: LocationListener? = null
        private val earlierWatchers = mutableListOf<LocationListener>()

        @JvmStatic
        val locationSource: LocationTracker
            get() = instance

        @JvmStatic
        val isNetworkAvailable: Boolean
            get() {
                // True only when a network is active and connected; no context or service gives
                // false.
                val manager = context()?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                return manager?.activeNetworkInfo?.isConnected == true
            }

        @JvmStatic
        fun isLocationEnabled(): Boolean = locationManager()?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false

        /**
         * Needs location switched on and a fix, either seen by the tracker or cached by a
         * provider.
         */
        @JvmStatic
        fun isLocationAvailable(): Boolean = isLocationEnabled() && instance.getLastLocation() != null

        fun getLastLocation(): Location? = instance.getLastLocation()

        /** Asks each enabled provider for one fresh fix, whatever the priority asked for. */
        @JvmStatic
        fun updateAvailableLocation(priority: Int) {
            val manager = locationManager() ?: return
            if (!hasPermission()) return
            for (provider in providers(manager)) {
                try {
                    // Single fixes go to the instance on the main looper, so they land in lastFix
                    // like periodic ones.
                    manager.requestSingleUpdate(provider, instance, Looper.getMainLooper())
                } catch (e: SecurityException) {
                    // A SecurityException means permission is gone, so the remaining providers are
                    // not asked.
                    return
                } catch (e: IllegalArgumentException) {
                    // The provider went away between listing and asking.
                }
            }
        }

        fun canTrackLocation(): Boolean = hasPermission() && isLocationEnabled()

        /**
         * Watches for moves of at least minDistance metres, at most every minTime ms; each fix also
         * becomes the tracker's latest. With replaceExisting the previous watch is stopped first.
         */
        fun startMonitoring(eventId: Int, minTime: Long, minDistance: Long, listener: LocationListener?, replaceExisting: Boolean) {
            if (replaceExisting) {
                stopMonitoring()
            }
            val watcher = LocationListener { location ->
                instance.onLocationChanged(location)
                listener?.onLocationChanged(location)
            }
            // Only a watcher that at least one provider accepted replaces monitoringListener; a
            // failed request leaves the current watch as it is.
            if (requestUpdates(watcher, minTime, minDistance.toFloat())) {
                monitoringListener?.let { earlierWatchers.add(it) }
                monitoringListener = watcher
            }
        }

        fun stopMonitoring() {
            monitoringListener?.let { locationManager()?.removeUpdates(it) }
            earlierWatchers.forEach { locationManager()?.removeUpdates(it) }
            earlierWatchers.clear()
        }

        fun clearMonitoring() {
            monitoringListener = null
        }

        private fun context(): Context? = ApplicationReferenceUtil.getApplication()

        private fun locationManager(): LocationManager? =
            context()?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        private fun hasPermission(): Boolean {
            val context = context() ?: return false
            // Either fine or coarse permission is enough; no application context counts as no
            // permission.
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }

        private fun providers(manager: LocationManager): List<String> =
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).filter {
                manager.allProviders.contains(it) && manager.isProviderEnabled(it)
            }

        private fun lastKnownFromProviders(): Location? {
            val manager = locationManager() ?: return null
            if (!hasPermission()) return null
            return try {
                // The cached fix with the latest time wins: GPS at 1000 and network at 2000 gives
                // the network fix; no cached fix gives null.
                providers(manager).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            } catch (e: SecurityException) {
                null
            }
        }

        private fun requestUpdates(listener: LocationListener, minTime: Long, minDistance: Float): Boolean {
            val manager = locationManager() ?: return false
            if (!hasPermission()) return false
            var requested = false
            for (provider in providers(manager)) {
                try {
                    // If a later provider throws SecurityException the result is false, even
                    // though an earlier provider may already be registered.
                    manager.requestLocationUpdates(provider, minTime, minDistance, listener, Looper.getMainLooper())
                    requested = true
                } catch (e: SecurityException) {
                    return false
                }
            }
            return requested
        }
    }
}
