package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import xf.c_2

/**
 * feedList is a val, fixed at construction; null differs from an empty list.
 */
class TobaccoHubResponse(
    @c_2("feed")
    val feedList: List<FeedItemResponse>? = null
) : ApiResult2()
