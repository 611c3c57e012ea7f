/*
 * Immutable record pairing a tax description and table with taxable and tax amounts.
 */
package com.ralsator.android.mco.model.basket

data class TaxAssessment(
    val Description: String,
    val TaxAmount: Int,
    val TaxOnTaxAmount: Int,
    val TaxOnTaxTaxableAmount: Int,
    val TaxTable: Int,
    val TaxableAmount: Int
)
