/*
 * Wraps one list of items; its property name keeps the capital I.
 */
package com.ralsator.android.sevennowdelivery.model.basket.basket

data class TaxRequest(
    val Items: List<ItemX>
)
