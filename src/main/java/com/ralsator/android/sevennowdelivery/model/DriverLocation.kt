package com.ralsator.android.sevennowdelivery.model

/********
 * Class for parsing  information
 * ***
 */
data class DriverLocation(
    var lat: Double? = null,
    var lng: Double? = null
)
