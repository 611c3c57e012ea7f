/*
 * Gson-mapped pricing record for one grade of a product: each price is an Int, and most are paired
 * with a String label for display. Every field is nullable and defaults to null, so a key missing
 * from the JSON stays null and callers must null-check before use.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, two grades with equal field values compare equal and can be copied with
 * changes. lockedPrice and lockedPriceLabel are typed Any?, so Gson fills them with whatever JSON
 * type arrives, and readers must check the runtime type.
 */
data class Grade(
    @SerializedName("abbr") val abbr: String? = null,
    @SerializedName("cash_price") val cashPrice: Int? = null,
    @SerializedName("credit_price") val creditPrice: Int? = null,
    @SerializedName("credit_price_label") val creditPriceLabel: String? = null,
    @SerializedName("discount") val discount: Int? = null,
    @SerializedName("discount_price") val discountPrice: Int? = null,
    @SerializedName("discount_price_label") val discountPriceLabel: String? = null,
    @SerializedName("final_price") val finalPrice: Int? = null,
    @SerializedName("final_price_label") val finalPriceLabel: String? = null,
    @SerializedName("grade_id") val gradeId: String? = null,
    @SerializedName("group_id") val groupId: Int? = null,
    @SerializedName("locked_price") val lockedPrice: Any? = null,
    @SerializedName("locked_price_label") val lockedPriceLabel: Any? = null,
    @SerializedName("loyalty_street_price") val loyaltyStreetPrice: Int? = null,
    @SerializedName("loyalty_street_price_label") val loyaltyStreetPriceLabel: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("original_street_price") val originalStreetPrice: Int? = null,
    @SerializedName("original_street_price_label") val originalStreetPriceLabel: String? = null,
    @SerializedName("price") val price: Int? = null,
    @SerializedName("price_label") val priceLabel: String? = null,
    @SerializedName("product_id") val productId: Int? = null
)
