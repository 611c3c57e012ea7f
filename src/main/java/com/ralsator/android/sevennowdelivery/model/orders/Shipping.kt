/*
 * Groups dropoff, pickup, quote, notes, request id and status; no field is nullable.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class Shipping(
    val delivery_notes: String,
    val dropoff: Dropoff,
    val pickup: Pickup,
    val quote: Quote,
    val request_id: String,
    val status: String
)
