/*
 * Builds one database model for available store features from either of two response types; both
 * convert overloads copy the same four fields, so either source ends up in a single stored shape.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.AvailableStoreFeaturesCa
import com.ralsator.android.sedatalayer.models.response.AvailableStoreFeaturesU

data class AvailableStoreFeaturesDBModel(
    var description: String? = null,
    var id: String? = null,
    var title: String? = null,
    var url: String? = null
) : BaseDBModel() {

    companion object {
        /**
         * Neither overload accepts null or validates its input; every field is copied as is, nulls
         * included.
         */
        fun convert(response: AvailableStoreFeaturesCa): AvailableStoreFeaturesDBModel {
            return AvailableStoreFeaturesDBModel().apply {
                id = response.id
                description = response.description
                title = response.title
                url = response.url
            }
        }

        fun convert(response: AvailableStoreFeaturesU): AvailableStoreFeaturesDBModel {
            return AvailableStoreFeaturesDBModel().apply {
                id = response.id
                description = response.description
                title = response.title
                url = response.url
            }
        }
    }
}
