/*
 * Wraps the point_streaks array as DealsItemResponse entries, the same element type
 * PunchCardListResponse uses.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class PointStreaksResponse(
        @SerializedName("point_streaks")
        val pointStreaks: List<DealsItemResponse>? = null
) : ApiResult2()
