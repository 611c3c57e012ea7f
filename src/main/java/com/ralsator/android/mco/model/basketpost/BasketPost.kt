/*
 * Describes a basket post for a store and user; only store_id and user_profile lack defaults, so
 * callers must supply them.
 */
package com.ralsator.android.mco.model.basketpost

data class BasketPost  (
    val app_name: String = "selfcheckout",
    val delivery_flag: String = "S",
    val process_flag: String = "C",
    val store_id: String,
    val user_profile: UserProfile

)
