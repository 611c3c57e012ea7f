/*
 * Copies a response Coordinate's x and y into a database model; a null coordinate gives null,
 * while null x or y values are copied through as null.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.Coordinate

data class CoordinateDBModel(
    var x: Int? = null,
    var y: Int? = null,
) {
    companion object {
        fun convert(coordinate: Coordinate?): CoordinateDBModel? {
            coordinate ?: return null
            val coordinateDBModel = CoordinateDBModel()
            coordinateDBModel.x = coordinate.x
            coordinateDBModel.y = coordinate.y
            return coordinateDBModel
        }
    }
}
