package com.ralsator.android.views.transaction_history

import androidx.annotation.ColorInt

/**
 * One line of a transaction receipt: the quantity and label on the left, the value on the right
 * in valueTextColor, the item's own label under it, and a line drawn above the row when
 * topLineEnable is set. The fuel receipt fills the other form: a title in titleColor, bold when
 * isBold, and its value.
 */
data class ReceiptRowData(
    val quantity: Int? = null,
    val label: String = "",
    @ColorInt val valueTextColor: Int? = null,
    val value: String? = null,
    val itemLabel: String? = null,
    val topLineEnable: Boolean = false,
    val title: String? = null,
    @ColorInt val titleColor: Int? = null,
    val isBold: Boolean = false
)
