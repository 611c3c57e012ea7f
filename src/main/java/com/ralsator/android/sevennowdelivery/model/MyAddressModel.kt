/*
 * Holds one address as a coordinate plus text parts; every field has a default, so an empty
 * instance carries LatLng(0.0, 0.0) and empty strings rather than nulls.
 */
package com.ralsator.android.sevennowdelivery.model

import com.google.android.gms.maps.model.LatLng

/**
 * Only apt is a var, so it alone can change after construction.
 */
data class MyAddressModel(
        val latLong: LatLng? = LatLng(0.0, 0.0),
        val address: String? = "",
        val city: String? = "",
        val state: String? = "",
        val zip: String? = "",
        val country: String? = "",
        val county: String? = "",
        var apt : String? = ""
)
