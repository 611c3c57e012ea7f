package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult
import xf.c_2

/**
 * dealsFeedList is null, not an empty list, when no value is supplied.
 */
class DealsFeedResponse(@c_2("feed")
                        val dealsFeedList: List<FeedItemResponse>? = null) : ApiResult()
