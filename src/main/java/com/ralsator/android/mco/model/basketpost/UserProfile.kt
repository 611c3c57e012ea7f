/*
 * Customer identity for a basket post; every field, including is_guest, is a String defaulting to
 * empty.
 */
package com.ralsator.android.mco.model.basketpost

data class UserProfile (
    val customer_id: String = "",
    val email: String = "",
    val first_name: String = "",
    val is_guest: String = "",
    val last_name: String = "",
    val loyalty_id: String = ""
)
