/*
 * Price-lock response extending ApiError. All fields are nullable, so any key missing from the
 * JSON leaves null, and callers must check before use.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

import core.data.remote.api.model.base.ApiError

class FuelPriceLockResponseSM : ApiError() {

    @SerializedName("store_id")
    var storeId : Int? = null

    @SerializedName("dma")
    var dma : String? = null

    /**
     * activate_at and expiration are read as Long values. Nothing here fixes their time unit.
     */
    @SerializedName("activate_at")
    var activateAt : Long? = null

    @SerializedName("expiration")
    var expiration: Long? = null

    @SerializedName("fuel_grade")
    var fuelGrade: String? = null

    @SerializedName("status")
    var status : String? = null

    @SerializedName("fuel_grade_group_id")
    var fuelGradeGroupId : Int? = null

    /**
     * fuel_price must arrive as a whole number, because a JSON value such as 1.5 cannot be read
     * into an Int.
     */
    @SerializedName("fuel_price")
    var fuelPrice: Int? = null

    @SerializedName("price_lock_rule")
    var priceLockRule: String? = null

    @SerializedName("fuel_price_label")
    var fuelPriceLabel: String? = null
}
