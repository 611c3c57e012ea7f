/*
 * Carries address parts, a nickname and flags as nullable fields; lattitude and longitude are
 * strings, so callers convert them before numeric use.
 */
package com.ralsator.android.sevennowdelivery.model.deliveryStore

data class DeliveryStoreRequest(
    val address: String?,
    val apt: String?,
    val city: String?,
    val country: String?,
    val delivery_flag: String?,
    val lattitude: String?,
    val longitude: String?,
    val nickname: String?,
    val state: String?,
    val street: String?,
    val training_mode: Boolean?,
    val zipcode: String?
)
