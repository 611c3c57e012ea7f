/*
 * Pairs a day string with a list of zero or more SaleHour windows.
 */
package com.ralsator.android.sevennowdelivery.model.profile

data class Time(
    val day: String,
    val sale_hours: List<SaleHour>
)
