package livedata

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.LiveData

/**
 * The device's location while observed: each fix the GPS and network providers report is posted; updates stop when
 * no observer is active. Without the location permission nothing is posted.
 */
class LocationLiveData(context: Context) : LiveData<Location>() {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    private val listener = LocationListener { location -> value = location }

    override fun onActive() {
        super.onActive()
        val manager = locationManager ?: return
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            try {
                if (manager.isProviderEnabled(provider)) {
                    manager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, UPDATE_DISTANCE_M, listener, Looper.getMainLooper())
                }
            } catch (e: SecurityException) {
                return
            }
        }
    }

    override fun onInactive() {
        super.onInactive()
        locationManager?.removeUpdates(listener)
    }

    companion object {
        private const val UPDATE_INTERVAL_MS = 10_000L
        private const val UPDATE_DISTANCE_M = 10f
    }
}
