/*
 * Holds five profile text fields, each nullable, so any may be absent.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class UserProfileX(
    val email: String?,
    val first_name: String?,
    val last_name: String?,
    val loyalty_id: String?,
    val phone_number: String?
)
