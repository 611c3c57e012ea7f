/*
 * Wraps the punch_cards array as DealsItemResponse entries; it is null when the key is absent and
 * empty only if the server sends an empty array.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class PunchCardListResponse(
        @SerializedName("punch_cards")
        val punchCards: List<DealsItemResponse>? = null
) : ApiResult2()
