/*
 * Holds a customer's identity and contact fields, all nullable and defaulting to null. Note that
 * is_guest is a String, not a Boolean.
 */
package com.ralsator.android.sevennowdelivery.request

class UserProfile(
    var is_guest: String? = null,
    var last_name: String? = null,
    var phone_number: String? = null,
    var customer_id: String? = null,
    var loyalty_id: String? = null,
    var first_name: String? = null,
    var email: String? = null
)
