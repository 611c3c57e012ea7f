/*
 * Every property has a default, so UserProfile() builds a complete profile; is_guest is held as a
 * string, not a Boolean.
 */
package com.ralsator.android.sevennowdelivery.model.basket.basketpost

data class UserProfile(
    val customer_id: String="00000000-0000-0000-0000-000000000000",
    val email: String="shopper@example.com",
    val first_name: String="Sample",
    val is_guest: String="N",
    val last_name: String="Shopper",
    val loyalty_id: String="0000000000000000000",
)
