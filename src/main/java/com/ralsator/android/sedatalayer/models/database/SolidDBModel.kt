/*
 * Copies a server Solid response's color and percentage into a mutable local-database model, with
 * no conversion of either value.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.Solid

data class SolidDBModel(
    var color: String? = null,
    var percentage: Int? = null

) {
    companion object{

        fun convert(solidResponse: Solid?): SolidDBModel?{
            solidResponse?.let {
                val solidDBModel = SolidDBModel()
                solidDBModel.color = solidResponse.color
                solidDBModel.percentage = solidResponse.percentage

                return solidDBModel
            }
            // A null input yields null rather than a model with all fields null.
            return null
        }
    }
}
