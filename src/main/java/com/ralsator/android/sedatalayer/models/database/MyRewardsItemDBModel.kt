/*
 * Holds one member reward in storable form and maps a list of MyRewardsItem responses to it. Each
 * item is copied field by field, one output per input, keeping order and count. A null list
 * returns null, and an empty list returns an empty list.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.MyRewardsItem

/**
 * Unlike its sibling models this is not a data class and does not extend BaseDBModel, so equals
 * and hashCode compare identity, not field values.
 */
class MyRewardsItemDBModel(
    var canBeRemoved: Boolean? = null,
    var catalogId: String? = null,
    var description: String? = null,
    var expirationLabel: String? = null,
    var expires: String? = null,
    var expiresSoon: Boolean? = null,
    var id: String? = null,
    var imageLarge: String? = null,
    var imageThumb: String? = null,
    var issued: String? = null,
    var legalText: String? = null,
    var tierId: String? = null,
    var tierLabel: String? = null,
    var title: String? = null
) {
    companion object {

        fun convert(memberRewards: List<MyRewardsItem>?): MutableList<MyRewardsItemDBModel>? {
            if (memberRewards != null) {
                var items: MutableList<MyRewardsItemDBModel> = mutableListOf()

                for (rewardItem in memberRewards) {
                    // A fresh instance is built for each response item, and null fields pass
                    // through unchanged.
                    var item = MyRewardsItemDBModel()
                    item.canBeRemoved = rewardItem.canBeRemoved
                    item.catalogId = rewardItem.catalogId
                    item.description = rewardItem.description
                    item.expirationLabel = rewardItem.expirationLabel
                    item.expires = rewardItem.expires
                    item.expiresSoon = rewardItem.expiresSoon
                    item.id = rewardItem.id
                    item.imageLarge = rewardItem.imageLarge
                    item.imageThumb = rewardItem.imageThumb
                    item.issued = rewardItem.issued
                    item.legalText = rewardItem.legalText
                    item.tierId = rewardItem.tierId
                    item.tierLabel = rewardItem.tierLabel
                    item.title = rewardItem.title

                    items.add(item)
                }

                return items
            } else {
                return null
            }

        }
    }
}
