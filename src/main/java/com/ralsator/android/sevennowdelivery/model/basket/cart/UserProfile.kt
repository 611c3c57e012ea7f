/*
 * Immutable shopper identity record; is_guest defaults to "N" unless a caller supplies another
 * value.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

data class UserProfile(
    val customer_id: String,
    val email: String,
    val first_name: String,
    val last_name: String,
    val loyalty_id: String,
    val is_guest: String="N"
)
