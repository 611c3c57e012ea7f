/*
 * Describes a fuel pump built from a `FuelPumpResponse` by `convert`, plus two fields that hold
 * list selection and display offset.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.responses.FuelPumpResponse

data class FuelPumpDBModel (
    val canBeAuthorized: Boolean? = null,
    val grades: List<Any>? = null,
    val id: String? = null,
    val isOffline: Boolean? = null,
    val title: String? = null,


) {
    /**
     * These fields sit in the class body, so data class `equals`, `hashCode`, `copy` and
     * `toString` ignore them. `convert` never sets them, so they start as false and 0.
     */
    var isSelected = false
    var translationY = 0

    companion object {
        /**
         * A null response gives null. `grades` is mapped with an identity lambda, which gives a
         * new list with the same elements, or null when `grades` is null.
         */
        fun convert(response : FuelPumpResponse?) : FuelPumpDBModel?{
            response?.let {
                return  FuelPumpDBModel(
                    canBeAuthorized = response.canBeAuthorized,
                    grades = response.grades?.map { item ->
                       item
                    },
                    id = response.id,
                    isOffline = response.isOffline,
                    title = response.title
                )
            }?.let {
                return it
            }?: run{
                return null
            }
        }
    }
}
