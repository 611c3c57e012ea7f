/*
 * Links a day string to its list of SaleHour ranges, and both may be null.
 */
package com.ralsator.android.sevennowdelivery.model.stores

data class Time(
    val day: String?,
    val sale_hours: List<SaleHour>?
)
