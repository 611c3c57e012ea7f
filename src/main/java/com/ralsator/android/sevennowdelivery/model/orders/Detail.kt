/*
 * Describes one named entry by key, name, display texts, an integer value and two Boolean flags.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class Detail(
    val display_message: String,
    val display_name: String,
    val display_value: String,
    val key: String,
    val name: String,
    val order_status_view_flag: Boolean,
    val sa_include: Boolean,
    val value: Int
)
