package com.ralsator.android.secommon.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData

/**
 * This class is designed to handle network connectivity changes and provide real-time updates on the network status.
 *
 * The class extends LiveData, which is a type of observable data holder class.
 * LiveData notifies any observer that the data associated with it has changed.
 *
 * It also overrides several lifecycle methods to manage the registration and unregistration of network callbacks and update the connectivity status.
 */
class LiveDataConnectivity(context: Context) : LiveData<Boolean>() {
    var connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager

    /**
     * This function is called when the LiveData object becomes active.
     * It checks the active network of the connectivity manager, determines the network capabilities,
     * and posts the appropriate boolean value to the LiveData object.
     * If the active network has no capabilities, it returns without posting a value.
     * Otherwise it also registers a default network callback to update the online status upon changes in the network status.
     */
    override fun onActive() {
        super.onActive()
        // With no active network the capabilities are null, so nothing is posted and the callback
        // is not registered until the next activation.
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            ?: return
        // Any transport other than these four counts as offline.
        when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                postValue(true)
            }

            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                postValue(true)
            }

            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                postValue(true)
            }

            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> {
                postValue(true)
            }

            else -> {
                postValue(false)
            }
        }
        // Registered after the initial value is posted, so later changes to the default network
        // override that value.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * A network callback that is registered to receive network status changes.
     * This callback specifically updates the LiveData object with a boolean value indicating
     * whether the network is available or lost.
     *
     * @property onAvailable is called when the network becomes available.
     * It posts a true value to the LiveData object to indicate network availability.
     *
     * @property onLost is called when the network becomes unavailable or is lost.
     * It posts a false value to the LiveData object to indicate network unavailability.
     *
     * @property onUnavailable is called when the network becomes unavailable.
     * It posts a false value to the LiveData object to indicate network unavailability.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onLost(network: Network) {
            postValue(false)
        }

        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onUnavailable() {
            postValue(false)
        }
    }

    /**
     * This method is called when the live data is no longer active.
     *
     * It first attempts to unregister the network callback.
     * If any exception occurs during this process, it catches and handles it by printing the stack trace.
     *
     * @returns Unit
     */
    override fun onInactive() {
        super.onInactive()
        // If onActive returned early, the callback was never registered, and unregistering it
        // throws IllegalArgumentException; the catch absorbs that.
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
