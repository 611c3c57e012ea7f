/*
 * Describes one fuel grade from JSON: name, group id, currency type and several prices.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

/**
 * Regular, discount and locked prices each pair an Int with a label string; the credit price has
 * only a label, and every field may be null.
 */
class FuelGrade(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("price_label")
    var priceLabel: String? = null,

    @SerializedName("price")
    var price: Int? = null,

    @SerializedName("group_id")
    var groupId: Int? = null,

    @SerializedName("currency_type")
    var currencyType: String? = null,

    @SerializedName("discount_price_label")
    var discountPriceLabel: String? = null,

    @SerializedName("discount_price")
    var discountPrice: Int? = null,

    @SerializedName("credit_price_label")
    var creditPriceLabel: String? = null,

    @SerializedName("locked_price_label")
    var lockedPriceLabel: String? = null,

    @SerializedName("locked_price")
    var lockedPrice: Int? = null
)
