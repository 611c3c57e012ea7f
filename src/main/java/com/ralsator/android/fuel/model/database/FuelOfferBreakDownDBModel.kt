/*
 * Copies a fuel offer breakdown response into its stored model, field for field, with no
 * conversion of values.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.responses.FuelOfferBreakDownResponse

/**
 * The empty-string defaults apply only when built without arguments; convert passes response
 * values directly, so a null from the response stays null.
 */
data class FuelOfferBreakDownDBModel(
    val offerDiscount: Int? = null,
    val offerDiscountLabel: String? = "",
    val offerName: String? = "",
    val offerTitle: String? = "",
    val ruleName: String? = ""
) {

    companion object {
        /**
         * A null response yields null rather than an empty model.
         */
        fun convert(raw: FuelOfferBreakDownResponse?): FuelOfferBreakDownDBModel? {
            return raw?.let {
                FuelOfferBreakDownDBModel(
                    offerDiscount = raw.offerDiscount,
                    offerDiscountLabel = raw.offerDiscountLabel,
                    offerName = raw.offerName,
                    offerTitle = raw.offerTitle,
                    ruleName = raw.ruleName
                )
            }
        }
    }
}
