/*
 * Converts response hours into a stored model, mapping each operating entry through the hour
 * converter; a null input gives null.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.Hours

data class HoursDBModel(
    var message: String? = null,
    var operating: List<HourDBModel>? = null,
    var warnings: List<String>? = null
): BaseDBModel() {
    companion object {
        fun convert(hours: Hours?): HoursDBModel? {
            return hours?.let { element ->
                HoursDBModel().apply {
                    message = element.message
                    operating = element.operating?.mapNotNull {
                        HourDBModel.convert(it)
                    }
                    // map gives a new list of the same strings rather than sharing the response's
                    // list.
                    warnings = element.warnings?.map { it }
                }
            }
        }
    }
}
