/*
 * Carries MyAddressModel's address parts plus eta and storeId; no field has a default, so callers
 * must pass all ten.
 */
package com.ralsator.android.sevennowdelivery.model

import com.google.android.gms.maps.model.LatLng

data class MyDisplayAddress(
    val latLong: LatLng?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val country: String?,
    val eta: String?,
    val storeId: String?,
    val county: String?,
    val apt : String?
)
