/*
 * Holds a customer's profile as immutable, non-null properties, with equals, hashCode, copy and
 * toString generated from all of them.
 */
package com.ralsator.android.sevennowdelivery.model.profilecart

/**
 * Property names keep snake_case as written; birthdate is typed Any and favorite_store_ids
 * List<Any>, so readers must cast them, while mobile_number and phone_number are Long and cannot
 * keep leading zeros.
 */
data class Profile(
    val android_pay_enabled: Boolean,
    val apple_pass_serial: String,
    val barcode: String,
    val birthdate: Any,
    val bonus_offers_enabled: Boolean,
    val country: String,
    val digital_id: String,
    val email: String,
    val enroll_date: String,
    val favorite_store_ids: List<Any>,
    val first_name: String,
    val is_age_verified: Boolean,
    val is_email_verified: Boolean,
    val is_facebook_user: Boolean,
    val is_sms_verified: Boolean,
    val last_name: String,
    val loyalty_id: String,
    val loyalty_id_received_at: String,
    val loyalty_status: String,
    val mobile_number: Long,
    val msp_transactions_placed: Boolean,
    val orders: Orders,
    val phone_number: Long,
    val points_enabled: Boolean,
    val required_terms: List<RequiredTerm>,
    val customer_id : String
)
