/*
 * Holds one item's tax fields; tax is numeric, while tax_rate is text.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class ItemXXXX(
    val IsTaxable: Boolean,
    val slin: String,
    val tax: Int,
    val tax_rate: String
)
