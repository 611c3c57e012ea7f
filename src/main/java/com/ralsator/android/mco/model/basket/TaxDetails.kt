/*
 * Groups a basket's credit tax and taxable amount with its tax assessments and tax request.
 */
package com.ralsator.android.mco.model.basket

data class TaxDetails(
        val credit_tax: Int,
        val credit_taxable_amount: Int,
        val tax_assessments: List<TaxAssessment>,
        val tax_request: TaxRequest
)
