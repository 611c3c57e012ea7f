/*
 * Builds a feed model from the server response, keeping its header and the feed items that convert
 * to non-null, and wraps it in an observable that starts with an empty model.
 */
package com.ralsator.android.models.database

import androidx.databinding.ObservableField
import com.ralsator.android.models.server.DealsFeedResponseSM
import com.ralsator.android.utils.ObjectUtils
import com.ralsator.android.models.database.BaseDBModel
import java.util.Objects

class DealsFeedDBModel : BaseDBModel()
{

    var header: HomeHeaderDBModel? = null
    var feed: MutableList<FeedItemDBModel> = mutableListOf()

    /**
     * Equality and the hash look only at feed, so two models whose headers differ but whose feeds
     * are equal compare equal.
     */
    override fun equals(other: Any?): Boolean
    {
        if (other !is DealsFeedDBModel) return false
        val otherModel = other
        return ObjectUtils.equals(feed, otherModel.feed)
    }

    override fun hashCode(): Int
    {
        return Objects.hashCode(feed)
    }

    companion object
    {
        // Returns null when the response carries no feed list
        fun convert(dealsFeedResponseSM: DealsFeedResponseSM): DealsFeedDBModel?
        {
            val dealsFeedDBModel = DealsFeedDBModel()

            dealsFeedDBModel.header = HomeHeaderDBModel.convert(dealsFeedResponseSM.header)

            // forEach yields Unit, so the elvis return fires only when feed itself is null; an
            // empty feed list still returns a model.
            dealsFeedResponseSM.feed?.forEach { feedSM ->
                val feedItemDBModel = FeedItemDBModel.convert(feedSM)

                // Items whose conversion returns null are dropped.
                feedItemDBModel?.let {
                    dealsFeedDBModel.feed.add(feedItemDBModel)
                }

            } ?: return null

            return dealsFeedDBModel
        }
    }

    class Observable : ObservableField<DealsFeedDBModel>() {
        init {
            set(DealsFeedDBModel())
        }
    }
}
