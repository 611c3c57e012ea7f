/*
 * Immutable record of one tax assessment's description, table and amounts, all held as Int.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class TaxAssessment(
    val Description: String,
    val TaxAmount: Int,
    val TaxOnTaxAmount: Int,
    val TaxOnTaxTaxableAmount: Int,
    val TaxTable: Int,
    val TaxableAmount: Int
)
