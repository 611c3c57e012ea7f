/*
 * Groups four integer fields describing an item's shelf placement.
 */
package com.ralsator.android.sevennowdelivery.model.subcategories

data class ItemLocation(
    val sequenceNumber: Int,
    val shelfFacingQuantity: Int,
    val shelfNumber: Int,
    val shelfSectionNumber: Int
)
