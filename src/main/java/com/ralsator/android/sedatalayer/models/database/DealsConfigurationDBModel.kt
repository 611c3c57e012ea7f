/*
 * Holds a deals configuration's content description, deeplink and image URL for storage, built
 * from ReferAFriend.DealsConfiguration by a converter.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.ReferAFriend

data class DealsConfigurationDBModel(
    var contentDescription: String? = null,
    var deeplink: String? = null,
    var imageUrl: String? = null
): BaseDBModel(){
    companion object{

        /**
         * Returns null for a null configuration. Otherwise it copies the three fields directly.
         */
        fun convert(configuration : ReferAFriend.DealsConfiguration?) : DealsConfigurationDBModel? =
            configuration ?.let {
                DealsConfigurationDBModel(
                    contentDescription = it.contentDescription,
                    deeplink = it.deeplink,
                    imageUrl = it.imageUrl
                )
            }
    }

}
