/*
 * Groups credit tax figures with item lists, TaxAssessment entries and a TaxRequest in one
 * immutable value.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class TaxDetails(
    val credit_tax: Int,
    val credit_taxable_amount: Int,
    val items: List<ItemXXXX>,
    val tax_assessments: List<TaxAssessment>,
    val tax_request: TaxRequest
)
