/*
 * Gson model whose sections list starts out empty and stays empty when the sections key is absent.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

data class DeliverySectionsResponse(
	@SerializedName("sections") var sections: List<SectionResponse>? = emptyList()
) : ApiResult2()
