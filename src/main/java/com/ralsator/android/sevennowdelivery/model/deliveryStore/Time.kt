/*
 * Pairs a day with its sale hours, read from keys day and saleHours; list elements may be null.
 */
package com.ralsator.android.sevennowdelivery.model.deliveryStore

import com.google.gson.annotations.SerializedName

data class Time(
  @SerializedName("day")
  val  day: String?,
  @SerializedName("saleHours")
  val  sale_hours: List<SaleHour?>?
)
