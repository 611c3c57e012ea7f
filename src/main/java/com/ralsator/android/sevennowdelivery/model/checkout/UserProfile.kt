/*
 * Holds a user's identity and contact details as non-null strings, with is_guest a String, not a
 * Boolean.
 */
package com.ralsator.android.sevennowdelivery.model.checkout

data class UserProfile(
    val _id: String,
    val alt_phone_number: String,
    val customer_id: String,
    val email: String,
    val first_name: String,
    val is_guest: String,
    val last_name: String,
    val loyalty_id: String,
    val phone_number: String
)
