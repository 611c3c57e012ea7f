/*
 * Drop-off address and coordinates; every field is nullable, so any of them may be absent.
 */
package com.ralsator.android.sevennowdelivery.model.driver.get

data class Dropoff
(
    val street: String?,
    val city: String?,
    val country: String?,
    val longitude: Double?,
    val county: String?,
    val zip: String?,
    val latitude: Double?,
    val type: Int?,
    val state: String?
)
