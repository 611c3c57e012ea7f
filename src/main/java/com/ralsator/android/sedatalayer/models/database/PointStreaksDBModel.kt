/*
 * Turns a point-streaks response into a database model by converting each of its deal entries with
 * DealsItemDBModel.convert.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.PointStreaksResponse

data class PointStreaksDBModel(
    var pointStreaksList: List<DealsItemDBModel>? = null
) : BaseDBModel() {
    companion object {
        @JvmName("convert")
        fun convert(item: PointStreaksResponse?): PointStreaksDBModel? {
            if (item == null) return null
            val model = PointStreaksDBModel()
            // A null list stays null; entries whose conversion returns null are dropped, so the
            // stored list can be shorter than the response list.
            model.pointStreaksList = item.pointStreaks?.let { list ->
                list.mapNotNull { DealsItemDBModel.convert(it) }
            }
            return model
        }
    }
}
