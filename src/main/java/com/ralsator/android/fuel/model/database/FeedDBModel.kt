/*
 * Maps a Feed response to its database model by copying its fields and converting the nested
 * feedData through FeedDataDBModel.convert. A null feedData gives a null feedDataDBModel, not the
 * empty default, because the argument is passed explicitly.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.responses.Feed
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

data class FeedDBModel(
    var id: String? = "",
    var type: String? = "",
    var title: Any? = Any(),
    var subtitle: Any? = Any(),
    var backgroundColor: String? = "",
    var feedDataDBModel: FeedDataDBModel? = FeedDataDBModel()
) : BaseDBModel() {

    companion object {
        fun convert(feedResponse: Feed): FeedDBModel {
            return feedResponse.let {
                FeedDBModel(
                    it.id,
                    it.type,
                    it.title,
                    it.subtitle,
                    it.backgroundColor,
                    it.feedData?.let { feedData -> FeedDataDBModel.convert(feedData) }
                )
            }
        }
    }
}
