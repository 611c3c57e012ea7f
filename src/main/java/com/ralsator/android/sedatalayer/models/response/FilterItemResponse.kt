/*
 * Gson model for a filter option; order is 0 when the order key is absent.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class FilterItemResponse {
	@SerializedName("filter_by") var filterBy: String? = null
	var key: String? = null
	var title: String? = null
	var order: Int? = 0
}
