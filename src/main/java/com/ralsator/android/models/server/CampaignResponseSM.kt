/*
 * Gson model of a campaign response: overlay, alt text, button text and deeplink strings, plus a
 * has_been_viewed flag that defaults to false.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName
import core.data.remote.api.model.base.ApiError

data class CampaignResponseSM(

	var campaign: String? = null,

	var overlay: String? = null,

	@field:SerializedName("alt_text")
	var altText: String? = null,

	@field:SerializedName("button_text")
	var buttonText: String? = null,

	var deeplink: String? = null,

	@field:SerializedName("has_been_viewed")
	var hasBeenViewed: Boolean = false
): ApiError()
