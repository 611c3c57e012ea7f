/*
 * Formats a Double as a whole number with US thousands separators, and turns null into an empty
 * string.
 */
package com.ralsator.android.secommon.util

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun doubleToStringNoDecimal(number: Double?): String {
    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
    // The fraction is rounded half-even, so 1234.5 gives "1,234" and 1235.5 gives "1,236".
    formatter.applyPattern("#,###")
    return if (number == null) "" else formatter.format(number)
}
