/*
 * Gson fills this from JSON: vendor name and logo, update time strings, grades and a discount
 * amount.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

/**
 * Entries in the grade list may themselves be null.
 */
class FuelData(
    @SerializedName("last_updated")
    var lastUpdated: String? = null,

    @SerializedName("last_updated_label")
    var lastUpdatedLabel: String? = null,

    @SerializedName("vendor_name")
    var vendorName: String? = null,

    @SerializedName("vendor_logo")
    var vendorLogo: String? = null,

    @SerializedName("grades")
    var grades: List<FuelGrade?>? = null,

    @SerializedName("discount_amount")
    var discountAmount: Int? = null
)
