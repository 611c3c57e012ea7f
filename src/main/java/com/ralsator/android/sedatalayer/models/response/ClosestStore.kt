/*
 * Gson-mapped store record with identity, phone, open time and address fields, coordinates,
 * distance and its label, feature names, MSA id, hours, fuel data and pumps, brand info and a
 * tobacco ban flag. Every property is nullable with a null default, so any key missing from the
 * JSON leaves that property null.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

/**
 * Coordinates are Float while distance is a Double, so lat and lon keep less precision than
 * distance.
 */
class ClosestStore(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("open_time")
    var openTime: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("state")
    var state: String? = null,

    @SerializedName("country")
    var country: String? = null,

    @SerializedName("zip")
    var zip: String? = null,

    @SerializedName("lat")
    var lat: Float? = null,

    @SerializedName("lon")
    var lon: Float? = null,

    @SerializedName("distance")
    var distance: Double? = null,

    @SerializedName("distance_label")
    var distanceLabel: String? = null,

    @SerializedName("features")
    var features: List<String>? = null,

    @SerializedName("msa_id")
    var msaId: String? = null,

    @SerializedName("hours")
    var hours: Hours? = null,

    @SerializedName("fuel_data")
    var fuelData: FuelData? = null,

    @SerializedName("fuel_pumps")
    var fuelPumps: List<FuelPump>? = null,

    @SerializedName("brand_info")
    var brandInfo: BrandInfo? = null,

    @SerializedName("tobacco_ban")
    var tobaccoBan: Boolean? = null
)
