/*
 * Both flags have defaults, so only store_id and user_profile must be supplied.
 */
package com.ralsator.android.sevennowdelivery.model.basket.basketpost

data class BasketPost(
    val delivery_flag: String = "S",
    val process_flag: String = "C",
    val store_id: String,
    val user_profile: UserProfile
)
