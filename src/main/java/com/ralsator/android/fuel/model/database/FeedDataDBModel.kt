/*
 * Maps a FeedData response to its database model by copying rows, sizes and scrollable. Each item
 * is converted through FeedDataItemDBModel.convert, in the same order. A null item list stays null
 * instead of taking the empty default.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.responses.FeedData
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

data class FeedDataDBModel(
    var rows: Int? = 0,
    var itemHeight: Int? = 0,
    var itemWidth: Int? = 0,
    var feedDataItemDBModel: List<FeedDataItemDBModel>? = listOf(),
    var scrollable: Boolean? = false
) : BaseDBModel() {

    companion object {
        fun convert(feedDataResponse: FeedData): FeedDataDBModel {
            return feedDataResponse.let {
                FeedDataDBModel(
                    it.rows,
                    it.itemHeight,
                    it.itemWidth,
                    it.feedDataItems?.map {feedDataItem -> FeedDataItemDBModel.convert(feedDataItem)},
                    it.scrollable
                )
            }
        }
    }
}
