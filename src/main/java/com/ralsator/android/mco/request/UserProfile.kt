/*
 * Customer details nested in OrderRequest; every field, including is_guest, is an optional string
 * defaulting to null.
 */
package com.ralsator.android.mco.request

class UserProfile(
    var is_guest: String? = null,
    var last_name: String? = null,
    var phone_number: String? = null,
    var customer_id: String? = null,
    var loyalty_id: String? = null,
    var first_name: String? = null,
    var email: String? = null
)
