/*
 * Holds one tax assessment's table, description and taxable and tax amounts, all as whole Int
 * values.
 */
package com.ralsator.android.sevennowdelivery.model.checkout

data class TaxAssessment(
    val Description: String,
    val TaxAmount: Int,
    val TaxOnTaxAmount: Int,
    val TaxOnTaxTaxableAmount: Int,
    val TaxTable: String,
    val TaxableAmount: Int
)
