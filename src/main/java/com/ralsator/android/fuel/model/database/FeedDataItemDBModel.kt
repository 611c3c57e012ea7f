/*
 * Holds one feed entry in database form and builds it from a FeedDataItem response. The nested
 * item data is handed to FeedItemDataDBModel.convert, so one call to convert turns the whole
 * entry, nested part included, into database models.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.responses.FeedDataItem
import com.ralsator.android.fuel.model.responses.FeedItemData
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

/**
 * With no arguments, id and type are empty strings, the nested model has every field null, and
 * each display field gets a fresh Any. The convert method replaces all of these with values from
 * the response.
 */
data class FeedDataItemDBModel(var id: String? = "",
                               var type: String? = "",
                               var feedItemDataDBModel: FeedItemDataDBModel? = FeedItemDataDBModel(),
                               var title: Any? = Any(),
                               var subtitle: Any? = Any(),
                               var backgroundColor: Any? = Any(),
                               var altText: Any? = Any(),
                               var titleFontColor: Any? = Any(),
                               var subtitleFontColor: Any? = Any()
)  : BaseDBModel() {

    companion object {
        fun convert(feedDataItemResponse: FeedDataItem): FeedDataItemDBModel {
            // If the response has no feedItemData, the nested model is null, not the empty
            // default. The Any-typed display fields are passed through exactly as the response
            // holds them.
            return FeedDataItemDBModel(feedDataItemResponse.id,
                feedDataItemResponse.type,
                feedDataItemResponse.feedItemData?.let { FeedItemDataDBModel.convert(it) },
                feedDataItemResponse.title,
                feedDataItemResponse.subtitle,
                feedDataItemResponse.backgroundColor,
                feedDataItemResponse.altText,
                feedDataItemResponse.titleFontColor,
                feedDataItemResponse.subtitleFontColor
                )
        }

    }
}
