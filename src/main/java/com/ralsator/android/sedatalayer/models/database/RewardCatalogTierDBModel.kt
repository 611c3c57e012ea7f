/*
 * Turns a rewards catalog response into a tier database model whose tier list is built by
 * RewardCatalogTierItemsDBModel.convert; a null response gives null rather than an empty model.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.RewardsCatalogNewResponse

data class RewardCatalogTierDBModel(
    var rewardsCatalogTierItems: List<RewardCatalogTierItemsDBModel>? = null
) : BaseDBModel() {

    companion object {
        fun convert(response: RewardsCatalogNewResponse?): RewardCatalogTierDBModel? {
            if (response == null) {
                return null
            }

            return RewardCatalogTierDBModel().apply {
                this.rewardsCatalogTierItems =
                    RewardCatalogTierItemsDBModel.convert(response.rewardsCatalog)
            }
        }
    }
}
