/*
 * Copies a tier response into a plain data model field by field.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.TierResponse

data class TierDBModel(var id: String? = null, var label: String? = null, var points: Int? = null, var color: String? = null) {

    companion object {
        /**
         * Null input gives null. Otherwise id, label, points and color are copied as they are,
         * nulls included, without any checks.
         */
        fun convert(model: TierResponse?): TierDBModel? {
            if (model != null) {
                val tierDBModel = TierDBModel()
                tierDBModel.id = model.id
                tierDBModel.label = model.label
                tierDBModel.points = model.points
                tierDBModel.color = model.color

                return tierDBModel
            }
            return null
        }
    }
}
