/*
 * Maps a server Stops entry's color and Float position into a local-database model, copying both
 * as they are.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.Stops

data class StopsDBModel (
    var color: String? = null,
    var position: Float? = null
) {
    companion object{

        fun convert(stopsResponse: Stops?): StopsDBModel?{
            stopsResponse?.let {
                val stopsDBModel = StopsDBModel()
                stopsDBModel.color = stopsResponse.color
                stopsDBModel.position = stopsResponse.position

                return stopsDBModel
            }
            // Null input returns null, while a non-null input with null fields still returns a
            // model holding those nulls.
            return null
        }
    }
}
