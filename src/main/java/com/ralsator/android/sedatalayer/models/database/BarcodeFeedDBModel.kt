/*
 * Builds a BarcodeFeedDBModel from a BarcodeFeedResponse, converting every feed item with
 * BarcodeFeedItemDBModel.convert and keeping only non-null results; a null response gives null,
 * and a null item list leaves barcodeFeedList null.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.BarcodeFeedResponse
import com.ralsator.android.sedatalayer.models.response.FeedItemResponse

data class BarcodeFeedDBModel(var barcodeFeedList: List<BarcodeFeedItemDBModel>? = null) : BaseDBModel() {
    companion object {
        fun convert(response: BarcodeFeedResponse?): BarcodeFeedDBModel? {
            var barcodeFeedDBModel: BarcodeFeedDBModel? = null
            response?.let {
                barcodeFeedDBModel = BarcodeFeedDBModel()
                barcodeFeedDBModel?.let {
                    var responseList: MutableList<FeedItemResponse>? = null
                    response?.let {
                        responseList = it.barcodeFeedList?.toMutableList()
                    }
                    // Here it is the new model, not the response; the response list goes through a
                    // mutable copy before mapping.
                    it.barcodeFeedList = responseList?.map { feedItem ->
                        BarcodeFeedItemDBModel.convert(feedItem)
                    }?.filterNotNull()
                }
            }
            return barcodeFeedDBModel
        }
    }
}
