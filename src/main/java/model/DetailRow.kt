package model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * One row of a transaction receipt: text on the left, trailText on the right. A store receipt
 * row also carries its quantity, and a savings row its colour and label (amountColor,
 * amountColorLabel). showSeparatorAbove draws a line above the row.
 */
data class DetailRow(
    val text: String? = null,
    val trailText: String? = null,
    @DrawableRes val iconRes: Int? = null,
    val showSeparatorAbove: Boolean = false,
    val quantity: Int? = null,
    @ColorInt val amountColor: Int? = null,
    val amountColorLabel: String? = null
)
