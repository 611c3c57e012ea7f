/*
 * One checkout basket summary row: display texts, an integer value, nested details and Boolean
 * flags, every field nullable.
 */
package com.ralsator.android.sevennowdelivery.model.checkout

import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.Detail

data class BasketSummary(
    val details: List<Detail>?,
    val display_message: Any?,
    val display_name: String?,
    val display_value: String?,
    val font_weight_bold: Boolean?,
    val key: String?,
    val name: String?,
    val order_status_view_flag: Boolean?,
    val roll_up_flag: Boolean?,
    val sa_include: Boolean?,
    val value: Int?
)
