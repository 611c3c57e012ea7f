/*
 * Shopper identity nested in CartPost, without the is_guest field of the other UserProfile.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cartpost

data class UserProfile(
    val customer_id: String,
    val email: String,
    val first_name: String,
    val last_name: String,
    val loyalty_id: String
)
