/*
 * Holds one sales window, with start and end times kept as strings.
 */
package com.ralsator.android.sevennowdelivery.model.profiles

data class SaleHour(
    val end_time: String,
    val start_time: String
)
