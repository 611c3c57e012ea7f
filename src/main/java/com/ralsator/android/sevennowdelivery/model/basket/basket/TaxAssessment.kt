/*
 * Holds one tax assessment's description, table and amounts as an immutable data class compared by
 * value.
 */
package com.ralsator.android.sevennowdelivery.model.basket.basket

data class TaxAssessment(
        val Description: String,
        val TaxAmount: Int,
        val TaxOnTaxAmount: Int,
        val TaxOnTaxTaxableAmount: Int,
        val TaxTable: Int,
        val TaxableAmount: Int
)
