/*
 * Wraps the JSON feed array as dealsFeedList, which is null when the key is absent.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class DealsFeedResponse(@SerializedName("feed")
                        val dealsFeedList: List<FeedItemResponse>? = null) : ApiResult2()
