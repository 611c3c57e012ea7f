/*
 * Holds one user's profile as nullable values with no defaults, so each constructor call must pass
 * all twenty-one fields, using null where a value is absent.
 */
package com.ralsator.android.sevennowdelivery.model.profiles

data class Profile(
    val active_orders_count: Int?,
    val birthdate: Any?,
    val country: String?,
    val current_country: String?,
    val digital_id: String?,
    val email: String?,
    val enroll_date: String?,
    val first_name: String?,
    val is_email_verified: Boolean?,
    val is_sms_verification_attempted: Any?,
    val is_sms_verified: Boolean?,
    val last_name: String?,
    val loyalty_id: String?,
    val orders: Orders?,
    val phone_number: Long?,
    val required_terms: List<Any?>?,
    val rewards_points: Int?,
    val signed_in_devices: Any?,
    val subscriptions: List<Any?>?,
    val user_plan_type: Any?,
    val user_type: String?
)
