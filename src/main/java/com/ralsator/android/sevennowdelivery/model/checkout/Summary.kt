/*
 * One summary line with display text, flags, an Int value and nested detail rows.
 */
package com.ralsator.android.sevennowdelivery.model.checkout

/**
 * display_message is typed Any, so its type is only known at runtime.
 */
data class Summary(
    val details: List<DetailX>,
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
