/*
 * Maps three JSON keys for car wash region, store and current store id into nullable fields that
 * stay null when absent.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class MobileCarwashPay(
	@field:SerializedName("in_mobile_carwash_region")
	var inMobileCarwashRegion: Boolean? = null,

	@field:SerializedName("in_mobile_carwash_store")
	var inMobileCarwashStore: Boolean? = null,

	@field:SerializedName("current_store_id")
	var currentStoreId: Int? = null
)
