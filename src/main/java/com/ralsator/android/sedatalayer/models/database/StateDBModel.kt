/*
 * Builds a local-database navbar button state from an AppNavbarSet.Button.State response by
 * copying its state, image URL and text color unchanged.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.AppNavbarSet

data class StateDBModel (
    var imgUrl: String? = null,
    var state: String? = null,
    var textColor: String? = null
) : BaseDBModel() {

    companion object{

        /**
         * The parameter is non-null, so callers must handle null first and a model is always
         * returned.
         */
        fun convert(response: AppNavbarSet.Button.State): StateDBModel{
            val stateDB = StateDBModel()
            stateDB.state = response.state
            stateDB.imgUrl = response.imgUrl
            stateDB.textColor = response.textColor
            return stateDB
        }
    }
}
