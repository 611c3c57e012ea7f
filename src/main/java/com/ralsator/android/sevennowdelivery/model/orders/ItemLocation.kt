/*
 * Holds four integer shelf-placement values for an item, compared field by field.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class ItemLocation(
    val sequenceNumber: Int,
    val shelfFacingQuantity: Int,
    val shelfNumber: Int,
    val shelfSectionNumber: Int
)
