/*
 * Gson response for a feed of items, exposed as an ApiResult2.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

/**
 * feedList is a read-only val and is null when the JSON has no "feed" key.
 */
class TobaccoHubResponse(
    @SerializedName("feed")
    val feedList: List<FeedItemResponse>? = null
) : ApiResult2()
