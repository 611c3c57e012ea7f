package com.ralsator.android.sedatalayer.models.response

import xf.c_2

/**
 * Holds the same keys as MyRewardsItem. Every field is nullable and defaults to null, so a key
 * that is left out stays null rather than false or empty.
 */
class MemberReward(

	@field:c_2("can_be_removed")
	var canBeRemoved: Boolean? = null,

	@field:c_2("catalog_id")
	var catalogId: String? = null,

	@field:c_2("description")
	var description: String? = null,

	@field:c_2("expiration_label")
	var expirationLabel: String? = null,

	@field:c_2("expires")
	var expires: String? = null,

	@field:c_2("expires_soon")
	var expiresSoon: Boolean? = null,

	@field:c_2("id")
	var id: String? = null,

	@field:c_2("image_large")
	var imageLarge: String? = null,

	@field:c_2("image_thumb")
	var imageThumb: String? = null,

	@field:c_2("issued")
	var issued: String? = null,

	@field:c_2("legal_text")
	var legalText: String? = null,

	@field:c_2("tier_id")
	var tierId: String? = null,

	@field:c_2("tier_label")
	var tierLabel: String? = null,

	@field:c_2("title")
	var title: String? = null
)
