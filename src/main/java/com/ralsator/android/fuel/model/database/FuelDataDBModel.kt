/*
 * Builds the stored form of fuel pricing data from a network response by copying each field across
 * and converting its grade list element by element. The companion convert is the only path shown
 * from response to model.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.responses.FuelDataResponse

/**
 * Every field is nullable; all default to null except transactionLevelDiscountLabel, which
 * defaults to an empty string, though convert passes the raw value and so can still store null.
 */
data class FuelDataDBModel (
    val discountAmount: Int? = null,
    val gradeResponses: List<GradeDBModel>? = null,
    val lastUpdated: String? = null,
    val lastUpdatedLabel: String? = null,
    val lockedPriceAvailable: Boolean? = null,
    val lockedPriceLabel: String? = null,
    val totalDiscount: Int? = null,
    val transactionLevelDiscount: Int? = null,
    val transactionLevelDiscountLabel: String? = "",
) {

    companion object {

        /**
         * A null response yields null rather than an empty model.
         */
        fun convert(raw: FuelDataResponse?): FuelDataDBModel? {
            return raw?.let {
                FuelDataDBModel(
                    discountAmount = raw.discountAmount,
                    gradeResponses = raw.grades?.mapNotNull { GradeDBModel.convert(it) },
                    lastUpdated = raw.lastUpdated,
                    lastUpdatedLabel = raw.lastUpdatedLabel,
                    lockedPriceAvailable = raw.lockedPriceAvailable,
                    lockedPriceLabel = raw.lockedPriceLabel,
                    totalDiscount = raw.totalDiscount,
                    transactionLevelDiscount = raw.transactionLevelDiscount,
                    transactionLevelDiscountLabel = raw.transactionLevelDiscountLabel
                )
            }
        }
    }
}
