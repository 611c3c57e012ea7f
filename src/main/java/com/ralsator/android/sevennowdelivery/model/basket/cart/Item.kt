/*
 * Describes one cart item: its identifiers, name, description, integer price and quantity, plus an
 * age_restricted flag and an integer age_restriction.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

data class Item(
    val age_restricted: Boolean,
    val age_restriction: Int,
    val name: String,
    val price: Int,
    val product_description: String,
    val product_id: String,
    val quantity: Int,
    val suiid: String
)
