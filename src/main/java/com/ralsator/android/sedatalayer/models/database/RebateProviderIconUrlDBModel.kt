/*
 * Maps a RebateProviderIconUrl response into a database model holding its image URL and provider.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.RebateProviderIconUrl

data class RebateProviderIconUrlDBModel(
    // region members
    var imageUrl: String? = null,

    var provider: String? = null
) : BaseDBModel() {

    companion object {

        /**
         * The parameter is non-null, so a model is always returned, carrying whatever values the
         * response holds.
         */
        fun convert(response: RebateProviderIconUrl): RebateProviderIconUrlDBModel {

            return RebateProviderIconUrlDBModel().apply {
                imageUrl = response.imageUrl
                provider = response.provider
            }
        }
    }


    // endregion
}
