/*
 * Maps the rewards catalog entries of a response into tier database models, each carrying its own
 * list of converted tier items. convert walks the response list in order, so the output keeps the
 * same order and length as the input. Only a null list as a whole yields null.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.RewardsCatalogNewResponse

class RewardCatalogTierItemsDBModel(
    var color: String? = null,
    var country: String? = null,
    var id: String? = null,
    var label: String? = null,
    var order: Int? = null,
    var points: Int? = null,
    var tierItems: List<TierItemDBModel>? = null
) {

    companion object {
        fun convert(
            responseList: List<RewardsCatalogNewResponse.RewardsCatalog>?
        ): List<RewardCatalogTierItemsDBModel>? {
            if (responseList == null) {
                return null
            }

            val dbList = arrayListOf<RewardCatalogTierItemsDBModel>()
            for (item in responseList) {

                // A null entry in the response list is not skipped: it still adds a model whose
                // scalar fields are all null.
                val rewardCatalogTierItemsDBModel = RewardCatalogTierItemsDBModel()
                    .apply {
                        this.color = item?.color
                        this.country = item?.country
                        this.id = item?.id
                        this.label = item?.label
                        this.order = item?.order
                        this.points = item?.points

                        // Tier items whose TierItemDBModel.convert result is null are dropped, so
                        // this list can be shorter than the response's tierItems.
                        this.tierItems = arrayListOf<TierItemDBModel>()
                            .apply {
                                // A null entry or a null tierItems list leaves this list empty,
                                // so the rest of the conversion still goes ahead.
                                item?.tierItems?.forEach { tierItem ->
                                    TierItemDBModel.convert(tierItem)?.let { this.add(it) }
                                }
                            }
                    }

                dbList.add(rewardCatalogTierItemsDBModel)
            }


            // toList hands back a new read-only list, so callers cannot add to the working
            // ArrayList.
            return dbList.toList()
        }
    }
}
