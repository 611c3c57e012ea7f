/*
 * Holds a start time and an end time as nullable strings, and their order is never checked.
 */
package com.ralsator.android.sevennowdelivery.model.stores

data class SaleHour(
    val end_time: String?,
    val start_time: String?
)
