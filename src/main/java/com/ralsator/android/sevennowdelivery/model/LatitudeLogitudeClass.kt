/*
 * Holds a nullable latitude and longitude, fixed after construction because both are val.
 */
package com.ralsator.android.sevennowdelivery.model

data class LatitudeLogitudeClass(
    val latitude: Double?,
    val longitude: Double?
)
