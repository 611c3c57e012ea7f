/*
 * Describes a fuel-price lock for a store and grade group, carrying the grade, price, group ids
 * and location for Gson to serialize.
 */
package com.ralsator.android.fuel.model.request

import com.google.gson.annotations.SerializedName

class FuelPriceLockRequest : FuelBaseRequest() {

    @SerializedName("fuel_grade")
    var fuelGrade: String? = null

    @SerializedName("fuel_grade_group_id")
    var fuelGradeGroupId: Int? = null

    @SerializedName("fuel_price")
    var fuelPrice: Int? = null

    @SerializedName("group_id")
    var groupId: Int? = null

    @SerializedName("msa_id")
    var msaId: String? = null

    /**
     * With no SerializedName, Gson uses the property names lat and lon as keys, and both are
     * strings.
     */
    var lat: String? = null

    var lon: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("store_id")
    var storeId: Int? = null
}
