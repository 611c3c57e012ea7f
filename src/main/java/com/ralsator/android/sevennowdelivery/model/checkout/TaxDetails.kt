/*
 * Groups the credit tax and credit taxable amount, both whole numbers, with ItemX items, tax
 * assessments and a TaxRequest.
 */
package com.ralsator.android.sevennowdelivery.model.checkout

import com.ralsator.android.sevennowdelivery.model.orders.ItemX

data class TaxDetails(
    val credit_tax: Int,
    val credit_taxable_amount: Int,
    val items: List<ItemX>,
    val tax_assessments: List<TaxAssessment>,
    val tax_request: TaxRequest
)
