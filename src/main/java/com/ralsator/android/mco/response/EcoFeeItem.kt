/*
 * A per-product fee line in which only quantity is non-null, defaulting to zero.
 */
package com.ralsator.android.mco.response

class EcoFeeItem(
    val total: Int? = null,
    val productType: Int? = null,
    val upc: String? = null,
    val quantity: Int = 0
)
