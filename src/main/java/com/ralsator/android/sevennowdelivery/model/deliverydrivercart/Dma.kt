/*
 * Record tying store identifiers to a location, market code and active status.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class Dma(
    val _id: String,
    val cart_store_id: String,
    val city: String,
    val country: String,
    val delivery_fee: Any,
    val dma: String,
    val is_active: Boolean,
    val state: String,
    val status: String,
    val store_id: String,
    val updatedAt: String,
    val updated_at: String
)
