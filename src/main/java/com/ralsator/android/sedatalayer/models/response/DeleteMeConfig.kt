/*
 * Gson model with two nullable strings mapped from the uppercase CA and US keys.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class DeleteMeConfig(
	@SerializedName("CA")
	var ca: String? = null,
	@SerializedName("US")
	var us: String? = null
)
