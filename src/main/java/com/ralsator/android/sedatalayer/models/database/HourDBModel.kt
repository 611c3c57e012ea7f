/*
 * Copies a response hour's day and detail into a stored model; convert returns null for a null
 * hour.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.Hour

data class HourDBModel(
    var day: String? = null,
    var detail: String? = null
): BaseDBModel() {
    companion object {
        fun convert(hour: Hour?): HourDBModel? {
            return hour?.let { HourDBModel(it.day, it.detail) }
        }
    }
}
