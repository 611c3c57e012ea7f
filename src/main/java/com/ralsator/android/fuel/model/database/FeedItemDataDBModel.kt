/*
 * Holds the image and action data nested inside a feed entry, in database form.
 * FeedDataItemDBModel.convert calls convert here for each non-null nested item.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.responses.FeedItemData
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

/**
 * Every field defaults to null, so FeedItemDataDBModel() is the empty nested value that
 * FeedDataItemDBModel uses by default.
 */
data class FeedItemDataDBModel(var image: String? = null,
                               var imageWidth: Int? = null,
                               var imageHeight: Int? = null,
                               var imageAltText: String? = null,
                               var actionType: String? = null,
                               var actionUrl: String? = null,
                               var isCustomCard: Boolean? = null,
                               var refresh: Boolean? = null
)  : BaseDBModel() {

    companion object {
        /**
         * Each value, null included, is copied straight into the constructor parameter of the same
         * name.
         */
        fun convert(feedItemDataResponse: FeedItemData): FeedItemDataDBModel {
            return FeedItemDataDBModel(feedItemDataResponse.image,
                feedItemDataResponse.imageWidth,
                feedItemDataResponse.imageHeight,
                feedItemDataResponse.imageAltText,
                feedItemDataResponse.actionType,
                feedItemDataResponse.actionUrl,
                feedItemDataResponse.isCustomCard,
                feedItemDataResponse.refresh
            )
        }
    }
}
