/*
 * ApiResult2 subclass whose feed JSON array maps to a nullable list of feed items.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class BarcodeFeedResponse(
    @SerializedName("feed") val barcodeFeedList: List<FeedItemResponse>? = null
) : ApiResult2()
