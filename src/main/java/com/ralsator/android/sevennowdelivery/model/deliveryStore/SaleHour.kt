/*
 * Gson fills these start and end time strings from keys startTime and endTime.
 */
package com.ralsator.android.sevennowdelivery.model.deliveryStore

import com.google.gson.annotations.SerializedName

data class SaleHour(
    @SerializedName("endTime")
    val end_time: String?,
    @SerializedName("startTime")
    val start_time: String?
)
