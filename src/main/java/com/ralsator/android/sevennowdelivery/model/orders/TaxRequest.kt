/*
 * Wraps one list of ItemXXXXX entries as an immutable value.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class TaxRequest(
    val Items: List<ItemXXXXX>
)
