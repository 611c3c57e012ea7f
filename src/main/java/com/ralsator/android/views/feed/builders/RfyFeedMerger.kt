package com.ralsator.android.views.feed.builders

import com.ralsator.android.models.database.FeedItemDBModel
import com.ralsator.android.models.database.JustForYouDBModel

/**
 * Puts freshly loaded "just for you" offers into the deals feed: each "rfy" row is replaced by a
 * copy that holds the new offers.
 */
object RfyFeedMerger {

    fun merge(feedItems: List<FeedItemDBModel>, justForYou: JustForYouDBModel): List<FeedItemDBModel> =
        feedItems.map { item ->
            if (item.type.get() != "rfy") item else FeedItemDBModel.copy(item).apply {
                data.set(FeedItemDBModel.FeedItemData.copy(data.get()))
                data.get()?.bonusOfferItemDBModels?.clear()
                setBonusOffersData(justForYou.bonusOffers)
            }
        }
}
