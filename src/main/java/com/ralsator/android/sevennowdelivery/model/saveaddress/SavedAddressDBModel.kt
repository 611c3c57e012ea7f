/*
 * Holds one customer record as an immutable data class, with saved and recent address lists, a
 * hotspot, verification flags and loyalty counters.
 */
package com.ralsator.android.sevennowdelivery.model.saveaddress

import com.ralsator.android.sevennowdelivery.model.profiles.RecentAddres

/**
 * Fields typed Any have no fixed shape, so readers must check and cast them before use.
 */
data class SavedAddressDBModel(
    val __v: Int,
    val _id: String,
    val address: List<Addres>,
    val current_country: String,
    val current_order_type: Any,
    val customer_id: String,
    val email: String,
    val enroll_date: String,
    val first_name: String,
    val hotspot: Hotspot,
    val is_email_verified: Boolean,
    val is_sms_verified: Boolean,
    val last_name: Any,
    val last_updated: String,
    val loyalty_id: String,
    val phone_number: String,
    val recent_address: List<RecentAddres>,
    val recent_store: Any,
    val rewards_points: Int,
    val signed_in_devices: Int
)
