/*
 * One promotional line, with a price that defaults to 0.0 and an optional description.
 */
package com.ralsator.android.mco.response

data class PurchaseDetailsPromo (
    var promoPrice: Double = 0.0,
    var promoDescription: String? = null
)
