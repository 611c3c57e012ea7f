/*
 * Immutable summary entry pairing display text and an Int value with nested Detail entries and
 * boolean display flags; display_message is typed Any.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class Summary(
    val details: List<Detail>,
    val display_message: Any,
    val display_name: String,
    val display_value: String,
    val font_weight_bold: Boolean,
    val key: String,
    val name: String,
    val order_status_view_flag: Boolean,
    val roll_up_flag: Boolean,
    val sa_include: Boolean,
    val value: Int
)
