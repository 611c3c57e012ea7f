/*
 * Carries latitude and longitude as strings rather than doubles; @Keep stops shrinking tools
 * removing them.
 */
package com.ralsator.android.sevennowdelivery.model.location.request

import androidx.annotation.Keep

@Keep
data class RequestLocation(
    val lat: String, val lng: String
)
