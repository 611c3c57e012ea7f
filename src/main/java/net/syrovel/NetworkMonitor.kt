/*
 * Tells whether any network with internet capability exists, both on request and by pushing
 * changes to a listener. A callback, registered in the constructor for internet-capable networks,
 * recomputes the state on each availability or loss event. shutdown unregisters the callback,
 * which stops further updates.
 */
package net.syrovel

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * Implementation of [NetworkStatusSource] powered by [ConnectivityManager].
 */
@SuppressLint("MissingPermission")
class NetworkMonitor(
    private val connectivityManager: ConnectivityManager,
    private val listener: NetworkStatusSource.Listener,
) : NetworkStatusSource {
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            updateNetworkState(network, true)
        }

        override fun onLost(network: Network) {
            updateNetworkState(network, false)
        }
    }

    init {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        // Registering here means the listener can be called as soon as the object is constructed.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun hasInternetAccess(): Boolean {
        val hasInternetAccess = connectivityManager.allNetworks.any { network ->
            hasInternetCapability(network)
        }
        return hasInternetAccess
    }

    private fun hasInternetCapability(network: Network): Boolean {
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(network)
        // Null capabilities, such as for a network that is already gone, count as no internet.
        return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    private fun updateNetworkState(network: Network, connectionAcquired: Boolean) {
        val hasInternetAccess = connectivityManager.allNetworks.any {
            // The event's network takes the event's state, and every other network is queried
            // live. Losing Wi-Fi while mobile data still has internet reports true.
            val isNetworkReachable = if (it == network) connectionAcquired else hasInternetCapability(it)
            isNetworkReachable
        }
        listener.onNetworkStateChanged(hasInternetAccess)
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
