package com.ralsator.android.mco.utils

import java.net.Inet4Address
import java.net.NetworkInterface

object Utils {
    /**
     * Date format of the order timestamps the server sends (UTC).
     */
    const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /**
     * The first IPv4 address of an active, non-loopback interface, or null when there is none.
     */
    @JvmStatic
    fun getIPAddress(): String? {
        return try {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
                ?.hostAddress
        } catch (e: Exception) {
            null
        }
    }
}
