/*
 * Converts a response gradient into a stored model, converting its stops and start and end
 * coordinates through their own converters and copying the percentage.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.Gradient

data class GradientDBModel(
    var stops: List<StopsDBModel>? = null,
    var end: CoordinateDBModel? = null,
    var start: CoordinateDBModel? = null,
    var percentage: Int? = null
) {
    companion object {
        fun convert(gradient: Gradient?): GradientDBModel? {
            return gradient?.let { element ->
                GradientDBModel().apply {
                    // Stops the converter returns null for are dropped; a null stops list stays
                    // null rather than empty.
                    stops = element.stops?.mapNotNull {
                        StopsDBModel.convert(it)
                    }
                    end = CoordinateDBModel.convert(element.end)
                    start = CoordinateDBModel.convert(element.start)
                    percentage = element.percentage
                }
            }
        }
    }
}
