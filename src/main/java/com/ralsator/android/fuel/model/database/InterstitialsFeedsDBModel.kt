/*
 * Turns an InterstitialsFeedsResponse into a database model. Each feed entry is converted through
 * FeedDBModel.convert, and the header is kept unchanged as an untyped value.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.responses.InterstitialsFeedsResponse
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

data class InterstitialsFeedsDBModel constructor(
    var feed: List<FeedDBModel>? = null,
    var header: Any? = null
) : BaseDBModel() {
    companion object {
        fun convert(response: InterstitialsFeedsResponse?): InterstitialsFeedsDBModel? {
            response?.apply {
                return InterstitialsFeedsDBModel(
                    feed = this@apply.feed?.map { FeedDBModel.convert(it) },
                    header = this@apply.header
                )
            } ?: return null
        }
    }
}
