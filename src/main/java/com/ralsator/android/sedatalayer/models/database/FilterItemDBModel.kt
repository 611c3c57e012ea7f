/*
 * Holds one filter option as a data class and builds it from a FilterItemResponse, returning null
 * when the response is null.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.FilterItemResponse

data class FilterItemDBModel(
    var key: String? = null,
    var order: Int? = 0,
    var title: String? = null,
    var filterBy: String? = null,
    var isSelected: Boolean = false
) : BaseDBModel() {

    companion object {
        /**
         * isSelected is not read from the response, so every converted item starts unselected;
         * order is copied as is and can be null despite its default of 0.
         */
        fun convert(response: FilterItemResponse?): FilterItemDBModel? {
            response?.let {
                val model = FilterItemDBModel()
                model.key = it.key
                model.order = it.order
                model.title = it.title
                model.filterBy = it.filterBy

                return model
            }
            return null
        }

    }
}
