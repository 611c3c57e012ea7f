/*
 * Groups seven nullable integer lists, one per numbered property 0 to 6, with a minutes offset.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

data class SaleHoursByDay(
    val `0`: List<Int?>?,
    val `1`: List<Int?>?,
    val `2`: List<Int?>?,
    val `3`: List<Int?>?,
    val `4`: List<Int?>?,
    val `5`: List<Int?>?,
    val `6`: List<Int?>?,
    val utc_offset_mins: Int?
)
