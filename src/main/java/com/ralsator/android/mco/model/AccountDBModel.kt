/*
 * Mutable holder for a user's names, loyalty ID and email, with every field nullable and null by
 * default.
 */
package com.ralsator.android.mco.model

data class AccountDBModel(
    var first_name : String? = null,
    var last_name : String? = null,
    var loyalty_id : String? = null,
    var email : String? = null
)
