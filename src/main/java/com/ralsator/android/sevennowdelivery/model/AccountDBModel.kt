/*
 * Mutable holder for a user's name, loyalty id and email, each nullable.
 */
package com.ralsator.android.sevennowdelivery.model

data class AccountDBModel(

    var first_name: String? = null,

    var last_name: String? = null,

    var loyalty_id: String? = null,

    var email: String? = null
)
