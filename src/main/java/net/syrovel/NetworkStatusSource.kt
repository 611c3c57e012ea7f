package net.syrovel

/** Tells whether the device can reach the internet, and reports each change to its listener. */
interface NetworkStatusSource {
    fun hasInternetAccess(): Boolean

    /** Stops the reports. */
    fun shutdown()

    fun interface Listener {
        fun onNetworkStateChanged(hasInternetAccess: Boolean)
    }
}
