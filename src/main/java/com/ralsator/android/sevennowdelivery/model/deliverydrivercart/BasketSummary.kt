/*
 * Describes one summary entry: display texts, bold and view flags, an integer value, and nested
 * Detail entries.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class BasketSummary(
    val details: List<Detail>,
    val display_message: String,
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
