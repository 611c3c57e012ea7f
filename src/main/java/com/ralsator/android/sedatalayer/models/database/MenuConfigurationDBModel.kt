/*
 * Copies a menu configuration's content description, deeplink and image URL into a stored model
 * field by field.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.ReferAFriend

data class MenuConfigurationDBModel(
    var contentDescription: String?= null,
    var deeplink: String? = null,
    var imageUrl: String? = null
): BaseDBModel() {
    companion object {
        /**
         * Returns null only for a null configuration; otherwise each copied field keeps whatever
         * null the source holds.
         */
        fun convert(configuration: ReferAFriend.MenuConfiguration?): MenuConfigurationDBModel? {
            return configuration?.let { element ->
                MenuConfigurationDBModel().apply {
                    contentDescription = element.contentDescription
                    deeplink = element.deeplink
                    imageUrl = element.imageUrl
                }
            }
        }
    }
}
