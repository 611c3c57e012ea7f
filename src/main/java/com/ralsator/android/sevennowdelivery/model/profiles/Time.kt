/*
 * Pairs a day string with zero or more SaleHour windows.
 */
package com.ralsator.android.sevennowdelivery.model.profiles

data class Time(
    val day: String,
    val sale_hours: List<SaleHour>
)
