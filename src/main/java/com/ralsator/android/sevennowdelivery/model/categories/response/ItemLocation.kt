/*
 * Shelf position numbers and facing quantity; every field is a nullable Int.
 */
package com.ralsator.android.sevennowdelivery.model.categories.response

data class ItemLocation(val sequenceNumber: Int?, val shelfFacingQuantity: Int?, val shelfNumber: Int?, val shelfSectionNumber: Int?)
