/*
 * Carries one fuel grade's pricing as parsed by Gson: several integer price variants, each with a
 * matching label string. Every property is nullable with a null default, so keys absent from the
 * JSON stay null.
 */
package com.ralsator.android.fuel.model.responses

import com.google.gson.annotations.SerializedName

class GradeResponse {

    /**
     * Gson fills this from the annotated key, not from the property name. Renaming
     * orginalStreetPrice therefore leaves the JSON mapping unchanged.
     */
    @SerializedName("original_street_price")
    var orginalStreetPrice: Int? = null

    @SerializedName("order")
    var order: Int? = null

    @SerializedName("grade_id")
    var gradeId: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("abbr")
    var abbr: String? = null

    @SerializedName("discount_price")
    var discountPrice: Int? = null

    @SerializedName("credit_price")
    var creditPrice: Int? = null

    @SerializedName("cash_price")
    var cashPrice: Int? = null

    @SerializedName("discount")
    var discount: Int? = null

    @SerializedName("product_id")
    var productId: Int? = null

    @SerializedName("price")
    var price: Int? = null

    @SerializedName("group_id")
    var groupId: Int? = null

    @SerializedName("final_price")
    var finalPrice: Int? = null

    @SerializedName("locked_price")
    var lockedPrice: Int? = null

    /**
     * Each label here is a separate JSON key beside one of the integer price fields above. Nothing
     * in this class keeps a label in step with its number.
     */
    @SerializedName("loyalty_street_price_label")
    var loyaltyStreetPriceLabel: String? = null

    @SerializedName("price_label")
    var priceLabel: String? = null

    @SerializedName("discount_price_label")
    var discountPriceLabel: String? = null

    @SerializedName("final_price_label")
    var finalPriceLabel: String? = null

    @SerializedName("credit_price_label")
    var creditPriceLabel: String? = null

    @SerializedName("locked_price_label")
    var lockedPriceLabel: String? = null

    @SerializedName("original_street_price_label")
    var orginalStreetPriceLabel: String? = null
}
