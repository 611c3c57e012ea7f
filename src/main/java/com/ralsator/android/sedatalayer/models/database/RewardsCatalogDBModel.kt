/*
 * Converts a rewards catalog response into its database model, converting the catalog item list
 * and copying the loaded and points counts unchanged.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.RewardsCatalogResponse

data class RewardsCatalogDBModel(
    var rewardsCatalog: List<RewardsCatalogItemDBModel>? = null,
    var rewardsLoaded: Int?=null,
    var rewardsPoints: Int?=null
) : BaseDBModel() {

    companion object {
        fun convert(response: RewardsCatalogResponse?): RewardsCatalogDBModel? {
            if (response == null) {
                return null
            }

            return RewardsCatalogDBModel().apply {
                this.rewardsCatalog = RewardsCatalogItemDBModel.convert(response.rewardsCatalog)
                // Both counts are copied as they are, so a null in the response stays null here.
                this.rewardsLoaded = response.rewardsLoaded
                this.rewardsPoints = response.rewardsPoints
            }
        }
    }
}
