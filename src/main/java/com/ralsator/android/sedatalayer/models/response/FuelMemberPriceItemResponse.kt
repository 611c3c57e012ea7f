package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

/**
 * Representation for a fuel member price fetched from the API
 */
data class FuelMemberPriceItemResponse  (
    @SerializedName("discount_amount")
    val discountAmount: Int?=null,
    @SerializedName("grades")
    var grades: List<Grade>? = emptyList(),
    @SerializedName("last_updated")
    val lastUpdated: String?=null,
    @SerializedName("last_updated_label")
    val lastUpdatedLabel: String?=null,
    @SerializedName("locked_price_label")
    val lockedPriceLabel: Any?=null,
    @SerializedName("total_discount")
    val totalDiscount: Int?=null
)
