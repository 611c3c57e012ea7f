package com.ralsator.android.sedatalayer.models.response

import xf.c_2

/**
 * Both the vaults list and each entry in it may be null, so check both before use.
 */
class MobileFuelPay(

	@field:c_2("in_mobile_fuel_region")
	var inMobileFuelRegion: Boolean? = null,

	@field:c_2("in_mobile_fuel_store")
	var inMobileFuelStore: Boolean? = null,

	@field:c_2("current_store_id")
	var currentStoreId: Int? = null,

	@field:c_2("discount_amount")
	var discountAmount: Int? = null,

	@field:c_2("vaults")
	var vaults: List<FuelVaults?>? = null,

	@field:c_2("points")
	var points: Int? = null
)
