/*
 * Describes one entry of a discount breakdown, with its title, names, rule, discount value and
 * label, each filled by Gson from the matching JSON key.
 */
package com.ralsator.android.fuel.model.responses

import com.google.gson.annotations.SerializedName

class FuelOfferBreakDownResponse {

    @SerializedName("offer_discount_label")
    var offerDiscountLabel: String? = null

    @SerializedName("rule_name")
    var ruleName: String? = null

    @SerializedName("offer_name")
    var offerName: String? = null

    @SerializedName("offer_discount")
    var offerDiscount: Int? = null

    @SerializedName("offer_title")
    var offerTitle: String? = null
}
