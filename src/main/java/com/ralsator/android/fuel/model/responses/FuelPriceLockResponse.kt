/*
 * Holds the reply for a fuel price lock on top of ApiResult2: the price and its label, the store,
 * the grade and grade group, activation and expiry values, the rule, dma and status.
 */
package com.ralsator.android.fuel.model.responses

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class FuelPriceLockResponse : ApiResult2() {

    @SerializedName("fuel_price_label")
    var fuelPriceLabel: String? = null

    @SerializedName("fuel_price")
    var fuelPrice: Int? = null

    @SerializedName("store_id")
    var storeId: Int? = null

    /**
     * This is a Long, like expiration, so values beyond the Int range parse without overflow.
     */
    @SerializedName("activate_at")
    var activateAt: Long? = null

    @SerializedName("fuel_grade")
    var fuelGrade: String? = null

    @SerializedName("expiration")
    var expiration: Long? = null

    @SerializedName("price_lock_rule")
    var priceLockRule: String? = null

    @SerializedName("dma")
    var dma: String? = null

    @SerializedName("fuel_grade_group_id")
    var fuelGradeGroupId: Int? = null

    @SerializedName("status")
    var status: String? = null
}
