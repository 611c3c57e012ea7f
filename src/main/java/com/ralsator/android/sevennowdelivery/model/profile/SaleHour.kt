/*
 * Holds one sale window's start and end times as unparsed strings.
 */
package com.ralsator.android.sevennowdelivery.model.profile

data class SaleHour(
    val end_time: String,
    val start_time: String
)
