/*
 * Read-only record of one user's account data, with identity, contact, verification flags, points
 * and a nested Orders value, so changes need copy().
 */
package com.ralsator.android.sevennowdelivery.model.profile

/**
 * birthdate, required_terms and subscriptions are typed Any, so readers must check or cast their
 * values before using them.
 */
data class Profile(
    val active_orders_count: Int,
    val birthdate: Any,
    val country: String,
    val current_country: String,
    val current_order_type: String,
    val digital_id: String,
    val email: String,
    val enroll_date: String,
    val first_name: String,
    val is_email_verified: Boolean,
    val is_sms_verification_attempted: Boolean,
    val is_sms_verified: Boolean,
    val last_name: String,
    val loyalty_id: String,
    val orders: Orders,
    val phone_number: Long,
    val required_terms: List<Any>,
    val rewards_points: Int,
    val signed_in_devices: Int,
    val signup_referrer_code: String,
    val subscriptions: List<Any>,
    val verified_for_age: Int
)
