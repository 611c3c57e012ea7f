/*
 * Describes one deposit line with description, total, product type and quantity.
 */
package com.ralsator.android.mco.response

/**
 * quantity defaults to zero; the other three fields are nullable and default to null.
 */
class DepositItem(
    val description: String? = null,
    val total: Int? = null,
    val productType: Int? = null,
    val quantity: Int = 0
)
