/*
 * Turns a GradeResponse into a database model holding a grade's prices and price labels. The
 * companion's convert copies each field across one to one and derives no field. A null response
 * gives a null model, not an empty one.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.responses.GradeResponse

/**
 * Every field defaults to null except name, which defaults to an empty string. Convert always
 * passes name, so a converted model keeps whatever name the response holds, null included.
 */
data class GradeDBModel(
    val abbr: String? = null,
    val cashPrice: Int? = null,
    val creditPrice: Int? = null,
    val creditPriceLabel: String? = null,
    val discount: Int? = null,
    val discountPrice: Int? = null,
    val discountPriceLabel: String? = null,
    val originalStreetPrice: Int? = null,
    val originalStreetPriceLabel: String? = null,
    val finalPrice: Int? = null,
    val finalPriceLabel: String? = null,
    val gradeId: String? = null,
    val groupId: Int? = null,
    val lockedPrice: Int? = null,
    val lockedPriceLabel: String? = null,
    val name: String? = "",
    val order: Int? = null,
    val price: Int? = null,
    val priceLabel: String? = null,
    val productId: Int? = null
) {
    companion object {
        fun convert(response: GradeResponse?): GradeDBModel? {
            // The return inside apply exits convert with the built model. Apply only runs for a
            // non-null response, so a null response falls through to the elvis branch and returns
            // null.
            response?.apply {
                return GradeDBModel(
                    abbr = abbr,
                    cashPrice = cashPrice,
                    creditPrice = creditPrice,
                    creditPriceLabel = creditPriceLabel,
                    discount = discount,
                    discountPriceLabel = discountPriceLabel,
                    discountPrice = discountPrice,
                    gradeId = gradeId,
                    groupId = groupId,
                    lockedPrice = lockedPrice,
                    lockedPriceLabel = lockedPriceLabel,
                    originalStreetPrice = this@apply.orginalStreetPrice,
                    originalStreetPriceLabel = this@apply.orginalStreetPriceLabel,
                    finalPrice = this@apply.finalPrice,
                    finalPriceLabel = this@apply.finalPriceLabel,
                    name = name,
                    order = order,
                    price = price,
                    priceLabel = priceLabel,
                    productId = productId,
                )
            } ?: return null
        }
    }
}
