package com.ralsator.android.models.database

import androidx.databinding.ObservableField
import com.ralsator.android.models.server.HomeScreenFeedSM
import com.ralsator.android.utils.ObjectUtils
import com.ralsator.android.models.database.BaseDBModel
import java.util.Objects

/**
 * Equality and hashCode both use only header and feed, which keeps equal models hashing alike.
 */
class HomeFeedDBModel : BaseDBModel() {
    var date: String? = null
    var header: HomeHeaderDBModel? = null
    var feed: MutableList<FeedItemDBModel> = mutableListOf()

    class Observable : ObservableField<HomeFeedDBModel>()

    // date is not part of equality
    override fun equals(other: Any?): Boolean {
        // Returns false for null or for any other runtime class, subclasses included, before the
        // cast is tried.
        return if (other == null || javaClass != other.javaClass) false
        else ObjectUtils.equals(header, (other as HomeFeedDBModel).header) &&
                ObjectUtils.equals(feed, other.feed)
    }

    override fun hashCode(): Int = Objects.hash(header, feed)

    companion object {
        // Returns null when the response is null and also when its feed list is null, because let
        // is then skipped. Feed items whose conversion gives null are dropped. For example, three
        // items where one converts to null leave a feed of two.
        fun convert(homeScreenFeedSM: HomeScreenFeedSM?): HomeFeedDBModel? = if (homeScreenFeedSM != null) homeScreenFeedSM.feed?.let {
            HomeFeedDBModel().apply {
                header = HomeHeaderDBModel.convert(homeScreenFeedSM.header)
                this.date = homeScreenFeedSM.getHeaderResponseSM().date
                it.forEach { feedItemSM ->
                    FeedItemDBModel.convert(feedItemSM)?.let { item -> feed.add(item) }
                }
            }
            } else null

        // Deep-copies the header and each feed item but not date, so the copy's date stays null.
        // Because equals ignores date, the copy still compares equal to the source.
        fun copy(item: HomeFeedDBModel?): HomeFeedDBModel? = if (item != null) HomeFeedDBModel().apply {
            header = HomeHeaderDBModel.copy(item.header)
            item.feed.forEach { feedItem -> feed.add(FeedItemDBModel.copy(feedItem)) }
            } else null
    }
}
