package com.ralsator.android.sedatalayer.models.response

import xf.c_2

/**
 * Every field is nullable, so a null flag means unset, which is different from false.
 */
class MobileCarwashPay(
	@field:c_2("in_mobile_carwash_region")
	var inMobileCarwashRegion: Boolean? = null,

	@field:c_2("in_mobile_carwash_store")
	var inMobileCarwashStore: Boolean? = null,

	@field:c_2("current_store_id")
	var currentStoreId: Int? = null
)
