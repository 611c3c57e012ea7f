/*
 * Holds fuel pricing data for storage. convert builds it from a FuelData response, returns null
 * for null input, and converts each grade through FuelGradeDBModel.convert.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.FuelData
import com.ralsator.android.sedatalayer.models.response.FuelGrade

data class FuelDataDBModel (
    var lastUpdated: String? = null,

    var lastUpdatedLabel: String? = null,

    var vendorName: String? = null,

    var vendorLogo: String? = null,

    var grades: List<FuelGradeDBModel>? = null,

    var discountAmount: Int? = null
): BaseDBModel() {

    companion object{
        fun convert(data: FuelData?): FuelDataDBModel? {
            data?.let {
                // discountAmount is never set here, so converted models always keep it null.
                val model = FuelDataDBModel()
                model.apply {
                    lastUpdated = it.lastUpdated
                    lastUpdatedLabel = it.lastUpdatedLabel
                    vendorName = it.vendorName
                    vendorLogo = it.vendorLogo
                    // Inside this lambda, model is the grade parameter, not the outer instance.
                    // Grades whose conversion returns null are dropped, and a null grades list
                    // stays null.
                    grades = it.grades?.mapNotNull { model: FuelGrade? ->
                        return@mapNotNull FuelGradeDBModel.convert(model)
                    }
                }

                return model
            }
            return null
        }
    }
}
