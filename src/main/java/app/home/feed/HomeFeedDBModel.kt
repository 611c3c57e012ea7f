/*
 * Turns a FeedResponse into a storable model holding HomeFeedItemDBModel entries. The companion
 * factory walks the feed once, converting each entry, and equality and hashing rest on that list
 * alone.
 */
package app.home.feed

import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import feed.FeedResponse

class HomeFeedDBModel(
    var homeFeedList: List<HomeFeedItemDBModel>? = null
) : BaseDBModel() {

    companion object {
        fun fromResponse(feedResponse: FeedResponse?): HomeFeedDBModel? {
            // A null response yields null; a response with a null feed still yields a model, whose
            // list is null rather than empty.
            return feedResponse?.let {
                val homeFeedItemDbModelList: List<HomeFeedItemDBModel>? =
                    if (feedResponse?.feed != null) {
                        val homeFeedList = ArrayList<HomeFeedItemDBModel>()
                        for (feedItem in feedResponse?.feed!!) {
                            // Entries for which the item factory returns null are left out, so the
                            // list can be shorter than the feed.
                            HomeFeedItemDBModel.fromResponse(feedItem)?.let { itemType ->
                                homeFeedList.add(itemType)
                            }
                        }
                        homeFeedList
                    } else {
                        null
                    }

                HomeFeedDBModel(homeFeedItemDbModelList)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeFeedDBModel) return false
        val that = other
        return if (homeFeedList != that.homeFeedList) false else true
    }

    override fun hashCode(): Int {
        val result = 0
        return result * 31 + (if (homeFeedList != null) homeFeedList.hashCode() else 0)
    }

    override fun toString(): String {
        return "HomeFeedDBModel(homeFeedList=" + homeFeedList + ")"
    }
}
