/*
 * Immutable value of four required, non-null strings, compared field by field.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class Headers(
    val app_name: String,
    val country: String,
    val device_id: String,
    val platform: String
)
