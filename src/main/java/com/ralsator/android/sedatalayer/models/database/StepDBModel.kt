/*
 * Wraps a server StepResponse's step string in a local-database model; convert returns null for a
 * null response instead of an empty model.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.StepResponse

data class StepDBModel(
    var step: String? = null

) {
    companion object{

        fun convert(stepResponse: StepResponse?): StepDBModel?{
            stepResponse?.let {
                val stepDBModel = StepDBModel()
                stepDBModel.step = stepResponse.step

                return stepDBModel
            }
            return null
        }
    }
}
