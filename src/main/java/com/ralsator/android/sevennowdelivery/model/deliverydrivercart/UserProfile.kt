/*
 * Holds a user's identifiers and contact details; is_guest is a String, not a Boolean.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class UserProfile(
    val _id: String,
    val customer_id: String,
    val email: String,
    val first_name: String,
    val is_guest: String,
    val loyalty_id: String,
    val phone_number: String
)
