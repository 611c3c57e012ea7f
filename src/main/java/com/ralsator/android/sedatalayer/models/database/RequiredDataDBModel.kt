/*
 * Turns a RequiredDataResponse into a database model of converted steps plus the tracker flag,
 * returning null for a null response.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.RequiredDataResponse

data class RequiredDataDBModel(
    var steps: List<StepDBModel> = emptyList(),
    var tracker: Boolean? = false,
) {

    companion object {
        fun convert(response: RequiredDataResponse?): RequiredDataDBModel? {
            return response?.let { requiredData ->
                RequiredDataDBModel().apply {
                    // A fresh list is built on each call; steps whose StepDBModel.convert result
                    // is null are skipped, and the rest keep their order.
                    steps = mutableListOf<StepDBModel>().also {
                        requiredData.steps.forEach { step ->
                            StepDBModel.convert(step)?.let { dbModel ->
                                it.add(dbModel)
                            }
                        }
                    }
                    // Replaces the false default with the response's value.
                    tracker = requiredData.tracker
                }
            }
        }
    }
}
