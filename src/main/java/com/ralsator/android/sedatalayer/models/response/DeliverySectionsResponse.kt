package com.ralsator.android.sedatalayer.models.response

import api.ApiResult
import xf.c_2

/**
 * sections starts as an empty list but is typed nullable, so callers still need a null check after
 * an explicit null is assigned.
 */
data class DeliverySectionsResponse(
	@c_2("sections") var sections: List<SectionResponse>? = emptyList()
) : ApiResult()
