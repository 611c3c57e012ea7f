/*
 * Holds a store's fuel pricing summary as parsed by Gson: discount totals and their display
 * labels, last-update time, locked-price availability and the list of grades.
 */
package com.ralsator.android.fuel.model.responses

import com.google.gson.annotations.SerializedName

class FuelDataResponse {

    @SerializedName("total_discount")
    var totalDiscount: Int? = null

    @SerializedName("last_updated")
    var lastUpdated: String? = null

    @SerializedName("last_updated_label")
    var lastUpdatedLabel: String? = null

    @SerializedName("transaction_level_discount")
    var transactionLevelDiscount: Int? = null

    @SerializedName("discount_amount")
    var discountAmount: Int? = null

    @SerializedName("transaction_level_discount_label")
    var transactionLevelDiscountLabel: String? = null

    /**
     * This Boolean is nullable, so a missing key gives null, which callers must tell apart from
     * false.
     */
    @SerializedName("locked_price_available")
    var lockedPriceAvailable: Boolean? = null

    @SerializedName("locked_price_label")
    var lockedPriceLabel: String? = null

    @SerializedName("grades")
    var grades: MutableList<GradeResponse>? = null
}
