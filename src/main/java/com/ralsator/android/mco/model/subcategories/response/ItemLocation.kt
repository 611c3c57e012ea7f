/*
 * Groups four non-null integers: sequence, facing quantity, shelf and section numbers.
 */
package com.ralsator.android.mco.model.subcategories.response

data class ItemLocation(
    val sequenceNumber: Int,
    val shelfFacingQuantity: Int,
    val shelfNumber: Int,
    val shelfSectionNumber: Int
)
