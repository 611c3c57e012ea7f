/*
 * Wraps a list of deals feed items for storage, converted from a feed response.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.DealsFeedResponse

data class DealsFeedDBModel(
    var dealFeedList: List<DealsFeedItemDBModel>? = null
): BaseDBModel(){
    companion object{

        fun convert(response: DealsFeedResponse?) : DealsFeedDBModel? =
            response?.let {
                DealsFeedDBModel(
                    dealFeedList = it.dealsFeedList?.mapNotNull { dealsFeedItemResponse->
                        DealsFeedItemDBModel.convert(dealsFeedItemResponse)
                    }
                )
            }
    }
}
