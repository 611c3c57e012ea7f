/*
 * Holds the maximum Android and iOS version strings from a DefaultNavbarSet response, copied into
 * this BaseDBModel subclass by the companion's convert.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.DefaultNavbarSet

data class DefaultNavbarSetDBModel(
    var maxAndroidVersion: String? = null,
    var maxIosVersion: String? = null): BaseDBModel() {
    companion object {
        fun convert(defaultNavbarSet: DefaultNavbarSet?): DefaultNavbarSetDBModel? {
            // A null response yields null rather than an empty model.
            if (defaultNavbarSet == null) return null

            return DefaultNavbarSetDBModel().apply {
                this.maxAndroidVersion = defaultNavbarSet.maxAndroidVersion
                this.maxIosVersion = defaultNavbarSet.maxIosVersion
            }
        }
    }
}
