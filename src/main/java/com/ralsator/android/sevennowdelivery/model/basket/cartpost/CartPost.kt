/*
 * Bundles a store's cart lines with a shopper profile into one message whose msg defaults to
 * "create cart". Only store_id, cart, order_count, user_profile and time have no defaults, so
 * callers must supply these five.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cartpost

data class CartPost(
    val pid: Int=8,
    val level: Int=30,
    val synthetic_event: Boolean=false,
    val sms_verified: Boolean=true,
    val store_id: String,
    val cart: List<Cart>,
    val order_count: Int,
    val app_version: String="3.6.41",
    val app_name: String="selfcheckout",
    val user_profile: UserProfile,
    val delivery_flag: String="S",
    val device_unique_identifier: String="00000000-0000-0000-0000-000000000000",
    val device: String="I",
    val is_upsell_enabled: Boolean=true,
    val msg: String="create cart",
    val time: String,
    val v: Int=0
)
