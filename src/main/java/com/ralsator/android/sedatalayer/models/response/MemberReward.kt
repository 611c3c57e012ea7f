/*
 * Holds one reward as read from JSON keys; every field is nullable and defaults to null, so keys
 * missing from the payload stay null.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class MemberReward(

	@field:SerializedName("can_be_removed")
	var canBeRemoved: Boolean? = null,

	@field:SerializedName("catalog_id")
	var catalogId: String? = null,

	@field:SerializedName("description")
	var description: String? = null,

	@field:SerializedName("expiration_label")
	var expirationLabel: String? = null,

	@field:SerializedName("expires")
	var expires: String? = null,

	@field:SerializedName("expires_soon")
	var expiresSoon: Boolean? = null,

	@field:SerializedName("id")
	var id: String? = null,

	@field:SerializedName("image_large")
	var imageLarge: String? = null,

	@field:SerializedName("image_thumb")
	var imageThumb: String? = null,

	@field:SerializedName("issued")
	var issued: String? = null,

	@field:SerializedName("legal_text")
	var legalText: String? = null,

	@field:SerializedName("tier_id")
	var tierId: String? = null,

	@field:SerializedName("tier_label")
	var tierLabel: String? = null,

	@field:SerializedName("title")
	var title: String? = null
)
